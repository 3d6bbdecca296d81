package app.di.binding;

import co.lanrozo.module.dhikr.ui.DhikrActivity;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects DhikrActivity; the component's injector map hands out its factory under the
 * DhikrActivity key.
 */
public interface DhikrActivityInjector extends AndroidInjector<DhikrActivity> {

    interface Builder extends AndroidInjector.Factory<DhikrActivity> {
    }
}
