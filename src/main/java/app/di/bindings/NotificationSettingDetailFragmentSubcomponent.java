/*
 * Declares the Dagger Android injector for NotificationSettingDetailFragment; the nested Builder
 * is the AndroidInjector.Factory that creates that injector.
 */
package app.di.bindings;

import co.rendavo.android.module.setting.notification.NotificationSettingDetailFragment;
import dagger.android.AndroidInjector;

public interface NotificationSettingDetailFragmentSubcomponent extends AndroidInjector<NotificationSettingDetailFragment> {
    interface Builder extends AndroidInjector.Factory<NotificationSettingDetailFragment> {
    }
}
