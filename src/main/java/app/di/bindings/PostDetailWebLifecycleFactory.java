/*
 * Static helper that returns the ScreenEvent LifecycleProvider of a PostDetailWebFragment through
 * PostDetailWebModule.provideLifecycle.
 */
package app.di.bindings;

import co.rendavo.android.base.lifecycle.ScreenEvent;
import co.rendavo.android.module.forum.ui.details.PostDetailWebFragment;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.trello.rxlifecycle2.LifecycleProvider;

public abstract class PostDetailWebLifecycleFactory implements Factory<LifecycleProvider<ScreenEvent>> {
    /**
     * checkNotNull throws with the shown message when the fragment yields null, so callers never
     * receive a null provider.
     */
    public static LifecycleProvider<ScreenEvent> proxyProvideLifecycle(PostDetailWebFragment postDetailWebFragment) {
        return Preconditions.checkNotNull(PostDetailWebModule.provideLifecycle(postDetailWebFragment), "Cannot return null from a non-@Nullable @Provides method");
    }
}
