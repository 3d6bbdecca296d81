package app.di.bindings;

import co.rendavo.android.base.lifecycle.ScreenEvent;
import co.rendavo.android.module.forum.ui.comments.CommentDetailActivity;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.trello.rxlifecycle2.LifecycleProvider;

public final class CommentDetailLifecycleProviderFactory implements Factory<LifecycleProvider<ScreenEvent>> {
    /**
     * Delegates to CommentDetailLifecycleModule and throws NullPointerException with this message
     * if it returns null.
     */
    public static LifecycleProvider<ScreenEvent> provideLifecycleProvider(CommentDetailActivity activity) {
        return Preconditions.checkNotNull(CommentDetailLifecycleModule.provideLifecycleProvider(activity), "Cannot return null from a non-@Nullable @Provides method");
    }
}
