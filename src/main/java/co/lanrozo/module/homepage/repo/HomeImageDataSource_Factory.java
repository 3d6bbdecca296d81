package co.lanrozo.module.homepage.repo;

import app.account.AccountManager;

import app.http.ApiFactory;

import dagger.internal.Factory;

import storage.AppSession;

import javax.inject.Provider;

/**
 * Every get() makes a new HomeImageDataSource from the ApiFactory, AppSession and AccountManager,
 * in that order.
 */
public final class HomeImageDataSource_Factory implements Factory<HomeImageDataSource> {

  private final Provider<ApiFactory> apiProvider;

  private final Provider<AppSession> appSessionProvider;

  private final Provider<AccountManager> accountRepoProvider;

  public HomeImageDataSource_Factory(
      Provider<ApiFactory> apiProvider,
      Provider<AppSession> appSessionProvider,
      Provider<AccountManager> accountRepoProvider) {
    this.apiProvider = apiProvider;
    this.appSessionProvider = appSessionProvider;
    this.accountRepoProvider = accountRepoProvider;
  }

  public static HomeImageDataSource_Factory create(
      Provider<ApiFactory> apiProvider,
      Provider<AppSession> appSessionProvider,
      Provider<AccountManager> accountRepoProvider) {
    return new HomeImageDataSource_Factory(apiProvider, appSessionProvider, accountRepoProvider);
  }

  @Override
  public HomeImageDataSource get() {
    return new HomeImageDataSource(apiProvider.get(), appSessionProvider.get(), accountRepoProvider.get());
  }
}
