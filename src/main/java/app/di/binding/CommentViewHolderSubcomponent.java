package app.di.binding;

import postdetail.PostCommentsFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects PostCommentsFragment; the component's injector map hands out its factory under the
 * PostCommentsFragment key.
 */
public interface CommentViewHolderSubcomponent extends AndroidInjector<PostCommentsFragment> {

    interface Builder extends AndroidInjector.Factory<PostCommentsFragment> {
    }
}
