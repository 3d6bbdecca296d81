/*
 * Injects a PrayerTimeManager into ExPrayerSettingActivity. injectMembers asks the stored provider
 * for a manager and assigns it to the activity's prayerTimeManager field through the static
 * setter.
 */
package co.lanrozo.module.exprayer.ui;

import co.rendavo.android.module.prayertime.manager.PrayerTimeManager;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ExPrayerSettingActivity_MembersInjector implements MembersInjector<ExPrayerSettingActivity> {
  private final Provider<PrayerTimeManager> prayerTimeManagerProvider;

  public ExPrayerSettingActivity_MembersInjector(Provider<PrayerTimeManager> prayerTimeManagerProvider) {
    this.prayerTimeManagerProvider = prayerTimeManagerProvider;
  }

  @Override
  public void injectMembers(ExPrayerSettingActivity instance) {
    injectPrayerTimeManager(instance, prayerTimeManagerProvider.get());
  }

  public static MembersInjector<ExPrayerSettingActivity> create(Provider<PrayerTimeManager> prayerTimeManagerProvider) {
    return new ExPrayerSettingActivity_MembersInjector(prayerTimeManagerProvider);
  }

  public static void injectPrayerTimeManager(ExPrayerSettingActivity instance,
      PrayerTimeManager prayerTimeManager) {
    // Plain assignment with no null check, so whatever the provider returns is stored as is.
    instance.prayerTimeManager = prayerTimeManager;
  }
}
