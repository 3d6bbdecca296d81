package app.di.binding;

import co.rendavo.android.module.profile.ui.ProfileSettingActivity;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects ProfileSettingActivity; the component's injector map hands out its factory under the
 * ProfileSettingActivity key.
 */
public interface ProfileSettingSubcomponent extends AndroidInjector<ProfileSettingActivity> {

    interface Builder extends AndroidInjector.Factory<ProfileSettingActivity> {
    }
}
