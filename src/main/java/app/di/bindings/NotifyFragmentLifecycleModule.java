/*
 * Supplies the rxlifecycle LifecycleProvider for ScreenEvent by returning the one NotifyFragment
 * exposes.
 */
package app.di.bindings;

import co.rendavo.android.base.lifecycle.ScreenEvent;
import co.rendavo.android.module.notify.NotifyFragment;

import com.trello.rxlifecycle2.LifecycleProvider;

public abstract class NotifyFragmentLifecycleModule {
    public static LifecycleProvider<ScreenEvent> provideNotifyLifecycle(NotifyFragment fragment) {
        return fragment.lifecycleProvider();
    }
}
