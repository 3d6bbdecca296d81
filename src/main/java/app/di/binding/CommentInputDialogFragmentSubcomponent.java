package app.di.binding;

import co.lanrozo.module.comment.CommentInputDialogFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects CommentInputDialogFragment; the component's injector map hands out its factory under the
 * CommentInputDialogFragment key.
 */
public interface CommentInputDialogFragmentSubcomponent extends AndroidInjector<CommentInputDialogFragment> {

    interface Factory extends AndroidInjector.Factory<CommentInputDialogFragment> {
    }
}
