package app.di.binding;

import co.lanrozo.module.comment.RepliesListDialogFragmentV2;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects RepliesListDialogFragmentV2; the component's injector map hands out its factory under the
 * RepliesListDialogFragmentV2 key.
 */
public interface RepliesListDialogFragmentV2Subcomponent extends AndroidInjector<RepliesListDialogFragmentV2> {

    interface Factory extends AndroidInjector.Factory<RepliesListDialogFragmentV2> {
    }
}
