/*
 * Supplies the rxlifecycle LifecycleProvider for ScreenEvent by returning the one
 * ProfileSettingActivity exposes through lifecycleProvider().
 */
package app.di.bindings;

import co.rendavo.android.base.lifecycle.ScreenEvent;
import co.rendavo.android.module.profile.ui.ProfileSettingActivity;

import com.trello.rxlifecycle2.LifecycleProvider;

public abstract class ProfileSettingLifecycleModule {
    public static LifecycleProvider<ScreenEvent> provideProfileSettingLifecycle(ProfileSettingActivity activity) {
        return activity.lifecycleProvider();
    }
}
