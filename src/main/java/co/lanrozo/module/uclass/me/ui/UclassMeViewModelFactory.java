package co.lanrozo.module.uclass.me.ui;

import app.account.AccountManager;
import co.lanrozo.module.uclass.me.data.UclassMeRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UclassMeViewModelFactory implements Factory<UclassMeViewModel> {
  private final Provider<UclassMeRepo> uclassMeRepoProvider;

  private final Provider<AccountManager> accountRepoProvider;

  public UclassMeViewModelFactory(Provider<UclassMeRepo> uclassMeRepoProvider,
      Provider<AccountManager> accountRepoProvider) {
    this.uclassMeRepoProvider = uclassMeRepoProvider;
    this.accountRepoProvider = accountRepoProvider;
  }

  public static UclassMeViewModelFactory create(Provider<UclassMeRepo> uclassMeRepoProvider,
      Provider<AccountManager> accountRepoProvider) {
    return new UclassMeViewModelFactory(uclassMeRepoProvider, accountRepoProvider);
  }

  @Override
  public UclassMeViewModel get() {
    // Every call builds a new view model: the repository first, then the account.
    return new UclassMeViewModel(uclassMeRepoProvider.get(), accountRepoProvider.get());
  }
}
