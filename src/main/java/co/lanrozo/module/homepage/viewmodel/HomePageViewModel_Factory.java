/*
 * Builds HomePageViewModel objects for Dagger from a HomePageRepo provider and an AccountManager
 * provider. get resolves the repo first and the account manager second, then hands both to
 * newInstance, which returns a new view model on each call.
 */
package co.lanrozo.module.homepage.viewmodel;

import app.account.AccountManager;

import dagger.internal.Factory;

import co.lanrozo.module.homepage.repo.HomePageRepo;

import javax.inject.Provider;

public final class HomePageViewModel_Factory implements Factory<HomePageViewModel> {
  private final Provider<HomePageRepo> repositoryProvider;

  private final Provider<AccountManager> accountRepoProvider;

  public HomePageViewModel_Factory(Provider<HomePageRepo> repositoryProvider,
      Provider<AccountManager> accountRepoProvider) {
    this.repositoryProvider = repositoryProvider;
    this.accountRepoProvider = accountRepoProvider;
  }

  @Override
  public HomePageViewModel get() {
    return newInstance(repositoryProvider.get(), accountRepoProvider.get());
  }

  public static HomePageViewModel_Factory create(Provider<HomePageRepo> repositoryProvider,
      Provider<AccountManager> accountRepoProvider) {
    return new HomePageViewModel_Factory(repositoryProvider, accountRepoProvider);
  }

  /**
   * Lets a caller that already has both objects build the view model directly and skip the
   * providers; create is the matching static path for obtaining the factory itself.
   */
  public static HomePageViewModel newInstance(HomePageRepo repository,
      AccountManager accountRepo) {
    return new HomePageViewModel(repository, accountRepo);
  }
}
