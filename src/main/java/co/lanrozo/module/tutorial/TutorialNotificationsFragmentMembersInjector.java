/*
 * Static setters that fill a TutorialNotificationsFragment's adClient, prayerTimeManager and
 * vmFactory fields. Each setter writes only its own field and overwrites it without checks, so the
 * three calls can be made in any order.
 */
package co.lanrozo.module.tutorial;

import androidx.lifecycle.ViewModelProvider;

import co.rendavo.android.module.prayertime.manager.PrayerTimeManager;
import co.lanrozo.module.ad.AdClient;

import dagger.MembersInjector;

public final class TutorialNotificationsFragmentMembersInjector {
  public static void injectAdClient(TutorialNotificationsFragment instance, AdClient adClient) {
    instance.adClient = adClient;
  }

  public static void injectPrayerTimeManager(TutorialNotificationsFragment instance,
      PrayerTimeManager prayerTimeManager) {
    instance.prayerTimeManager = prayerTimeManager;
  }

  public static void injectViewModelFactory(TutorialNotificationsFragment instance,
      ViewModelProvider.Factory vmFactory) {
    // This is the fragment's ViewModelProvider.Factory, kept for the fragment's own use.
    instance.vmFactory = vmFactory;
  }
}
