package app.di.binding;

import co.lanrozo.module.exprayer.ui.ExPrayerSettingActivity;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects ExPrayerSettingActivity (the prayer settings); the component's injector map hands out its builder under the
 * ExPrayerSettingActivity key.
 */
public interface ExPrayerSettingActivityInjector extends AndroidInjector<ExPrayerSettingActivity> {

    interface Builder extends AndroidInjector.Factory<ExPrayerSettingActivity> {
    }
}
