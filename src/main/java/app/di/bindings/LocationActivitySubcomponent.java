/*
 * Declares the injector for LocationActivity and the factory dagger.android uses per activity
 * instance.
 */
package app.di.bindings;

import co.lanrozo.module.homepage.ui.LocationActivity;
import dagger.android.AndroidInjector;

public interface LocationActivitySubcomponent extends AndroidInjector<LocationActivity> {
	public interface LocationActivitySubcomponentBuilder extends AndroidInjector.Factory<LocationActivity> {
	}
}
