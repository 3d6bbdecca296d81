/*
 * Creates QuranStatisticViewModel instances for Dagger from an account manager provider and a
 * statistics repository provider. get() resolves both providers on each call and delegates to
 * newInstance(), which simply invokes the constructor. create() is a static alternative to calling
 * the constructor.
 */
package co.lanrozo.module.homepage.viewmodel;

import app.account.AccountManager;

import co.lanrozo.module.homepage.repo.QuranStatisticRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuranStatisticViewModel_Factory implements Factory<QuranStatisticViewModel> {
  private final Provider<AccountManager> accountRepoProvider;

  private final Provider<QuranStatisticRepository> statisticRepoProvider;

  public QuranStatisticViewModel_Factory(Provider<AccountManager> accountRepoProvider,
      Provider<QuranStatisticRepository> statisticRepoProvider) {
    this.accountRepoProvider = accountRepoProvider;
    this.statisticRepoProvider = statisticRepoProvider;
  }

  @Override
  public QuranStatisticViewModel get() {
    // The account manager comes first and the repository second, matching newInstance()'s
    // parameter list.
    return newInstance(accountRepoProvider.get(), statisticRepoProvider.get());
  }

  public static QuranStatisticViewModel_Factory create(Provider<AccountManager> accountRepoProvider,
      Provider<QuranStatisticRepository> statisticRepoProvider) {
    return new QuranStatisticViewModel_Factory(accountRepoProvider, statisticRepoProvider);
  }

  public static QuranStatisticViewModel newInstance(AccountManager accountRepo,
      QuranStatisticRepository statisticRepo) {
    return new QuranStatisticViewModel(accountRepo, statisticRepo);
  }
}
