/*
 * Builds a UserViewModel from a ProfileEditRepo, an AccountManager and a SearchRepository, each
 * fetched from its provider whenever get runs, so each call makes a new view model. create only
 * forwards to the constructor.
 */
package co.lanrozo.module.comment.viewmodel;

import app.account.AccountManager;

import co.rendavo.android.module.search.mvp.SearchRepository;
import co.lanrozo.module.profile.repo.ProfileEditRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserViewModel_Factory implements Factory<UserViewModel> {
  private final Provider<ProfileEditRepo> profileEditRepoProvider;

  /**
   * Supplies the AccountManager that is the second constructor argument.
   */
  private final Provider<AccountManager> sessionProvider;

  private final Provider<SearchRepository> searchRepoProvider;

  public UserViewModel_Factory(Provider<ProfileEditRepo> profileEditRepoProvider,
      Provider<AccountManager> sessionProvider,
      Provider<SearchRepository> searchRepoProvider) {
    this.profileEditRepoProvider = profileEditRepoProvider;
    this.sessionProvider = sessionProvider;
    this.searchRepoProvider = searchRepoProvider;
  }

  @Override
  public UserViewModel get() {
    // The argument order must match UserViewModel's constructor: profile repo, account manager,
    // then search repository. The providers are queried in that same order.
    return new UserViewModel(profileEditRepoProvider.get(), sessionProvider.get(), searchRepoProvider.get());
  }

  public static UserViewModel_Factory create(Provider<ProfileEditRepo> profileEditRepoProvider,
      Provider<AccountManager> sessionProvider,
      Provider<SearchRepository> searchRepoProvider) {
    return new UserViewModel_Factory(profileEditRepoProvider, sessionProvider, searchRepoProvider);
  }
}
