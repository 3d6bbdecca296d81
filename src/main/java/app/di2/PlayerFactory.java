/*
 * Supplies the ExoPlayerManager built by MediaModule's provideExoPlayer. get resolves four
 * providers: playback settings, the crash analytics listener, the OkHttp client and the user-agent
 * string. It passes their values to the static provide, which throws if the module returns null.
 * Dependencies are pulled on each get rather than at construction, so creating the factory
 * triggers none of them.
 */
package app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import javax.inject.Provider;

import lorrevik.com.muslim.android.data.repository.PlaybackSettings;
import lorrevik.com.muslim.android.media.CrashAnalyticsListener;
import lorrevik.com.muslim.android.media.ExoPlayerManager;

public final class PlayerFactory implements Factory<ExoPlayerManager> {
  private final MediaModule module;

  private final Provider<PlaybackSettings> settings;

  private final Provider<CrashAnalyticsListener> exoplayerAnalytics;

  private final Provider<OkHttpClient> httpClient;

  private final Provider<String> userAgent;

  public PlayerFactory(
      MediaModule module,
      Provider<PlaybackSettings> settings,
      Provider<CrashAnalyticsListener> exoplayerAnalytics,
      Provider<OkHttpClient> httpClient,
      Provider<String> userAgent) {
    this.module = module;
    this.settings = settings;
    this.exoplayerAnalytics = exoplayerAnalytics;
    this.httpClient = httpClient;
    this.userAgent = userAgent;
  }

  public static PlayerFactory create(
      MediaModule module,
      Provider<PlaybackSettings> settings,
      Provider<CrashAnalyticsListener> exoplayerAnalytics,
      Provider<OkHttpClient> httpClient,
      Provider<String> userAgent) {
    return new PlayerFactory(module, settings, exoplayerAnalytics, httpClient, userAgent);
  }

  public static ExoPlayerManager provide(MediaModule module, PlaybackSettings settings,
      CrashAnalyticsListener exoplayerAnalytics, OkHttpClient httpClient, String userAgent) {
    return Preconditions.checkNotNull(module.provideExoPlayer(settings, exoplayerAnalytics, httpClient, userAgent), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ExoPlayerManager get() {
    // Java evaluates arguments left to right, so the settings and analytics listener are resolved
    // before the OkHttp client and the user agent.
    return provide(module, settings.get(), exoplayerAnalytics.get(), httpClient.get(), userAgent.get());
  }
}
