/*
 * Builds LocationViewModel objects for Dagger from three providers: PrayerTimeManager,
 * PrayerTimeProviderImpl and AppSession. The constructor and create only store the providers. get
 * resolves the three in order on every call and hands them to newInstance, which builds a new
 * LocationViewModel each time.
 */
package co.lanrozo.module.homepage.viewmodel;

import co.rendavo.android.module.prayertime.manager.PrayerTimeManager;

import dagger.internal.Factory;

import app.prayertime.PrayerTimeProviderImpl;

import storage.AppSession;

import javax.inject.Provider;

public final class LocationViewModel_Factory implements Factory<LocationViewModel> {
  private final Provider<PrayerTimeManager> prayerTimeManagerProvider;

  /**
   * Typed to the concrete PrayerTimeProviderImpl class, so the binding graph must be able to
   * supply that exact type.
   */
  private final Provider<PrayerTimeProviderImpl> prayerTimeRepoProvider;

  private final Provider<AppSession> appSessionProvider;

  public LocationViewModel_Factory(Provider<PrayerTimeManager> prayerTimeManagerProvider,
      Provider<PrayerTimeProviderImpl> prayerTimeRepoProvider,
      Provider<AppSession> appSessionProvider) {
    this.prayerTimeManagerProvider = prayerTimeManagerProvider;
    this.prayerTimeRepoProvider = prayerTimeRepoProvider;
    this.appSessionProvider = appSessionProvider;
  }

  @Override
  public LocationViewModel get() {
    return newInstance(prayerTimeManagerProvider.get(), prayerTimeRepoProvider.get(), appSessionProvider.get());
  }

  public static LocationViewModel_Factory create(
      Provider<PrayerTimeManager> prayerTimeManagerProvider,
      Provider<PrayerTimeProviderImpl> prayerTimeRepoProvider,
      Provider<AppSession> appSessionProvider) {
    return new LocationViewModel_Factory(prayerTimeManagerProvider, prayerTimeRepoProvider, appSessionProvider);
  }

  /**
   * Direct construction path for callers that hold all three objects; its argument order matches
   * the order in which get resolves the providers.
   */
  public static LocationViewModel newInstance(PrayerTimeManager prayerTimeManager,
      PrayerTimeProviderImpl prayerTimeRepo, AppSession appSession) {
    return new LocationViewModel(prayerTimeManager, prayerTimeRepo, appSession);
  }
}
