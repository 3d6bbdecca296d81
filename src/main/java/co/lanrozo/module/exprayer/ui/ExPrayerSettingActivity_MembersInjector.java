package co.lanrozo.module.exprayer.ui;

import co.rendavo.android.module.prayertime.manager.PrayerTimeManager;

import dagger.MembersInjector;

/**
 * Writes prayerTimeManager directly, so the field must stay visible to this package.
 */
public final class ExPrayerSettingActivity_MembersInjector implements MembersInjector<ExPrayerSettingActivity> {
  public static void injectPrayerTimeManager(ExPrayerSettingActivity instance,
      PrayerTimeManager prayerTimeManager) {
    instance.prayerTimeManager = prayerTimeManager;
  }
}
