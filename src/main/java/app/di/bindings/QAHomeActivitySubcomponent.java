/*
 * Declares the injector for QAHomeActivity and the factory that creates one per activity.
 */
package app.di.bindings;

import co.lanrozo.module.homepage.ui.QAHomeActivity;
import dagger.android.AndroidInjector;

public interface QAHomeActivitySubcomponent extends AndroidInjector<QAHomeActivity> {
	public interface QAHomeActivitySubcomponentBuilder extends AndroidInjector.Factory<QAHomeActivity> {
	}
}
