/*
 * Dagger contract that injects a LiveStreamActivity, with a nested factory that creates its
 * injector.
 */
package app.di.binding;

import co.lanrozo.module.live.stream.ui.LiveStreamActivity;
import dagger.android.AndroidInjector;

public interface LiveStreamActivitySubcomponent extends AndroidInjector<LiveStreamActivity> {

    interface LiveStreamActivitySubcomponentBuilder extends AndroidInjector.Factory<LiveStreamActivity> {
    }
}
