/*
 * Declares the injector for AboutUsActivity, with a nested factory that dagger.android uses to
 * create an injector for each instance.
 */
package app.di.bindings;

import co.rendavo.android.module.profile.ui.AboutUsActivity;
import dagger.android.AndroidInjector;

/**
 * 关于我们
 */

public interface AboutUsActivitySubcomponent extends AndroidInjector<AboutUsActivity> {

	interface AboutUsActivitySubcomponentBuilder extends AndroidInjector.Factory<AboutUsActivity> {

	}

}
