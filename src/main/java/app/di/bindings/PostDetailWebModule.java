/*
 * Returns the ScreenEvent LifecycleProvider that a PostDetailWebFragment exposes through
 * getLifecycleProvider, passing it through unchanged.
 */
package app.di.bindings;

import co.rendavo.android.base.lifecycle.ScreenEvent;
import co.rendavo.android.module.forum.ui.details.PostDetailWebFragment;
import com.trello.rxlifecycle2.LifecycleProvider;

public abstract class PostDetailWebModule {
    public static LifecycleProvider<ScreenEvent> provideLifecycle(PostDetailWebFragment postDetailWebFragment) {
        return postDetailWebFragment.getLifecycleProvider();
    }
}
