/*
 * Declares the injector for LauncherActivity and its factory, which dagger.android calls per
 * activity.
 */
package app.di.bindings;

import co.lanrozo.module.LauncherActivity;
import dagger.android.AndroidInjector;

public interface LauncherActivitySubcomponent extends AndroidInjector<LauncherActivity> {
	public interface LauncherActivitySubcomponentBuilder extends AndroidInjector.Factory<LauncherActivity> {
	}
}
