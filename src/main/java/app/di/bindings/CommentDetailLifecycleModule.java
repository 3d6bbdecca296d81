package app.di.bindings;

import co.rendavo.android.base.lifecycle.ScreenEvent;
import co.rendavo.android.module.forum.ui.comments.CommentDetailActivity;
import lifecycle.LifecycleProvider;

public abstract class CommentDetailLifecycleModule {

	/**
	 * Returns the activity's own lifecycle provider; CommentDetailLifecycleProviderFactory throws
	 * if it is null.
	 */
	public static LifecycleProvider<ScreenEvent> provideLifecycleProvider(CommentDetailActivity activity) {
		return activity.lifecycleProvider();
	}
}
