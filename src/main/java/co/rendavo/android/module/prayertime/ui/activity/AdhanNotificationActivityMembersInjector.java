package co.rendavo.android.module.prayertime.ui.activity;

import app.account.AccountManager;
import co.rendavo.android.module.prayertime.manager.PrayerTimeManager;

/** Dagger's members injector of {@link AdhanNotificationActivity}: the fields the screen's subcomponent writes. */
public final class AdhanNotificationActivityMembersInjector {
  private AdhanNotificationActivityMembersInjector() {
  }

  public static void injectPrayerTimeManager(AdhanNotificationActivity instance, PrayerTimeManager prayerTimeManager) {
    instance.prayerTimeManager = prayerTimeManager;
  }

  public static void injectPresenter(AdhanNotificationActivity instance, AdhanNotificationPresenter presenter) {
    instance.anPresenter = presenter;
  }

  public static void injectAccountManager(AdhanNotificationActivity instance, AccountManager accountManager) {
    instance.accountRepo = accountManager;
  }
}
