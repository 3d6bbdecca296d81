/*
 * Returns the ScreenEvent LifecycleProvider that a RequestFragment exposes through
 * getLifecycleProvider, without changing it.
 */
package app.di.bindings;

import co.rendavo.android.base.lifecycle.ScreenEvent;
import co.rendavo.android.module.qa.RequestFragment;
import com.trello.rxlifecycle2.LifecycleProvider;

public abstract class RequestFragmentModule {
    public static LifecycleProvider<ScreenEvent> provideLifecycle(RequestFragment requestFragment) {
        return requestFragment.getLifecycleProvider();
    }
}
