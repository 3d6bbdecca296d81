/*
 * Assembles a CommentViewModel from an AccountManager, a HomeRepo and a CommentDataSourceV2. get
 * queries each provider once per call, in that order, and passes the results in the same order to
 * the constructor, so every call produces a new view model. create just forwards to the
 * constructor.
 */
package co.lanrozo.module.comment.viewmodel;

import app.account.AccountManager;

import co.rendavo.android.module.forum.ui.comments.CommentDataSourceV2;
import co.rendavo.android.module.home.data.HomeRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommentViewModel_Factory implements Factory<CommentViewModel> {
  /**
   * Supplies the AccountManager passed first to CommentViewModel.
   */
  private final Provider<AccountManager> sessionProvider;

  private final Provider<HomeRepo> homeRepoProvider;

  private final Provider<CommentDataSourceV2> commentDataSourceProvider;

  public CommentViewModel_Factory(Provider<AccountManager> sessionProvider,
      Provider<HomeRepo> homeRepoProvider,
      Provider<CommentDataSourceV2> commentDataSourceProvider) {
    this.sessionProvider = sessionProvider;
    this.homeRepoProvider = homeRepoProvider;
    this.commentDataSourceProvider = commentDataSourceProvider;
  }

  @Override
  public CommentViewModel get() {
    // If any provider throws, construction stops there and the exception leaves get.
    return new CommentViewModel(sessionProvider.get(), homeRepoProvider.get(), commentDataSourceProvider.get());
  }

  public static CommentViewModel_Factory create(Provider<AccountManager> sessionProvider,
      Provider<HomeRepo> homeRepoProvider,
      Provider<CommentDataSourceV2> commentDataSourceProvider) {
    return new CommentViewModel_Factory(sessionProvider, homeRepoProvider, commentDataSourceProvider);
  }
}
