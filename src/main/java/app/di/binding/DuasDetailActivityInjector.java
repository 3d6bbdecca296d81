package app.di.binding;

import co.lanrozo.module.duas.ui.DuasDetailActivity;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects DuasDetailActivity; the component's injector map hands out its factory under the
 * DuasDetailActivity key.
 */
public interface DuasDetailActivityInjector extends AndroidInjector<DuasDetailActivity> {

    interface Builder extends AndroidInjector.Factory<DuasDetailActivity> {
    }
}
