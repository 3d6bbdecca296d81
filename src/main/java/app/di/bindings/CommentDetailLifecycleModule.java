/*
 * Exposes CommentDetailActivity's own lifecycleProvider() as the LifecycleProvider<ScreenEvent>
 * binding, without wrapping or caching it.
 */
package app.di.bindings;

import co.rendavo.android.base.lifecycle.ScreenEvent;
import co.rendavo.android.module.forum.ui.comments.CommentDetailActivity;
import com.trello.rxlifecycle2.LifecycleProvider;

public abstract class CommentDetailLifecycleModule {

	public static LifecycleProvider<ScreenEvent> provideLifecycleProvider(CommentDetailActivity activity) {
		return activity.lifecycleProvider();
	}
}
