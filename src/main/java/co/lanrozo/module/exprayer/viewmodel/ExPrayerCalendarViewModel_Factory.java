/*
 * Builds ExPrayerCalendarViewModel for Dagger from four dependencies: an AccountManager, a
 * PrayerTimeExRepo, a PrayerTimeManager and a PrayerTimeProviderImpl. get() resolves all four
 * providers at call time, in constructor order, and newInstance passes them straight to the
 * constructor. Nothing is cached, so every get() yields a new view model. Whether its dependencies
 * are shared depends on how each provider is bound.
 */
package co.lanrozo.module.exprayer.viewmodel;

import app.account.AccountManager;

import co.rendavo.android.module.prayertime.manager.PrayerTimeManager;

import co.lanrozo.module.exprayer.repo.PrayerTimeExRepo;

import dagger.internal.Factory;

import app.prayertime.PrayerTimeProviderImpl;

import javax.inject.Provider;

public final class ExPrayerCalendarViewModel_Factory implements Factory<ExPrayerCalendarViewModel> {
  private final Provider<AccountManager> accountRepoProvider;

  private final Provider<PrayerTimeExRepo> prayerTimeExRepoProvider;

  private final Provider<PrayerTimeManager> prayerTimeManagerProvider;

  private final Provider<PrayerTimeProviderImpl> prayerTimeRepositoryImplProvider;

  public ExPrayerCalendarViewModel_Factory(Provider<AccountManager> accountRepoProvider,
      Provider<PrayerTimeExRepo> prayerTimeExRepoProvider,
      Provider<PrayerTimeManager> prayerTimeManagerProvider,
      Provider<PrayerTimeProviderImpl> prayerTimeRepositoryImplProvider) {
    this.accountRepoProvider = accountRepoProvider;
    this.prayerTimeExRepoProvider = prayerTimeExRepoProvider;
    this.prayerTimeManagerProvider = prayerTimeManagerProvider;
    this.prayerTimeRepositoryImplProvider = prayerTimeRepositoryImplProvider;
  }

  @Override
  public ExPrayerCalendarViewModel get() {
    // All four parameter types differ, so a misordered argument list fails to compile rather than
    // silently swapping dependencies.
    return newInstance(accountRepoProvider.get(), prayerTimeExRepoProvider.get(), prayerTimeManagerProvider.get(), prayerTimeRepositoryImplProvider.get());
  }

  public static ExPrayerCalendarViewModel_Factory create(
      Provider<AccountManager> accountRepoProvider,
      Provider<PrayerTimeExRepo> prayerTimeExRepoProvider,
      Provider<PrayerTimeManager> prayerTimeManagerProvider,
      Provider<PrayerTimeProviderImpl> prayerTimeRepositoryImplProvider) {
    return new ExPrayerCalendarViewModel_Factory(accountRepoProvider, prayerTimeExRepoProvider, prayerTimeManagerProvider, prayerTimeRepositoryImplProvider);
  }

  /**
   * The account manager comes first here, unlike ExPrayerViewModel_Factory.newInstance, which
   * takes it last.
   */
  public static ExPrayerCalendarViewModel newInstance(AccountManager accountRepo,
      PrayerTimeExRepo prayerTimeExRepo, PrayerTimeManager prayerTimeManager,
      PrayerTimeProviderImpl prayerTimeRepositoryImpl) {
    return new ExPrayerCalendarViewModel(accountRepo, prayerTimeExRepo, prayerTimeManager, prayerTimeRepositoryImpl);
  }
}
