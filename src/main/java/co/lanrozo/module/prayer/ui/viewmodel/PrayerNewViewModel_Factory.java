/*
 * Creates PrayerNewViewModel instances for Dagger from four providers: remote config, prayer time
 * manager, prayer time repository and account repository. create and the constructor only store
 * the providers. get resolves all four and passes them through newInstance to the view model
 * constructor, producing a new instance on each call.
 */
package co.lanrozo.module.prayer.ui.viewmodel;

import co.rendavo.android.module.account.repo.AccountRepo;
import co.rendavo.android.module.prayertime.manager.PrayerTimeManager;
import co.rendavo.android.module.prayertime.repo.PrayerTimeRepo;
import co.rendavo.android.util.RemoteConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrayerNewViewModel_Factory implements Factory<PrayerNewViewModel> {
  /**
   * Each dependency is held as a Provider, so resolution waits until get runs.
   */
  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<PrayerTimeManager> prayerTimeManagerProvider;

  private final Provider<PrayerTimeRepo> prayerTimeRepositoryProvider;

  private final Provider<AccountRepo> accountRepoProvider;

  public PrayerNewViewModel_Factory(Provider<RemoteConfig> remoteConfigProvider,
      Provider<PrayerTimeManager> prayerTimeManagerProvider,
      Provider<PrayerTimeRepo> prayerTimeRepositoryProvider,
      Provider<AccountRepo> accountRepoProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
    this.prayerTimeManagerProvider = prayerTimeManagerProvider;
    this.prayerTimeRepositoryProvider = prayerTimeRepositoryProvider;
    this.accountRepoProvider = accountRepoProvider;
  }

  @Override
  public PrayerNewViewModel get() {
    // Resolution order follows the constructor's parameter order: config, manager, repository,
    // account.
    return newInstance(remoteConfigProvider.get(), prayerTimeManagerProvider.get(), prayerTimeRepositoryProvider.get(), accountRepoProvider.get());
  }

  public static PrayerNewViewModel_Factory create(Provider<RemoteConfig> remoteConfigProvider,
      Provider<PrayerTimeManager> prayerTimeManagerProvider,
      Provider<PrayerTimeRepo> prayerTimeRepositoryProvider,
      Provider<AccountRepo> accountRepoProvider) {
    return new PrayerNewViewModel_Factory(remoteConfigProvider, prayerTimeManagerProvider, prayerTimeRepositoryProvider, accountRepoProvider);
  }

  /**
   * Argument order mirrors the PrayerNewViewModel constructor; since all four types differ, a
   * mix-up fails to compile rather than miswiring.
   */
  public static PrayerNewViewModel newInstance(RemoteConfig remoteConfig,
      PrayerTimeManager prayerTimeManager, PrayerTimeRepo prayerTimeRepository,
      AccountRepo accountRepo) {
    return new PrayerNewViewModel(remoteConfig, prayerTimeManager, prayerTimeRepository, accountRepo);
  }
}
