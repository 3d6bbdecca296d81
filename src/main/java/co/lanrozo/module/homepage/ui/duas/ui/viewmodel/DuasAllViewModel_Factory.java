/*
 * Supplies DuasAllViewModel instances to Dagger; get resolves the DuasRepository and AccountRepo
 * providers in that order and hands both to newInstance.
 */
package co.lanrozo.module.homepage.ui.duas.ui.viewmodel;

import co.rendavo.android.module.account.repo.AccountRepo;
import co.lanrozo.module.homepage.ui.duas.data.DuasRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DuasAllViewModel_Factory implements Factory<DuasAllViewModel> {
  private final Provider<DuasRepository> repositoryProvider;

  private final Provider<AccountRepo> accountRepoProvider;

  public DuasAllViewModel_Factory(Provider<DuasRepository> repositoryProvider,
      Provider<AccountRepo> accountRepoProvider) {
    this.repositoryProvider = repositoryProvider;
    this.accountRepoProvider = accountRepoProvider;
  }

  @Override
  public DuasAllViewModel get() {
    // A new view model is created on every call; nothing is cached here.
    return newInstance(repositoryProvider.get(), accountRepoProvider.get());
  }

  /**
   * create only stores the two providers; nothing is resolved until get runs.
   */
  public static DuasAllViewModel_Factory create(Provider<DuasRepository> repositoryProvider,
      Provider<AccountRepo> accountRepoProvider) {
    return new DuasAllViewModel_Factory(repositoryProvider, accountRepoProvider);
  }

  public static DuasAllViewModel newInstance(DuasRepository repository, AccountRepo accountRepo) {
    return new DuasAllViewModel(repository, accountRepo);
  }
}
