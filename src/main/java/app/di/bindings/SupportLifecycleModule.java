/*
 * Returns the ScreenEvent LifecycleProvider that a FollowDetailListFragment exposes through
 * getLifecycleProvider, passing it through unchanged.
 */
package app.di.bindings;

import co.rendavo.android.base.lifecycle.ScreenEvent;
import app.follow.FollowDetailListFragment;
import com.trello.rxlifecycle2.LifecycleProvider;

public abstract class SupportLifecycleModule {
    public static LifecycleProvider<ScreenEvent> provideLifecycle(FollowDetailListFragment followDetailListFragment) {
        return followDetailListFragment.getLifecycleProvider();
    }
}
