/*
 * Supplies the rxlifecycle LifecycleProvider for ScreenEvent by returning the one the
 * AdhanNotificationActivity itself exposes.
 */
package app.di.bindings;

import co.rendavo.android.base.lifecycle.ScreenEvent;
import co.rendavo.android.module.prayertime.ui.activity.AdhanNotificationActivity;

import com.trello.rxlifecycle2.LifecycleProvider;

public abstract class AdhanNotificationLifecycleModule {
    public static LifecycleProvider<ScreenEvent> provideAdhanNotificationLifecycle(AdhanNotificationActivity activity) {
        return activity.lifecycleProvider();
    }
}
