package app.di.binding;

import co.lanrozo.module.duas.ui.FavoritesDuasActivity;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects FavoritesDuasActivity; the component's injector map hands out its factory under the
 * FavoritesDuasActivity key.
 */
public interface FavoritesDuasActivityInjector extends AndroidInjector<FavoritesDuasActivity> {

    interface Builder extends AndroidInjector.Factory<FavoritesDuasActivity> {
    }
}
