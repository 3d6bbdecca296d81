/*
 * Supplies ForYouRepository objects by pairing a ForYouDataSource with an AccountManager. Both are
 * pulled from their providers inside get, so each call yields a new repository over whatever those
 * providers return.
 */
package co.lanrozo.module.homepage.repo;

import app.account.AccountManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForYouRepo_Factory implements Factory<ForYouRepository> {

  private final Provider<ForYouDataSource> dataSourceProvider;

  private final Provider<AccountManager> accountRepoProvider;

  public ForYouRepo_Factory(
      Provider<ForYouDataSource> dataSourceProvider,
      Provider<AccountManager> accountRepoProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.accountRepoProvider = accountRepoProvider;
  }

  public static ForYouRepo_Factory create(
      Provider<ForYouDataSource> dataSourceProvider,
      Provider<AccountManager> accountRepoProvider) {
    return new ForYouRepo_Factory(dataSourceProvider, accountRepoProvider);
  }

  @Override
  public ForYouRepository get() {
    // The data source comes first and the account manager second, matching the field and create
    // parameter order.
    return new ForYouRepository(dataSourceProvider.get(), accountRepoProvider.get());
  }
}
