/*
 * Builds VideoDetailRepository instances for the Dagger graph, combining a VideoDetailDataSource
 * provider with a CommentRepo provider.
 */
package co.lanrozo.module.homepage.video.data;

import co.rendavo.android.module.forum.repo.CommentRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoDetailRepository_Factory implements Factory<VideoDetailRepository> {
  private final Provider<VideoDetailDataSource> dataSourceProvider;

  private final Provider<CommentRepo> commentRepoProvider;

  public VideoDetailRepository_Factory(Provider<VideoDetailDataSource> dataSourceProvider,
      Provider<CommentRepo> commentRepoProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.commentRepoProvider = commentRepoProvider;
  }

  @Override
  public VideoDetailRepository get() {
    // Resolves both providers on every call, so each get() returns a new repository. The data
    // source itself comes from whatever its provider yields, for example
    // VideoDetailDataSource_Factory.
    return newInstance(dataSourceProvider.get(), commentRepoProvider.get());
  }

  public static VideoDetailRepository_Factory create(
      Provider<VideoDetailDataSource> dataSourceProvider,
      Provider<CommentRepo> commentRepoProvider) {
    return new VideoDetailRepository_Factory(dataSourceProvider, commentRepoProvider);
  }

  /**
   * Bypasses the providers, so callers that already hold both dependencies can build a repository
   * directly.
   */
  public static VideoDetailRepository newInstance(VideoDetailDataSource dataSource,
      CommentRepo commentRepo) {
    return new VideoDetailRepository(dataSource, commentRepo);
  }
}
