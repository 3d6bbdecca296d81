/*
 * Declares the injector for ProfileSettingActivity along with the factory dagger.android uses per
 * activity.
 */
package app.di.bindings;

import co.rendavo.android.module.profile.ui.ProfileSettingActivity;
import dagger.android.AndroidInjector;

/**
 * 个人资料设置页
 */

public interface ProfileSettingActivitySubcomponent extends AndroidInjector<ProfileSettingActivity> {

	interface ProfileSettingActivitySubcomponentBuilder extends AndroidInjector.Factory<ProfileSettingActivity> {
	}
}
