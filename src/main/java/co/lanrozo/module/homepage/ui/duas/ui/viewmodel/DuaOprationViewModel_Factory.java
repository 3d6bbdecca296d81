/*
 * Builds a DuaOprationViewModel for Dagger by pulling a DuasRepository and an AccountRepo from
 * their providers and passing them to the constructor.
 */
package co.lanrozo.module.homepage.ui.duas.ui.viewmodel;

import co.rendavo.android.module.account.repo.AccountRepo;
import co.lanrozo.module.homepage.ui.duas.data.DuasRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DuaOprationViewModel_Factory implements Factory<DuaOprationViewModel> {
  private final Provider<DuasRepository> repositoryProvider;

  private final Provider<AccountRepo> accountRepoProvider;

  public DuaOprationViewModel_Factory(Provider<DuasRepository> repositoryProvider,
      Provider<AccountRepo> accountRepoProvider) {
    this.repositoryProvider = repositoryProvider;
    this.accountRepoProvider = accountRepoProvider;
  }

  @Override
  public DuaOprationViewModel get() {
    // Both providers are asked on each call, so whether instances are shared depends on the scope
    // of their bindings, not on this class.
    return newInstance(repositoryProvider.get(), accountRepoProvider.get());
  }

  public static DuaOprationViewModel_Factory create(Provider<DuasRepository> repositoryProvider,
      Provider<AccountRepo> accountRepoProvider) {
    return new DuaOprationViewModel_Factory(repositoryProvider, accountRepoProvider);
  }

  /**
   * Lets callers build the view model from ready dependencies without going through providers.
   */
  public static DuaOprationViewModel newInstance(DuasRepository repository,
      AccountRepo accountRepo) {
    return new DuaOprationViewModel(repository, accountRepo);
  }
}
