/*
 * Declares the injector for QiblaActivity and its factory, called per activity instance.
 */
package app.di.bindings;

import co.lanrozo.module.qibla.view.QiblaActivity;
import dagger.android.AndroidInjector;

public interface QiblaActivitySubcomponent extends AndroidInjector<QiblaActivity> {
	public interface QiblaActivitySubcomponentBuilder extends AndroidInjector.Factory<QiblaActivity> {
	}
}
