/*
 * Dagger Android injector for SettingActivity; the nested Builder is its AndroidInjector.Factory.
 */
package app.di.bindings;

import co.rendavo.android.module.setting.SettingActivity;
import dagger.android.AndroidInjector;

public interface SettingActivitySubcomponent extends AndroidInjector<SettingActivity> {
    interface Builder extends AndroidInjector.Factory<SettingActivity> {
    }
}
