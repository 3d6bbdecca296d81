/*
 * Injects an AccountManager and a PrayerTimeProviderImpl into an ExPrayerCalendarActivity's
 * fields. injectMembers resolves the two providers in that order and passes each value to a static
 * setter that assigns the matching field. The setters are public, so a caller holding ready values
 * can use them without providers.
 */
package co.lanrozo.module.exprayer.ui;

import app.account.AccountManager;

import app.prayertime.PrayerTimeProviderImpl;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ExPrayerCalendarActivity_MembersInjector implements MembersInjector<ExPrayerCalendarActivity> {
  private final Provider<AccountManager> accountRepoProvider;

  private final Provider<PrayerTimeProviderImpl> prayerTimeRepositoryImplProvider;

  public ExPrayerCalendarActivity_MembersInjector(Provider<AccountManager> accountRepoProvider, Provider<PrayerTimeProviderImpl> prayerTimeRepositoryImplProvider) {
    this.accountRepoProvider = accountRepoProvider;
    this.prayerTimeRepositoryImplProvider = prayerTimeRepositoryImplProvider;
  }

  @Override
  public void injectMembers(ExPrayerCalendarActivity instance) {
    // Must run before the activity reads accountRepo or prayerTimeRepositoryImpl; until then both
    // fields keep their default null.
    injectAccountRepo(instance, accountRepoProvider.get());
    injectPrayerTimeRepo(instance, prayerTimeRepositoryImplProvider.get());
  }

  public static MembersInjector<ExPrayerCalendarActivity> create(Provider<AccountManager> accountRepoProvider, Provider<PrayerTimeProviderImpl> prayerTimeRepositoryImplProvider) {
    return new ExPrayerCalendarActivity_MembersInjector(accountRepoProvider, prayerTimeRepositoryImplProvider);
  }

  public static void injectAccountRepo(ExPrayerCalendarActivity instance,
      AccountManager accountRepo) {
    instance.accountRepo = accountRepo;
  }

  public static void injectPrayerTimeRepo(ExPrayerCalendarActivity instance,
      PrayerTimeProviderImpl prayerTimeRepositoryImpl) {
    instance.prayerTimeRepositoryImpl = prayerTimeRepositoryImpl;
  }
}
