package app.di.binding;

import co.rendavo.android.module.notify.NotifyFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects NotifyFragment; the component's injector map hands out its factory under the
 * NotifyFragment key.
 */
public interface NotifyFragmentSubcomponent extends AndroidInjector<NotifyFragment> {

    interface Factory extends AndroidInjector.Factory<NotifyFragment> {
    }
}
