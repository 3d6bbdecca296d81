package app.di.binding;

import co.lanrozo.module.dhikr.ui.EditDhikrActivity;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects EditDhikrActivity; the component's injector map hands out its factory under the
 * EditDhikrActivity key.
 */
public interface EditDhikrActivityInjector extends AndroidInjector<EditDhikrActivity> {

    interface Builder extends AndroidInjector.Factory<EditDhikrActivity> {
    }
}
