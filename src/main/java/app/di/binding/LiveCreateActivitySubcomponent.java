/*
 * Dagger contract that injects a LiveCreateActivity, with a nested factory that creates its
 * injector.
 */
package app.di.binding;

import co.lanrozo.module.live.home.ui.LiveCreateActivity;
import dagger.android.AndroidInjector;

public interface LiveCreateActivitySubcomponent extends AndroidInjector<LiveCreateActivity> {

    interface LiveCreateActivitySubcomponentBuilder extends AndroidInjector.Factory<LiveCreateActivity> {
    }
}
