package app.di.binding;

import co.lanrozo.module.comment.CommentsListDialogFragmentV3;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects CommentsListDialogFragmentV3; the component's injector map hands out its factory under the
 * CommentsListDialogFragmentV3 key.
 */
public interface CommentsListDialogFragmentV3Subcomponent extends AndroidInjector<CommentsListDialogFragmentV3> {

    interface Factory extends AndroidInjector.Factory<CommentsListDialogFragmentV3> {
    }
}
