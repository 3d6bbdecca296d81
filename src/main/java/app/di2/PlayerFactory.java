package app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import javax.inject.Provider;

import lorrevik.com.muslim.android.data.repository.PlaybackSettings;
import lorrevik.com.muslim.android.media.CrashAnalyticsListener;
import lorrevik.com.muslim.android.media.ExoPlayerManager;

/**
 * Builds an ExoPlayerManager through MediaModule. Every get() resolves all four providers again
 * and asks the module again, so this class caches nothing.
 */
public final class PlayerFactory implements Factory<ExoPlayerManager> {
  private final MediaModule module;

  private final Provider<PlaybackSettings> repository;

  private final Provider<CrashAnalyticsListener> mediaSource;

  private final Provider<OkHttpClient> httpClient;

  private final Provider<String> baseUrl;

  public PlayerFactory(
      MediaModule module,
      Provider<PlaybackSettings> repository,
      Provider<CrashAnalyticsListener> mediaSource,
      Provider<OkHttpClient> httpClient,
      Provider<String> baseUrl) {
    this.module = module;
    this.repository = repository;
    this.mediaSource = mediaSource;
    this.httpClient = httpClient;
    this.baseUrl = baseUrl;
  }

  public static PlayerFactory create(
      MediaModule module,
      Provider<PlaybackSettings> repository,
      Provider<CrashAnalyticsListener> mediaSource,
      Provider<OkHttpClient> httpClient,
      Provider<String> baseUrl) {
    return new PlayerFactory(module, repository, mediaSource, httpClient, baseUrl);
  }

  public static ExoPlayerManager provide(MediaModule module, PlaybackSettings repository,
      CrashAnalyticsListener mediaSource, OkHttpClient httpClient, String baseUrl) {
    // A null from the module throws here instead of reaching the caller, because the provider
    // method is not marked @Nullable.
    return Preconditions.checkNotNull(module.provideExoPlayer(repository, mediaSource, httpClient, baseUrl), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ExoPlayerManager get() {
    return provide(module, repository.get(), mediaSource.get(), httpClient.get(), baseUrl.get());
  }
}
