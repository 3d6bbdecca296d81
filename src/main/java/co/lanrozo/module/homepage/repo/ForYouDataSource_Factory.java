package co.lanrozo.module.homepage.repo;

import app.account.AccountManager;

import app.http.ApiFactory;

import dagger.internal.Factory;

import storage.AppSession;

import ui.a_2;

/**
 * Every get() makes a new ForYouDataSource from the AppSession, AccountManager and ApiFactory, in
 * that order. ForYouRemoteRepo_Factory puts the ApiFactory first instead.
 */
public final class ForYouDataSource_Factory implements Factory<ForYouDataSource> {

  private final a_2<AppSession> apiProvider;

  private final a_2<AccountManager> accountRepoProvider;

  private final a_2<ApiFactory> localProvider;

  public ForYouDataSource_Factory(
      a_2<AppSession> apiProvider,
      a_2<AccountManager> accountRepoProvider,
      a_2<ApiFactory> localProvider) {
    this.apiProvider = apiProvider;
    this.accountRepoProvider = accountRepoProvider;
    this.localProvider = localProvider;
  }

  public static ForYouDataSource_Factory create(
      a_2<AppSession> apiProvider,
      a_2<AccountManager> accountRepoProvider,
      a_2<ApiFactory> localProvider) {
    return new ForYouDataSource_Factory(apiProvider, accountRepoProvider, localProvider);
  }

  @Override
  public ForYouDataSource get() {
    return new ForYouDataSource(apiProvider.get(), accountRepoProvider.get(), localProvider.get());
  }
}
