package app.di.binding;

import co.lanrozo.module.exprayer.ui.ExPrayerRingSettingActivity;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects ExPrayerRingSettingActivity (the adhan sound settings); the component's injector map hands out its builder under the
 * ExPrayerRingSettingActivity key.
 */
public interface ExPrayerRingSettingActivityInjector extends AndroidInjector<ExPrayerRingSettingActivity> {

    interface Builder extends AndroidInjector.Factory<ExPrayerRingSettingActivity> {
    }
}
