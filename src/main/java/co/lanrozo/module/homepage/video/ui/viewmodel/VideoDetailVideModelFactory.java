/*
 * Builds VideoDetailVideModel instances for the Dagger graph from a VideoDetailRepository provider
 * and a PostRepo provider.
 */
package co.lanrozo.module.homepage.video.ui.viewmodel;

import co.rendavo.android.module.forum.repo.PostRepo;
import co.lanrozo.module.homepage.video.data.VideoDetailRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoDetailVideModelFactory implements Factory<VideoDetailVideModel> {
  private final Provider<VideoDetailRepository> videoDetailRepositoryProvider;

  private final Provider<PostRepo> postRepoProvider;

  public VideoDetailVideModelFactory(Provider<VideoDetailRepository> videoDetailRepositoryProvider,
      Provider<PostRepo> postRepoProvider) {
    this.videoDetailRepositoryProvider = videoDetailRepositoryProvider;
    this.postRepoProvider = postRepoProvider;
  }

  @Override
  public VideoDetailVideModel get() {
    // Each call resolves both providers and constructs a new view model directly. This factory has
    // no separate newInstance method.
    return new VideoDetailVideModel(videoDetailRepositoryProvider.get(), postRepoProvider.get());
  }

  public static VideoDetailVideModelFactory create(
      Provider<VideoDetailRepository> videoDetailRepositoryProvider,
      Provider<PostRepo> postRepoProvider) {
    // Only wraps the two providers; no dependency is resolved until get() is called.
    return new VideoDetailVideModelFactory(videoDetailRepositoryProvider, postRepoProvider);
  }
}
