/*
 * Declares the Dagger Android injector for NotificationSettingActivity; the nested Builder is the
 * AndroidInjector.Factory that creates the injector.
 */
package app.di.bindings;

import co.rendavo.android.module.setting.notification.NotificationSettingActivity;
import dagger.android.AndroidInjector;

public interface NotificationSettingActivitySubcomponent extends AndroidInjector<NotificationSettingActivity> {
    interface Builder extends AndroidInjector.Factory<NotificationSettingActivity> {
    }
}
