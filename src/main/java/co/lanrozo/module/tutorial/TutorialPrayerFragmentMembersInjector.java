/*
 * Static setters that fill a TutorialPrayerFragment's adClient, prayerTimeManager and vmFactory
 * fields. Each writes one field and overwrites it unchecked, so the calls are independent of one
 * another and of their order.
 */
package co.lanrozo.module.tutorial;

import androidx.lifecycle.ViewModelProvider;

import co.rendavo.android.module.prayertime.manager.PrayerTimeManager;
import co.lanrozo.module.ad.AdClient;

import dagger.MembersInjector;

public final class TutorialPrayerFragmentMembersInjector {
  public static void injectAdClient(TutorialPrayerFragment instance, AdClient adClient) {
    instance.adClient = adClient;
  }

  public static void injectPrayerTimeManager(TutorialPrayerFragment instance,
      PrayerTimeManager prayerTimeManager) {
    instance.prayerTimeManager = prayerTimeManager;
  }

  public static void injectViewModelFactory(TutorialPrayerFragment instance,
      ViewModelProvider.Factory vmFactory) {
    // This stores the ViewModelProvider.Factory the fragment holds in vmFactory.
    instance.vmFactory = vmFactory;
  }
}
