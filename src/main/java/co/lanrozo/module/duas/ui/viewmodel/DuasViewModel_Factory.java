/*
 * Produces DuasViewModel for Dagger. The factory keeps providers for DuasRepository and
 * AccountManager, and get() resolves both only when a view model is requested, then delegates
 * construction to newInstance. create() and the public constructor are equivalent ways to build
 * the factory.
 */
package co.lanrozo.module.duas.ui.viewmodel;

import app.account.AccountManager;

import co.lanrozo.module.homepage.ui.duas.data.DuasRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DuasViewModel_Factory implements Factory<DuasViewModel> {
  private final Provider<DuasRepository> repositoryProvider;

  private final Provider<AccountManager> accountRepoProvider;

  public DuasViewModel_Factory(Provider<DuasRepository> repositoryProvider,
      Provider<AccountManager> accountRepoProvider) {
    this.repositoryProvider = repositoryProvider;
    this.accountRepoProvider = accountRepoProvider;
  }

  @Override
  public DuasViewModel get() {
    return newInstance(repositoryProvider.get(), accountRepoProvider.get());
  }

  public static DuasViewModel_Factory create(Provider<DuasRepository> repositoryProvider,
      Provider<AccountManager> accountRepoProvider) {
    return new DuasViewModel_Factory(repositoryProvider, accountRepoProvider);
  }

  /**
   * Argument order must match the DuasViewModel constructor: repository, then account manager.
   */
  public static DuasViewModel newInstance(DuasRepository repository, AccountManager accountRepo) {
    return new DuasViewModel(repository, accountRepo);
  }
}
