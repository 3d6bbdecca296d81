/*
 * Supplies ForYouDataSource objects built from an AppSession, an AccountManager and an ApiFactory.
 * The three providers are stored at construction and asked for values only inside get.
 */
package co.lanrozo.module.homepage.repo;

import app.account.AccountManager;

import app.http.ApiFactory;

import dagger.internal.Factory;

import storage.AppSession;

import javax.inject.Provider;

public final class ForYouDataSource_Factory implements Factory<ForYouDataSource> {

  /**
   * Provides the AppSession, which is the first constructor argument; the field order matches the
   * constructor's parameter order.
   */
  private final Provider<AppSession> apiProvider;

  private final Provider<AccountManager> accountRepoProvider;

  private final Provider<ApiFactory> localProvider;

  public ForYouDataSource_Factory(
      Provider<AppSession> apiProvider,
      Provider<AccountManager> accountRepoProvider,
      Provider<ApiFactory> localProvider) {
    this.apiProvider = apiProvider;
    this.accountRepoProvider = accountRepoProvider;
    this.localProvider = localProvider;
  }

  public static ForYouDataSource_Factory create(
      Provider<AppSession> apiProvider,
      Provider<AccountManager> accountRepoProvider,
      Provider<ApiFactory> localProvider) {
    return new ForYouDataSource_Factory(apiProvider, accountRepoProvider, localProvider);
  }

  @Override
  public ForYouDataSource get() {
    // Argument order is AppSession, AccountManager, ApiFactory; reordering these provider calls
    // would break the constructor call.
    return new ForYouDataSource(apiProvider.get(), accountRepoProvider.get(), localProvider.get());
  }
}
