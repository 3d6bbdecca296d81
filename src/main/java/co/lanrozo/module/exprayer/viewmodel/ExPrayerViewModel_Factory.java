/*
 * Builds ExPrayerViewModel from a PrayerTimeExRepo, a PrayerTimeManager, a PrayerTimeProviderImpl
 * and an AccountManager. The factory stores one provider per dependency, and get() resolves them
 * in that order when a view model is requested. It then delegates to newInstance, which calls the
 * four-argument constructor. create() is a static alias for the constructor, so the factory itself
 * holds no resolved values.
 */
package co.lanrozo.module.exprayer.viewmodel;

import app.account.AccountManager;

import co.rendavo.android.module.prayertime.manager.PrayerTimeManager;

import co.lanrozo.module.exprayer.repo.PrayerTimeExRepo;

import dagger.internal.Factory;

import app.prayertime.PrayerTimeProviderImpl;

import javax.inject.Provider;

public final class ExPrayerViewModel_Factory implements Factory<ExPrayerViewModel> {
  private final Provider<PrayerTimeExRepo> prayerTimeExRepoProvider;

  private final Provider<PrayerTimeManager> prayerTimeManagerProvider;

  private final Provider<PrayerTimeProviderImpl> prayerTimeRepositoryImplProvider;

  private final Provider<AccountManager> accountRepoProvider;

  public ExPrayerViewModel_Factory(Provider<PrayerTimeExRepo> prayerTimeExRepoProvider,
      Provider<PrayerTimeManager> prayerTimeManagerProvider,
      Provider<PrayerTimeProviderImpl> prayerTimeRepositoryImplProvider,
      Provider<AccountManager> accountRepoProvider) {
    this.prayerTimeExRepoProvider = prayerTimeExRepoProvider;
    this.prayerTimeManagerProvider = prayerTimeManagerProvider;
    this.prayerTimeRepositoryImplProvider = prayerTimeRepositoryImplProvider;
    this.accountRepoProvider = accountRepoProvider;
  }

  @Override
  public ExPrayerViewModel get() {
    // Each call reads all four providers afresh, so two get() calls produce two separate view
    // models.
    return newInstance(prayerTimeExRepoProvider.get(), prayerTimeManagerProvider.get(), prayerTimeRepositoryImplProvider.get(), accountRepoProvider.get());
  }

  public static ExPrayerViewModel_Factory create(
      Provider<PrayerTimeExRepo> prayerTimeExRepoProvider,
      Provider<PrayerTimeManager> prayerTimeManagerProvider,
      Provider<PrayerTimeProviderImpl> prayerTimeRepositoryImplProvider,
      Provider<AccountManager> accountRepoProvider) {
    return new ExPrayerViewModel_Factory(prayerTimeExRepoProvider, prayerTimeManagerProvider, prayerTimeRepositoryImplProvider, accountRepoProvider);
  }

  /**
   * Parameter order matches the constructor: repo, manager, provider, account. The four distinct
   * types keep a misordered call from compiling.
   */
  public static ExPrayerViewModel newInstance(PrayerTimeExRepo prayerTimeExRepo,
      PrayerTimeManager prayerTimeManager, PrayerTimeProviderImpl prayerTimeRepositoryImpl,
      AccountManager accountRepo) {
    return new ExPrayerViewModel(prayerTimeExRepo, prayerTimeManager, prayerTimeRepositoryImpl, accountRepo);
  }
}
