/*
 * Builds FollowActionViewModel objects for Dagger from two providers, one of AccountManager and
 * one of FriendsRepo. get resolves both and passes them to newInstance, which calls the
 * constructor with them in the same order; create and the public constructor lead to the same
 * factory.
 */
package co.lanrozo.module.homepage.viewmodel;

import app.account.AccountManager;

import co.rendavo.android.module.friends.FriendsRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FollowActionViewModel_Factory implements Factory<FollowActionViewModel> {
  private final Provider<AccountManager> accountRepoProvider;

  private final Provider<FriendsRepo> friendsRepoProvider;

  public FollowActionViewModel_Factory(Provider<AccountManager> accountRepoProvider,
      Provider<FriendsRepo> friendsRepoProvider) {
    this.accountRepoProvider = accountRepoProvider;
    this.friendsRepoProvider = friendsRepoProvider;
  }

  @Override
  public FollowActionViewModel get() {
    // Providers are asked left to right, account first and friends second; if either throws, no
    // view model is built.
    return newInstance(accountRepoProvider.get(), friendsRepoProvider.get());
  }

  public static FollowActionViewModel_Factory create(Provider<AccountManager> accountRepoProvider,
      Provider<FriendsRepo> friendsRepoProvider) {
    return new FollowActionViewModel_Factory(accountRepoProvider, friendsRepoProvider);
  }

  public static FollowActionViewModel newInstance(AccountManager accountRepo,
      FriendsRepo friendsRepo) {
    return new FollowActionViewModel(accountRepo, friendsRepo);
  }
}
