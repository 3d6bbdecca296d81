package co.lanrozo.module.homepage.repo;

import app.account.AccountManager;

import dagger.internal.Factory;

import ui.a_2;

/**
 * Each get() builds a new ForYouRepository with the data source fetched at that moment. Whether
 * instances are shared depends on what the suppliers return.
 */
public final class ForYouRepo_Factory implements Factory<ForYouRepository> {

  private final a_2<ForYouDataSource> dataSourceProvider;

  private final a_2<AccountManager> accountRepoProvider;

  public ForYouRepo_Factory(
      a_2<ForYouDataSource> dataSourceProvider,
      a_2<AccountManager> accountRepoProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.accountRepoProvider = accountRepoProvider;
  }

  public static ForYouRepo_Factory create(
      a_2<ForYouDataSource> dataSourceProvider,
      a_2<AccountManager> accountRepoProvider) {
    return new ForYouRepo_Factory(dataSourceProvider, accountRepoProvider);
  }

  @Override
  public ForYouRepository get() {
    return new ForYouRepository(dataSourceProvider.get(), accountRepoProvider.get());
  }
}
