/*
 * Dagger contract that injects a LiveCommentInputDialog, with a nested factory that creates its
 * injector per instance.
 */
package app.di.binding;

import co.lanrozo.module.live.stream.ui.LiveCommentInputDialog;
import dagger.android.AndroidInjector;

public interface LiveCommentInputDialogSubcomponent extends AndroidInjector<LiveCommentInputDialog> {

    interface LiveCommentInputDialogSubcomponentBuilder extends AndroidInjector.Factory<LiveCommentInputDialog> {
    }
}
