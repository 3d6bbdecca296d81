/*
 * Supplies the PlaybackRepository that DataModule.provideRepository returns when given a
 * PodcastRepositoryImpl. get() takes the implementation from its provider and passes it to the
 * static proxy, which makes the module call. Whether repeated calls share one implementation
 * depends on that provider, since this class keeps no instance of its own.
 */
package app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import lorrevik.com.muslim.android.data.repository.PlaybackRepository;
import lorrevik.com.muslim.android.data.repository.PodcastRepositoryImpl;

/**
 * Exposes a PodcastRepositoryImpl as PlaybackRepository through provideRepository; consumers
 * depend only on the interface.
 */
public final class PodcastRepositoryFactory implements Factory<PlaybackRepository> {
  private final DataModule module;

  private final javax.inject.Provider<PodcastRepositoryImpl> podcastRepositoryProvider;

  public PodcastRepositoryFactory(DataModule module, javax.inject.Provider<PodcastRepositoryImpl> impl) {
    this.module = module;
    this.podcastRepositoryProvider = impl;
  }

  @Override 
  public PlaybackRepository get() {
    // The implementation is resolved before the module call, so the cost of building it falls
    // inside every get().
    return proxyProvidePodcastRepository(module, podcastRepositoryProvider.get());
  }

  public static PodcastRepositoryFactory create(DataModule module,
      javax.inject.Provider<PodcastRepositoryImpl> impl) {
    return new PodcastRepositoryFactory(module, impl);
  }

  /**
   * Null from provideRepository throws with the fixed message.
   */
  public static PlaybackRepository proxyProvidePodcastRepository(DataModule instance,
      PodcastRepositoryImpl impl) {
    return Preconditions.checkNotNull(
        instance.provideRepository(impl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
