/*
 * Creates ExPrayerSettingViewModel in two steps. The constructor receives the PrayerTimeManager,
 * PrayerPrefs, PrayerFeedbackExRepo and RemoteConfig, and the AccountManager is then set as a
 * field through ExPrayerSettingViewModel_MembersInjector. Five providers are held but only four
 * reach newInstance. A caller using newInstance alone therefore gets a view model whose
 * accountRepo is still unset.
 */
package co.lanrozo.module.exprayer.viewmodel;

import app.account.AccountManager;

import co.rendavo.android.module.prayertime.manager.PrayerTimeManager;
import co.rendavo.android.util.RemoteConfig;
import co.lanrozo.module.exprayer.repo.PrayerFeedbackExRepo;

import dagger.internal.Factory;

import prefs.PrayerPrefs;

import javax.inject.Provider;

public final class ExPrayerSettingViewModel_Factory implements Factory<ExPrayerSettingViewModel> {
  private final Provider<PrayerTimeManager> prayerTimeManagerProvider;

  private final Provider<PrayerPrefs> prayerConfigCachedProvider;

  private final Provider<PrayerFeedbackExRepo> prayerFeedbackExRepoProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<AccountManager> accountRepoProvider;

  public ExPrayerSettingViewModel_Factory(Provider<PrayerTimeManager> prayerTimeManagerProvider,
      Provider<PrayerPrefs> prayerConfigCachedProvider,
      Provider<PrayerFeedbackExRepo> prayerFeedbackExRepoProvider,
      Provider<RemoteConfig> remoteConfigProvider, Provider<AccountManager> accountRepoProvider) {
    this.prayerTimeManagerProvider = prayerTimeManagerProvider;
    this.prayerConfigCachedProvider = prayerConfigCachedProvider;
    this.prayerFeedbackExRepoProvider = prayerFeedbackExRepoProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.accountRepoProvider = accountRepoProvider;
  }

  @Override
  public ExPrayerSettingViewModel get() {
    // While the constructor runs, accountRepo is still null, so constructor code, and anything it
    // starts at once, cannot rely on it.
    ExPrayerSettingViewModel instance = newInstance(prayerTimeManagerProvider.get(), prayerConfigCachedProvider.get(), prayerFeedbackExRepoProvider.get(), remoteConfigProvider.get());
    // The account manager is assigned only after construction, and get() returns the instance only
    // once this field is set.
    ExPrayerSettingViewModel_MembersInjector.injectAccountRepo(instance, accountRepoProvider.get());
    return instance;
  }

  public static ExPrayerSettingViewModel_Factory create(
      Provider<PrayerTimeManager> prayerTimeManagerProvider,
      Provider<PrayerPrefs> prayerConfigCachedProvider,
      Provider<PrayerFeedbackExRepo> prayerFeedbackExRepoProvider,
      Provider<RemoteConfig> remoteConfigProvider, Provider<AccountManager> accountRepoProvider) {
    return new ExPrayerSettingViewModel_Factory(prayerTimeManagerProvider, prayerConfigCachedProvider, prayerFeedbackExRepoProvider, remoteConfigProvider, accountRepoProvider);
  }

  /**
   * Takes four of the five dependencies; pair it with
   * ExPrayerSettingViewModel_MembersInjector.injectAccountRepo when building by hand.
   */
  public static ExPrayerSettingViewModel newInstance(PrayerTimeManager prayerTimeManager,
      PrayerPrefs prayerConfigCached, PrayerFeedbackExRepo prayerFeedbackExRepo,
      RemoteConfig remoteConfig) {
    return new ExPrayerSettingViewModel(prayerTimeManager, prayerConfigCached, prayerFeedbackExRepo, remoteConfig);
  }
}
