/*
 * Produces QAViewModel instances for Dagger from providers of a QA repository, the account manager
 * and remote configuration. The constructor or create() stores the providers, and only get() reads
 * them. get() forwards their current values to newInstance() in the order the view model
 * constructor expects.
 */
package co.lanrozo.module.homepage.viewmodel;

import app.account.AccountManager;

import co.rendavo.android.util.RemoteConfig;
import co.lanrozo.module.homepage.repo.QARepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QAViewModel_Factory implements Factory<QAViewModel> {
  private final Provider<QARepository> qaRepositoryProvider;

  private final Provider<AccountManager> accountRepoProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  public QAViewModel_Factory(Provider<QARepository> qaRepositoryProvider,
      Provider<AccountManager> accountRepoProvider, Provider<RemoteConfig> remoteConfigProvider) {
    this.qaRepositoryProvider = qaRepositoryProvider;
    this.accountRepoProvider = accountRepoProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public QAViewModel get() {
    // Each call resolves all three providers again. Any sharing of the repository or config
    // between view models therefore comes from how those providers behave, not from this class.
    return newInstance(qaRepositoryProvider.get(), accountRepoProvider.get(), remoteConfigProvider.get());
  }

  public static QAViewModel_Factory create(Provider<QARepository> qaRepositoryProvider,
      Provider<AccountManager> accountRepoProvider, Provider<RemoteConfig> remoteConfigProvider) {
    return new QAViewModel_Factory(qaRepositoryProvider, accountRepoProvider, remoteConfigProvider);
  }

  public static QAViewModel newInstance(QARepository qaRepository, AccountManager accountRepo,
      RemoteConfig remoteConfig) {
    return new QAViewModel(qaRepository, accountRepo, remoteConfig);
  }
}
