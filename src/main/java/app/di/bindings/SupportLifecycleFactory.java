/*
 * Static helper that returns the ScreenEvent LifecycleProvider of a FollowDetailListFragment
 * through SupportLifecycleModule.provideLifecycle.
 */
package app.di.bindings;

import co.rendavo.android.base.lifecycle.ScreenEvent;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.follow.FollowDetailListFragment;
import com.trello.rxlifecycle2.LifecycleProvider;

/**
 * Abstract with no get body; the static method throws with the shown message if the fragment
 * yields null.
 */
public abstract class SupportLifecycleFactory implements Factory<LifecycleProvider<ScreenEvent>> {
    public static LifecycleProvider<ScreenEvent> proxyProvideLifecycle(FollowDetailListFragment followDetailListFragment) {
        return Preconditions.checkNotNull(SupportLifecycleModule.provideLifecycle(followDetailListFragment), "Cannot return null from a non-@Nullable @Provides method");
    }
}
