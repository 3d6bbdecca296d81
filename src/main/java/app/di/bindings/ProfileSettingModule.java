package app.di.bindings;

import co.rendavo.android.base.lifecycle.ScreenEvent;
import co.rendavo.android.module.profile.ui.ProfileSettingActivity;

import com.trello.rxlifecycle2.LifecycleProvider;

/**
 * The profile settings screen's own lifecycleProvider, which its presenter's requests follow (the
 * injection root's name for ProfileSettingLifecycleModule's provider).
 */
public abstract class ProfileSettingModule {
    public static LifecycleProvider<ScreenEvent> provideLifecycleProvider(ProfileSettingActivity activity) {
        return ProfileSettingLifecycleModule.provideProfileSettingLifecycle(activity);
    }
}
