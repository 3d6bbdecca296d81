/*
 * Dagger contract that injects a MainActivity, with a nested factory creating its injector.
 */
package app.di.binding;

import co.lanrozo.module.main.ui.MainActivity;
import dagger.android.AndroidInjector;

public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {

    interface MainActivitySubcomponentBuilder extends AndroidInjector.Factory<MainActivity> {
    }
}
