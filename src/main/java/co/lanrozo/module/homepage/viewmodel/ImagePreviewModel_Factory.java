/*
 * Builds ImagePreviewModel objects for Dagger from six providers: AccountManager, PostRepo,
 * FavoriteRepo, CommentRepo, AppSession and LikeManager. The factory holds only the providers, set
 * once by the constructor or by create, and resolves them lazily inside get. Each get call makes
 * six provider lookups, left to right in the listed order, and passes the results by position to
 * newInstance, which forwards them unchanged to the ImagePreviewModel constructor.
 */
package co.lanrozo.module.homepage.viewmodel;

import app.account.AccountManager;

import co.rendavo.android.module.forum.repo.CommentRepo;
import co.rendavo.android.module.forum.repo.PostRepo;
import co.rendavo.android.module.like.LikeManager;

import dagger.internal.Factory;

import favorite.FavoriteRepo;

import storage.AppSession;

import javax.inject.Provider;

public final class ImagePreviewModel_Factory implements Factory<ImagePreviewModel> {
  private final Provider<AccountManager> accountRepoProvider;

  private final Provider<PostRepo> postRepoProvider;

  private final Provider<FavoriteRepo> favouriteRepoProvider;

  private final Provider<CommentRepo> commentRepoProvider;

  private final Provider<AppSession> appSessionProvider;

  private final Provider<LikeManager> likeRepoProvider;

  /**
   * create passes its arguments to this constructor by position, so the two parameter lists must
   * stay in the same order.
   */
  public ImagePreviewModel_Factory(Provider<AccountManager> accountRepoProvider,
      Provider<PostRepo> postRepoProvider, Provider<FavoriteRepo> favouriteRepoProvider,
      Provider<CommentRepo> commentRepoProvider, Provider<AppSession> appSessionProvider,
      Provider<LikeManager> likeRepoProvider) {
    this.accountRepoProvider = accountRepoProvider;
    this.postRepoProvider = postRepoProvider;
    this.favouriteRepoProvider = favouriteRepoProvider;
    this.commentRepoProvider = commentRepoProvider;
    this.appSessionProvider = appSessionProvider;
    this.likeRepoProvider = likeRepoProvider;
  }

  @Override
  public ImagePreviewModel get() {
    // If any provider throws, the lookups after it are not made and no view model is built.
    return newInstance(accountRepoProvider.get(), postRepoProvider.get(), favouriteRepoProvider.get(), commentRepoProvider.get(), appSessionProvider.get(), likeRepoProvider.get());
  }

  public static ImagePreviewModel_Factory create(Provider<AccountManager> accountRepoProvider,
      Provider<PostRepo> postRepoProvider, Provider<FavoriteRepo> favouriteRepoProvider,
      Provider<CommentRepo> commentRepoProvider, Provider<AppSession> appSessionProvider,
      Provider<LikeManager> likeRepoProvider) {
    return new ImagePreviewModel_Factory(accountRepoProvider, postRepoProvider, favouriteRepoProvider, commentRepoProvider, appSessionProvider, likeRepoProvider);
  }

  public static ImagePreviewModel newInstance(AccountManager accountRepo, PostRepo postRepo,
      FavoriteRepo favouriteRepo, CommentRepo commentRepo, AppSession appSession,
      LikeManager likeRepo) {
    return new ImagePreviewModel(accountRepo, postRepo, favouriteRepo, commentRepo, appSession, likeRepo);
  }
}
