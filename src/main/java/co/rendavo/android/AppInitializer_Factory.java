/*
 * Builds AppContextProvider for Dagger. The factory holds one Provider per constructor argument,
 * and get() asks each Provider for a value and passes the values to the constructor. create() is
 * the static form of the constructor.
 */
package co.rendavo.android;

import android.app.Application;

import app.account.AccountManager;

import co.rendavo.android.module.home.data.HomeRepo;
import co.rendavo.android.module.like.LikeManager;
import co.rendavo.android.module.prayertime.manager.PrayerTimeManager;

import dagger.internal.Factory;

import storage.AppSession;

import javax.inject.Provider;

public final class AppInitializer_Factory implements Factory<AppContextProvider> {
  private final Provider<Application> applicationProvider;

  private final Provider<HomeRepo> homeRepoProvider;

  private final Provider<AppSession> preferencesProvider;

  private final Provider<LikeManager> likeManagerProvider;

  /**
   * Supplies the AccountManager that AppContextProvider keeps as sessionManager.
   */
  private final Provider<AccountManager> sessionProvider;

  private final Provider<PrayerTimeManager> prayerTimeManagerProvider;

  public AppInitializer_Factory(
      Provider<Application> applicationProvider,
      Provider<HomeRepo> homeRepoProvider,
      Provider<AppSession> preferencesProvider,
      Provider<LikeManager> likeManagerProvider,
      Provider<AccountManager> sessionProvider,
      Provider<PrayerTimeManager> prayerTimeManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.homeRepoProvider = homeRepoProvider;
    this.preferencesProvider = preferencesProvider;
    this.likeManagerProvider = likeManagerProvider;
    this.sessionProvider = sessionProvider;
    this.prayerTimeManagerProvider = prayerTimeManagerProvider;
  }

  /**
   * Builds a new AppContextProvider on every call, and each one overwrites the static Application.
   * Arguments must follow the constructor's parameter order, where LikeManager comes before
   * AccountManager, even though the constructor assigns sessionManager first.
   */
  @Override
  public AppContextProvider get() {
    return new AppContextProvider(
        applicationProvider.get(),
        homeRepoProvider.get(),
        preferencesProvider.get(),
        likeManagerProvider.get(),
        sessionProvider.get(),
        prayerTimeManagerProvider.get());
  }

  /**
   * Takes the providers in the same order as the constructor and only forwards them.
   */
  public static AppInitializer_Factory create(
      Provider<Application> applicationProvider,
      Provider<HomeRepo> homeRepoProvider,
      Provider<AppSession> preferencesProvider,
      Provider<LikeManager> likeManagerProvider,
      Provider<AccountManager> sessionProvider,
      Provider<PrayerTimeManager> prayerTimeManagerProvider) {
    return new AppInitializer_Factory(
        applicationProvider,
        homeRepoProvider,
        preferencesProvider,
        likeManagerProvider,
        sessionProvider,
        prayerTimeManagerProvider);
  }
}
