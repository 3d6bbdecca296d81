/*
 * Dagger contract that injects a LiveUserListDialog, with a nested factory that creates its
 * injector.
 */
package app.di.binding;

import co.lanrozo.module.live.stream.ui.LiveUserListDialog;
import dagger.android.AndroidInjector;

public interface LiveUserListDialogSubcomponent extends AndroidInjector<LiveUserListDialog> {

    interface LiveUserListDialogSubcomponentBuilder extends AndroidInjector.Factory<LiveUserListDialog> {
    }
}
