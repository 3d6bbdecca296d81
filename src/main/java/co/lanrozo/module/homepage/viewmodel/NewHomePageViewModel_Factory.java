/*
 * Builds NewHomePageViewModel objects for Dagger from ten providers covering prayer times, the
 * account, Quran statistics and details, remote config, community, home banners and duas. The
 * constructor and create only store the providers, and nothing is resolved until get. Each get
 * call asks every provider once, in declaration order, and passes the ten results by position to
 * newInstance, which forwards them to the NewHomePageViewModel constructor. With ten dependencies,
 * each view model request costs ten provider lookups.
 */
package co.lanrozo.module.homepage.viewmodel;

import app.account.AccountManager;

import app.prayertime.PrayerTimeProviderImpl;

import co.rendavo.android.module.forum.repo.CommunityRepo;
import co.rendavo.android.module.prayertime.manager.PrayerTimeManager;
import co.rendavo.android.util.RemoteConfig;
import co.lanrozo.module.homepage.ui.duas.data.DuasRepository;
import co.lanrozo.module.exprayer.repo.PrayerTimeExRepo;
import co.lanrozo.module.homepage.repo.HomeBannerRepository;
import co.lanrozo.module.homepage.repo.QuranStatisticRepository;
import co.lanrozo.module.quran.detail.data.QuranDetailRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewHomePageViewModel_Factory implements Factory<NewHomePageViewModel> {
  private final Provider<PrayerTimeExRepo> prayerTimeExRepoProvider;

  private final Provider<PrayerTimeManager> prayerTimeManagerProvider;

  private final Provider<AccountManager> accountRepoProvider;

  private final Provider<QuranStatisticRepository> statisticRepoProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  /**
   * With this field the view model receives both a PrayerTimeManager and a PrayerTimeProviderImpl,
   * and both must be bound for get to succeed.
   */
  private final Provider<PrayerTimeProviderImpl> prayerTimeRepositoryImplProvider;

  private final Provider<CommunityRepo> communityRepoProvider;

  /**
   * The field name says newHomeRepo, but the type is HomeBannerRepository, and the type is what
   * the binding must supply.
   */
  private final Provider<HomeBannerRepository> newHomeRepoProvider;

  private final Provider<QuranDetailRepo> quranDetailRepoProvider;

  private final Provider<DuasRepository> duasRepositoryProvider;

  /**
   * create passes its ten arguments here by position, so any change to this parameter order must
   * also be made in create.
   */
  public NewHomePageViewModel_Factory(Provider<PrayerTimeExRepo> prayerTimeExRepoProvider,
      Provider<PrayerTimeManager> prayerTimeManagerProvider,
      Provider<AccountManager> accountRepoProvider,
      Provider<QuranStatisticRepository> statisticRepoProvider,
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<PrayerTimeProviderImpl> prayerTimeRepositoryImplProvider,
      Provider<CommunityRepo> communityRepoProvider,
      Provider<HomeBannerRepository> newHomeRepoProvider,
      Provider<QuranDetailRepo> quranDetailRepoProvider,
      Provider<DuasRepository> duasRepositoryProvider) {
    this.prayerTimeExRepoProvider = prayerTimeExRepoProvider;
    this.prayerTimeManagerProvider = prayerTimeManagerProvider;
    this.accountRepoProvider = accountRepoProvider;
    this.statisticRepoProvider = statisticRepoProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.prayerTimeRepositoryImplProvider = prayerTimeRepositoryImplProvider;
    this.communityRepoProvider = communityRepoProvider;
    this.newHomeRepoProvider = newHomeRepoProvider;
    this.quranDetailRepoProvider = quranDetailRepoProvider;
    this.duasRepositoryProvider = duasRepositoryProvider;
  }

  @Override
  public NewHomePageViewModel get() {
    // Lookups run left to right, with prayerTimeExRepo first and duasRepository last; if one
    // throws, the later providers are not asked and no view model is built.
    return newInstance(prayerTimeExRepoProvider.get(), prayerTimeManagerProvider.get(), accountRepoProvider.get(), statisticRepoProvider.get(), remoteConfigProvider.get(), prayerTimeRepositoryImplProvider.get(), communityRepoProvider.get(), newHomeRepoProvider.get(), quranDetailRepoProvider.get(), duasRepositoryProvider.get());
  }

  /**
   * Wraps the ten providers in a new factory on each call. Unlike CompassViewModel_Factory, there
   * is no shared instance here, because each factory carries its own providers.
   */
  public static NewHomePageViewModel_Factory create(
      Provider<PrayerTimeExRepo> prayerTimeExRepoProvider,
      Provider<PrayerTimeManager> prayerTimeManagerProvider,
      Provider<AccountManager> accountRepoProvider,
      Provider<QuranStatisticRepository> statisticRepoProvider,
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<PrayerTimeProviderImpl> prayerTimeRepositoryImplProvider,
      Provider<CommunityRepo> communityRepoProvider,
      Provider<HomeBannerRepository> newHomeRepoProvider,
      Provider<QuranDetailRepo> quranDetailRepoProvider,
      Provider<DuasRepository> duasRepositoryProvider) {
    return new NewHomePageViewModel_Factory(prayerTimeExRepoProvider, prayerTimeManagerProvider, accountRepoProvider, statisticRepoProvider, remoteConfigProvider, prayerTimeRepositoryImplProvider, communityRepoProvider, newHomeRepoProvider, quranDetailRepoProvider, duasRepositoryProvider);
  }

  /**
   * Static path that skips the providers, for callers already holding all ten objects; its order
   * must match the NewHomePageViewModel constructor, and get relies on this same order.
   */
  public static NewHomePageViewModel newInstance(PrayerTimeExRepo prayerTimeExRepo,
      PrayerTimeManager prayerTimeManager, AccountManager accountRepo,
      QuranStatisticRepository statisticRepo, RemoteConfig remoteConfig,
      PrayerTimeProviderImpl prayerTimeRepositoryImpl, CommunityRepo communityRepo,
      HomeBannerRepository newHomeRepo, QuranDetailRepo quranDetailRepo,
      DuasRepository duasRepository) {
    return new NewHomePageViewModel(prayerTimeExRepo, prayerTimeManager, accountRepo, statisticRepo, remoteConfig, prayerTimeRepositoryImpl, communityRepo, newHomeRepo, quranDetailRepo, duasRepository);
  }
}
