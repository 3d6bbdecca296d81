/*
 * Sets the accountRepo field of an ExPrayerSettingViewModel. ExPrayerSettingViewModel_Factory
 * calls the static injectAccountRepo directly after construction. injectMembers does the same for
 * an instance obtained elsewhere, reading the provider each time.
 */
package co.lanrozo.module.exprayer.viewmodel;

import app.account.AccountManager;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ExPrayerSettingViewModel_MembersInjector implements MembersInjector<ExPrayerSettingViewModel> {
  private final Provider<AccountManager> accountRepoProvider;

  public ExPrayerSettingViewModel_MembersInjector(
      Provider<AccountManager> accountRepoProvider) {
    this.accountRepoProvider = accountRepoProvider;
  }

  @Override
  public void injectMembers(ExPrayerSettingViewModel instance) {
    injectAccountRepo(instance, accountRepoProvider.get());
  }

  public static MembersInjector<ExPrayerSettingViewModel> create(
      Provider<AccountManager> accountRepoProvider) {
    return new ExPrayerSettingViewModel_MembersInjector(accountRepoProvider);
  }

  public static void injectAccountRepo(ExPrayerSettingViewModel instance,
      AccountManager accountRepo) {
    // Overwrites any value already in the field.
    instance.accountRepo = accountRepo;
  }
}
