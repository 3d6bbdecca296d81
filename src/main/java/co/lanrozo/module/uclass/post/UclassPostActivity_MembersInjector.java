package co.lanrozo.module.uclass.post;

import app.account.AccountManager;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Writes accountRepo straight into the activity's field; the post menu reads it.
 */
public final class UclassPostActivity_MembersInjector implements MembersInjector<UclassPostActivity> {
  private final Provider<AccountManager> accountRepoProvider;

  public UclassPostActivity_MembersInjector(Provider<AccountManager> accountRepoProvider) {
    this.accountRepoProvider = accountRepoProvider;
  }

  @Override
  public void injectMembers(UclassPostActivity instance) {
    injectAccountRepo(instance, accountRepoProvider.get());
  }

  public static MembersInjector<UclassPostActivity> create(Provider<AccountManager> accountRepoProvider) {
    return new UclassPostActivity_MembersInjector(accountRepoProvider);
  }

  public static void injectAccountRepo(UclassPostActivity instance, AccountManager accountRepo) {
    instance.accountRepo = accountRepo;
  }
}
