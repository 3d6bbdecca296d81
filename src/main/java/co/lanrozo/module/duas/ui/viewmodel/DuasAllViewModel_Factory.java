/*
 * Supplies DuasAllViewModel objects. get() resolves the DuasRepository and AccountManager
 * providers at call time and hands the results to newInstance, which calls the two-argument
 * constructor. Holding providers rather than values defers each lookup until a view model is
 * actually requested.
 */
package co.lanrozo.module.duas.ui.viewmodel;

import app.account.AccountManager;

import co.lanrozo.module.homepage.ui.duas.data.DuasRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DuasAllViewModel_Factory implements Factory<DuasAllViewModel> {
  private final Provider<DuasRepository> repositoryProvider;

  private final Provider<AccountManager> accountRepoProvider;

  public DuasAllViewModel_Factory(Provider<DuasRepository> repositoryProvider,
      Provider<AccountManager> accountRepoProvider) {
    this.repositoryProvider = repositoryProvider;
    this.accountRepoProvider = accountRepoProvider;
  }

  @Override
  public DuasAllViewModel get() {
    return newInstance(repositoryProvider.get(), accountRepoProvider.get());
  }

  public static DuasAllViewModel_Factory create(Provider<DuasRepository> repositoryProvider,
      Provider<AccountManager> accountRepoProvider) {
    return new DuasAllViewModel_Factory(repositoryProvider, accountRepoProvider);
  }

  /**
   * Direct construction path for a caller that already holds both dependencies, with no providers
   * involved.
   */
  public static DuasAllViewModel newInstance(DuasRepository repository,
      AccountManager accountRepo) {
    return new DuasAllViewModel(repository, accountRepo);
  }
}
