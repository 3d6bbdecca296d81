/*
 * Static setters for a TutorialActivity: one stores a HomeRepo in homeRepo, the other a
 * PrayerTimeManager in prayerTimeManager. Because they touch separate fields, they can run in
 * either order.
 */
package co.lanrozo.module.tutorial;

import co.rendavo.android.module.home.data.HomeRepo;
import co.rendavo.android.module.prayertime.manager.PrayerTimeManager;

import dagger.MembersInjector;

public final class TutorialActivityMembersInjector {
  public static void injectHomeRepo(TutorialActivity instance, HomeRepo homeRepo) {
    instance.homeRepo = homeRepo;
  }

  public static void injectPrayerTimeManager(TutorialActivity instance,
      PrayerTimeManager prayerTimeManager) {
    instance.prayerTimeManager = prayerTimeManager;
  }
}
