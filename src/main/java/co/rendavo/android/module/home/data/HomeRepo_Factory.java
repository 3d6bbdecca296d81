/*
 * Dagger factory that builds HomeRepo from five injected providers. The constructor, or the static
 * create, only stores the providers. Each get call then asks every provider for a value and passes
 * the results to a new HomeRepo, so nothing is cached in this class. newInstance builds a HomeRepo
 * straight from ready values, without providers.
 */
package co.rendavo.android.module.home.data;

import android.app.Application;

import app.http.ApiFactory;

import storage.AppSession;

import co.rendavo.android.util.RemoteConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeRepo_Factory implements Factory<HomeRepo> {
  private final Provider<AppSession> appSessionProvider;

  private final Provider<ApiFactory> apiFactoryProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<CardRepo> cardRepoProvider;

  private final Provider<Application> applicationProvider;

  public HomeRepo_Factory(Provider<AppSession> appSessionProvider,
      Provider<ApiFactory> apiFactoryProvider, Provider<RemoteConfig> remoteConfigProvider,
      Provider<CardRepo> cardRepoProvider, Provider<Application> applicationProvider) {
    this.appSessionProvider = appSessionProvider;
    this.apiFactoryProvider = apiFactoryProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.cardRepoProvider = cardRepoProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public HomeRepo get() {
    // A fresh HomeRepo is made on every call, and any sharing of the dependencies depends on the
    // providers' own scoping. The argument order must match the HomeRepo constructor.
    return new HomeRepo(appSessionProvider.get(), apiFactoryProvider.get(), remoteConfigProvider.get(), cardRepoProvider.get(), applicationProvider.get());
  }

  public static HomeRepo_Factory create(Provider<AppSession> appSessionProvider,
      Provider<ApiFactory> apiFactoryProvider, Provider<RemoteConfig> remoteConfigProvider,
      Provider<CardRepo> cardRepoProvider, Provider<Application> applicationProvider) {
    return new HomeRepo_Factory(appSessionProvider, apiFactoryProvider, remoteConfigProvider, cardRepoProvider, applicationProvider);
  }

  /**
   * Skips providers entirely. Callers pass the same five dependencies in constructor order.
   */
  public static HomeRepo newInstance(AppSession appSession, ApiFactory apiFactory,
      RemoteConfig remoteConfig, CardRepo cardRepo, Application application) {
    return new HomeRepo(appSession, apiFactory, remoteConfig, cardRepo, application);
  }
}
