/*
 * Builds OperationActionViewModel instances for Dagger from four providers covering accounts,
 * friends, likes and favorites. The constructor or create() only stores the providers. Each get()
 * call then asks every provider for a value and passes the four results to newInstance(), which
 * calls the view model constructor. Code that already has the dependencies can call newInstance()
 * directly and skip the providers.
 */
package co.lanrozo.module.homepage.viewmodel;

import app.account.AccountManager;

import co.rendavo.android.module.friends.FriendsRepo;
import co.rendavo.android.module.like.LikeManager;

import dagger.internal.Factory;

import favorite.FavoriteRepo;

import javax.inject.Provider;

public final class OperationActionViewModel_Factory implements Factory<OperationActionViewModel> {
  /**
   * Nothing is resolved here; this provider's get() runs only when the factory's own get() runs.
   */
  private final Provider<AccountManager> accountRepoProvider;

  private final Provider<FriendsRepo> friendsRepoProvider;

  private final Provider<LikeManager> likeRepoProvider;

  private final Provider<FavoriteRepo> favoriteRepoProvider;

  public OperationActionViewModel_Factory(Provider<AccountManager> accountRepoProvider,
      Provider<FriendsRepo> friendsRepoProvider, Provider<LikeManager> likeRepoProvider,
      Provider<FavoriteRepo> favoriteRepoProvider) {
    this.accountRepoProvider = accountRepoProvider;
    this.friendsRepoProvider = friendsRepoProvider;
    this.likeRepoProvider = likeRepoProvider;
    this.favoriteRepoProvider = favoriteRepoProvider;
  }

  @Override
  public OperationActionViewModel get() {
    // Each call queries every provider once, in constructor parameter order, so each view model
    // gets whatever instances those providers return at that moment.
    return newInstance(accountRepoProvider.get(), friendsRepoProvider.get(), likeRepoProvider.get(), favoriteRepoProvider.get());
  }

  public static OperationActionViewModel_Factory create(Provider<AccountManager> accountRepoProvider,
      Provider<FriendsRepo> friendsRepoProvider, Provider<LikeManager> likeRepoProvider,
      Provider<FavoriteRepo> favoriteRepoProvider) {
    return new OperationActionViewModel_Factory(accountRepoProvider, friendsRepoProvider, likeRepoProvider, favoriteRepoProvider);
  }

  public static OperationActionViewModel newInstance(AccountManager accountRepo, FriendsRepo friendsRepo,
      LikeManager likeRepo, FavoriteRepo favoriteRepo) {
    return new OperationActionViewModel(accountRepo, friendsRepo, likeRepo, favoriteRepo);
  }
}
