package co.lanrozo.module.exprayer.ui;

import app.account.AccountManager;

import app.prayertime.PrayerTimeProviderImpl;

import dagger.MembersInjector;

/**
 * Assigns fields directly. The field names accountRepo and prayerTimeRepositoryImpl must stay
 * accessible from this package.
 */
public final class ExPrayerCalendarActivity_MembersInjector implements MembersInjector<ExPrayerCalendarActivity> {
  public static void injectAccountRepo(ExPrayerCalendarActivity instance,
      AccountManager accountRepo) {
    instance.accountRepo = accountRepo;
  }

  public static void injectPrayerTimeRepo(ExPrayerCalendarActivity instance,
      PrayerTimeProviderImpl prayerTimeRepositoryImpl) {
    instance.prayerTimeRepositoryImpl = prayerTimeRepositoryImpl;
  }
}
