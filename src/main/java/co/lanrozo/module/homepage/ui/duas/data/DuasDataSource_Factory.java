/*
 * Builds DuasDataSource instances for Dagger: on each get() call the two held providers are asked
 * for an ApiFactory and an AppSession, which are passed in that order to the static newInstance,
 * and it calls the constructor.
 */
package co.lanrozo.module.homepage.ui.duas.data;

import app.http.ApiFactory;
import storage.AppSession;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DuasDataSource_Factory implements Factory<DuasDataSource> {
  private final Provider<ApiFactory> apiFactoryProvider;

  private final Provider<AppSession> appSessionProvider;

  public DuasDataSource_Factory(Provider<ApiFactory> apiFactoryProvider,
      Provider<AppSession> appSessionProvider) {
    this.apiFactoryProvider = apiFactoryProvider;
    this.appSessionProvider = appSessionProvider;
  }

  @Override
  public DuasDataSource get() {
    // Both providers are asked anew on every call, so whether the dependencies are shared or fresh
    // depends on how those providers are scoped.
    return newInstance(apiFactoryProvider.get(), appSessionProvider.get());
  }

  public static DuasDataSource_Factory create(Provider<ApiFactory> apiFactoryProvider,
      Provider<AppSession> appSessionProvider) {
    return new DuasDataSource_Factory(apiFactoryProvider, appSessionProvider);
  }

  /**
   * Lets a caller that already holds both dependencies build a data source without going through
   * providers.
   */
  public static DuasDataSource newInstance(ApiFactory apiFactory, AppSession appSession) {
    return new DuasDataSource(apiFactory, appSession);
  }
}
