/*
 * Yields VideoViewModel instances for Dagger by combining a video repository with the app session.
 * The factory holds two providers captured at construction and resolves both on each get() call.
 * It passes them to newInstance(), which performs the constructor call.
 */
package co.lanrozo.module.homepage.viewmodel;

import co.lanrozo.module.homepage.repo.VideoRepository;

import dagger.internal.Factory;

import storage.AppSession;

import javax.inject.Provider;

public final class VideoViewModel_Factory implements Factory<VideoViewModel> {
  private final Provider<VideoRepository> videoRepositoryProvider;

  private final Provider<AppSession> appSessionProvider;

  public VideoViewModel_Factory(Provider<VideoRepository> videoRepositoryProvider,
      Provider<AppSession> appSessionProvider) {
    this.videoRepositoryProvider = videoRepositoryProvider;
    this.appSessionProvider = appSessionProvider;
  }

  @Override
  public VideoViewModel get() {
    // Nothing is cached: two get() calls give two distinct view models. They may still share
    // dependencies if the providers return the same objects.
    return newInstance(videoRepositoryProvider.get(), appSessionProvider.get());
  }

  public static VideoViewModel_Factory create(Provider<VideoRepository> videoRepositoryProvider,
      Provider<AppSession> appSessionProvider) {
    return new VideoViewModel_Factory(videoRepositoryProvider, appSessionProvider);
  }

  public static VideoViewModel newInstance(VideoRepository videoRepository, AppSession appSession) {
    return new VideoViewModel(videoRepository, appSession);
  }
}
