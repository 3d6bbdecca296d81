/*
 * Declares the injector for AdhanNotificationActivity, plus the factory interface dagger.android
 * calls to build one for a given activity.
 */
package app.di.bindings;

import co.rendavo.android.module.prayertime.ui.activity.AdhanNotificationActivity;
import dagger.android.AndroidInjector;

public interface AdhanNotificationActivitySubcomponent extends AndroidInjector<AdhanNotificationActivity> {
    public interface AdhanNotificationActivitySubcomponentBuilder extends AndroidInjector.Factory<AdhanNotificationActivity> {}
}
