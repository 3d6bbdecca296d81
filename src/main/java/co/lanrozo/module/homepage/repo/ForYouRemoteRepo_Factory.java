package co.lanrozo.module.homepage.repo;

import app.account.AccountManager;

import app.http.ApiFactory;

import dagger.internal.Factory;

import storage.AppSession;

import ui.a_2;

/**
 * Builds HomeImageDataSource, a new one per get(), from the ApiFactory, AppSession and
 * AccountManager in that order. LateArticleRepo_Factory takes this type as its source.
 */
public final class ForYouRemoteRepo_Factory implements Factory<HomeImageDataSource> {

  private final a_2<ApiFactory> localProvider;

  private final a_2<AppSession> apiProvider;

  private final a_2<AccountManager> accountRepoProvider;

  public ForYouRemoteRepo_Factory(
      a_2<ApiFactory> localProvider,
      a_2<AppSession> apiProvider,
      a_2<AccountManager> accountRepoProvider) {
    this.localProvider = localProvider;
    this.apiProvider = apiProvider;
    this.accountRepoProvider = accountRepoProvider;
  }

  public static ForYouRemoteRepo_Factory create(
      a_2<ApiFactory> localProvider,
      a_2<AppSession> apiProvider,
      a_2<AccountManager> accountRepoProvider) {
    return new ForYouRemoteRepo_Factory(localProvider, apiProvider, accountRepoProvider);
  }

  @Override
  public HomeImageDataSource get() {
    return new HomeImageDataSource(localProvider.get(), apiProvider.get(), accountRepoProvider.get());
  }
}
