/*
 * Dagger contract that injects a LiveProfileInfoDialog, with a nested factory that creates its
 * injector per instance.
 */
package app.di.binding;

import co.lanrozo.module.live.stream.ui.LiveProfileInfoDialog;
import dagger.android.AndroidInjector;

public interface LiveProfileInfoDialogSubcomponent extends AndroidInjector<LiveProfileInfoDialog> {

    interface LiveProfileInfoDialogSubcomponentBuilder extends AndroidInjector.Factory<LiveProfileInfoDialog> {
    }
}
