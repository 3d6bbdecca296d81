/*
 * Returns the ScreenEvent LifecycleProvider from a PostDetailsActivity's lifecycleProvider method,
 * unlike the fragment modules, which call getLifecycleProvider.
 */
package app.di.bindings;

import co.rendavo.android.base.lifecycle.ScreenEvent;
import co.rendavo.android.module.forum.ui.details.PostDetailsActivity;
import com.trello.rxlifecycle2.LifecycleProvider;

public abstract class PostDetailsModule {
    public static LifecycleProvider<ScreenEvent> provideLifecycle(PostDetailsActivity postDetailsActivity) {
        return postDetailsActivity.lifecycleProvider();
    }
}
