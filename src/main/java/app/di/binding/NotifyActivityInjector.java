package app.di.binding;

import co.rendavo.android.module.notify.NotifyActivity;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects NotifyActivity; the component's injector map hands out its factory under the
 * NotifyActivity key.
 */
public interface NotifyActivityInjector extends AndroidInjector<NotifyActivity> {

    interface Factory extends AndroidInjector.Factory<NotifyActivity> {
    }
}
