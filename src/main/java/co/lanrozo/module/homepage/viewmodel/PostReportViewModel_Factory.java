/*
 * Supplies PostReportViewModel instances to Dagger from three providers for the home, post and
 * comment repositories. The constructor or create() only captures the providers. get() resolves
 * all three at call time and passes them through newInstance(), the one place that calls the view
 * model constructor.
 */
package co.lanrozo.module.homepage.viewmodel;

import co.rendavo.android.module.forum.repo.CommentRepo;
import co.rendavo.android.module.forum.repo.PostRepo;
import co.rendavo.android.module.home.data.HomeRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostReportViewModel_Factory implements Factory<PostReportViewModel> {
  private final Provider<HomeRepo> homeRepoProvider;

  private final Provider<PostRepo> postRepoProvider;

  private final Provider<CommentRepo> commentRepoProvider;

  public PostReportViewModel_Factory(Provider<HomeRepo> homeRepoProvider,
      Provider<PostRepo> postRepoProvider, Provider<CommentRepo> commentRepoProvider) {
    this.homeRepoProvider = homeRepoProvider;
    this.postRepoProvider = postRepoProvider;
    this.commentRepoProvider = commentRepoProvider;
  }

  @Override
  public PostReportViewModel get() {
    // A new view model is built on every call, because this factory keeps no instance of its own.
    return newInstance(homeRepoProvider.get(), postRepoProvider.get(), commentRepoProvider.get());
  }

  public static PostReportViewModel_Factory create(Provider<HomeRepo> homeRepoProvider,
      Provider<PostRepo> postRepoProvider, Provider<CommentRepo> commentRepoProvider) {
    return new PostReportViewModel_Factory(homeRepoProvider, postRepoProvider, commentRepoProvider);
  }

  public static PostReportViewModel newInstance(HomeRepo homeRepo, PostRepo postRepo,
      CommentRepo commentRepo) {
    return new PostReportViewModel(homeRepo, postRepo, commentRepo);
  }
}
