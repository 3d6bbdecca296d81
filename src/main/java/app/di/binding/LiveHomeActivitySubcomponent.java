/*
 * Dagger contract that injects a LiveHomeActivity, with a nested factory that creates its
 * injector.
 */
package app.di.binding;

import co.lanrozo.module.live.home.ui.LiveHomeActivity;
import dagger.android.AndroidInjector;

public interface LiveHomeActivitySubcomponent extends AndroidInjector<LiveHomeActivity> {

    interface LiveHomeActivitySubcomponentBuilder extends AndroidInjector.Factory<LiveHomeActivity> {
    }
}
