/*
 * Supplies HomeImageDataSource objects built from an ApiFactory, an AppSession and an
 * AccountManager. The providers are only stored until get runs, and each call to get resolves all
 * three again and returns a new instance.
 */
package co.lanrozo.module.homepage.repo;

import app.account.AccountManager;

import app.http.ApiFactory;

import dagger.internal.Factory;

import storage.AppSession;

import javax.inject.Provider;

public final class ForYouRemoteRepo_Factory implements Factory<HomeImageDataSource> {

  private final Provider<ApiFactory> localProvider;

  private final Provider<AppSession> apiProvider;

  private final Provider<AccountManager> accountRepoProvider;

  public ForYouRemoteRepo_Factory(
      Provider<ApiFactory> localProvider,
      Provider<AppSession> apiProvider,
      Provider<AccountManager> accountRepoProvider) {
    this.localProvider = localProvider;
    this.apiProvider = apiProvider;
    this.accountRepoProvider = accountRepoProvider;
  }

  public static ForYouRemoteRepo_Factory create(
      Provider<ApiFactory> localProvider,
      Provider<AppSession> apiProvider,
      Provider<AccountManager> accountRepoProvider) {
    return new ForYouRemoteRepo_Factory(localProvider, apiProvider, accountRepoProvider);
  }

  @Override
  public HomeImageDataSource get() {
    // The order here is ApiFactory, AppSession, AccountManager, which differs from the one
    // ForYouDataSource_Factory uses, so the two calls cannot be swapped for one another.
    return new HomeImageDataSource(localProvider.get(), apiProvider.get(), accountRepoProvider.get());
  }
}
