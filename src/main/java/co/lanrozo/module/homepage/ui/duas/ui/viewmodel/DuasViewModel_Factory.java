/*
 * Creates DuasViewModel instances for Dagger. create stores a DuasRepository provider and an
 * AccountRepo provider, and each get resolves both and builds a new view model through
 * newInstance.
 */
package co.lanrozo.module.homepage.ui.duas.ui.viewmodel;

import co.rendavo.android.module.account.repo.AccountRepo;
import co.lanrozo.module.homepage.ui.duas.data.DuasRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DuasViewModel_Factory implements Factory<DuasViewModel> {
  private final Provider<DuasRepository> repositoryProvider;

  private final Provider<AccountRepo> accountRepoProvider;

  public DuasViewModel_Factory(Provider<DuasRepository> repositoryProvider,
      Provider<AccountRepo> accountRepoProvider) {
    this.repositoryProvider = repositoryProvider;
    this.accountRepoProvider = accountRepoProvider;
  }

  @Override
  public DuasViewModel get() {
    // The repository is resolved before the account repo, matching the constructor's parameter
    // order.
    return newInstance(repositoryProvider.get(), accountRepoProvider.get());
  }

  public static DuasViewModel_Factory create(Provider<DuasRepository> repositoryProvider,
      Provider<AccountRepo> accountRepoProvider) {
    return new DuasViewModel_Factory(repositoryProvider, accountRepoProvider);
  }

  /**
   * Usable without providers when both dependencies are already at hand.
   */
  public static DuasViewModel newInstance(DuasRepository repository, AccountRepo accountRepo) {
    return new DuasViewModel(repository, accountRepo);
  }
}
