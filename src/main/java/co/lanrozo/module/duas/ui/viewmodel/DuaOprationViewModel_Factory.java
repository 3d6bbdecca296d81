/*
 * Builds DuaOprationViewModel instances for Dagger. Each get() pulls a DuasRepository and an
 * AccountManager from their providers and passes them to the constructor through newInstance.
 * create() only wraps the two providers, and nothing is resolved until get() runs.
 */
package co.lanrozo.module.duas.ui.viewmodel;

import app.account.AccountManager;

import co.lanrozo.module.homepage.ui.duas.data.DuasRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DuaOprationViewModel_Factory implements Factory<DuaOprationViewModel> {
  private final Provider<DuasRepository> repositoryProvider;

  private final Provider<AccountManager> accountRepoProvider;

  public DuaOprationViewModel_Factory(Provider<DuasRepository> repositoryProvider,
      Provider<AccountManager> accountRepoProvider) {
    this.repositoryProvider = repositoryProvider;
    this.accountRepoProvider = accountRepoProvider;
  }

  @Override
  public DuaOprationViewModel get() {
    // Providers are read in constructor-parameter order, the repository first and then the account
    // manager, and each call builds a new view model.
    return newInstance(repositoryProvider.get(), accountRepoProvider.get());
  }

  public static DuaOprationViewModel_Factory create(
      Provider<DuasRepository> repositoryProvider, Provider<AccountManager> accountRepoProvider) {
    return new DuaOprationViewModel_Factory(repositoryProvider, accountRepoProvider);
  }

  public static DuaOprationViewModel newInstance(DuasRepository repository,
      AccountManager accountRepo) {
    return new DuaOprationViewModel(repository, accountRepo);
  }
}
