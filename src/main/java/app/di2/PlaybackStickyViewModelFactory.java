/*
 * Builds PlaybackStickyViewModel from five dependencies handed to
 * PlaybackStickyModule.provideViewModel. Providers are only stored at construction time. get()
 * resolves all five on each call and passes them to the static proxy, which makes the module call
 * and performs the null check. Unlike the home and full-screen factories, it takes no crash
 * reporter and no activity callback.
 */
package app.di2;

import app.analytics2.AnalyticsTracker;
import connectivity.NetworkConnectivity;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import kotlin.coroutines.CoroutineContext;
import lorrevik.com.muslim.android.data.repository.PlaybackRepository;
import lorrevik.com.muslim.android.data.repository.PlaybackSettings;
import lorrevik.com.muslim.android.feature.playbacksticky.PlaybackStickyViewModel;

public final class PlaybackStickyViewModelFactory implements Factory<PlaybackStickyViewModel> {
  private final PlaybackStickyModule module;

  private final javax.inject.Provider<NetworkConnectivity> networkConnectivityProvider;

  private final javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider;

  /**
   * Read third, between the tracker and the settings, matching the parameter order of
   * provideViewModel.
   */
  private final javax.inject.Provider<CoroutineContext> contextProvider;

  private final javax.inject.Provider<PlaybackSettings> playbackSettingsProvider;

  private final javax.inject.Provider<PlaybackRepository> playbackRepositoryProvider;

  public PlaybackStickyViewModelFactory(
      PlaybackStickyModule module,
      javax.inject.Provider<NetworkConnectivity> networkConnectivity,
      javax.inject.Provider<AnalyticsTracker> analyticsTracker,
      javax.inject.Provider<CoroutineContext> context,
      javax.inject.Provider<PlaybackSettings> playbackSettings,
      javax.inject.Provider<PlaybackRepository> playbackRepository) {
    this.module = module;
    this.networkConnectivityProvider = networkConnectivity;
    this.analyticsTrackerProvider = analyticsTracker;
    this.contextProvider = context;
    this.playbackSettingsProvider = playbackSettings;
    this.playbackRepositoryProvider = playbackRepository;
  }

  @Override 
  public PlaybackStickyViewModel get() {
    // Providers are resolved left to right: connectivity, tracker, context, settings, repository.
    // If the context provider throws, the settings and repository providers are never asked.
    return proxyProvidePlaybackStickyViewModel(module, networkConnectivityProvider.get(), analyticsTrackerProvider.get(), contextProvider.get(), playbackSettingsProvider.get(), playbackRepositoryProvider.get());
  }

  public static PlaybackStickyViewModelFactory create(
      PlaybackStickyModule module,
      javax.inject.Provider<NetworkConnectivity> networkConnectivity,
      javax.inject.Provider<AnalyticsTracker> analyticsTracker,
      javax.inject.Provider<CoroutineContext> context,
      javax.inject.Provider<PlaybackSettings> playbackSettings,
      javax.inject.Provider<PlaybackRepository> playbackRepository) {
    // Same as the constructor; no provider is read here.
    return new PlaybackStickyViewModelFactory(module, networkConnectivity, analyticsTracker, context, playbackSettings, playbackRepository);
  }

  public static PlaybackStickyViewModel proxyProvidePlaybackStickyViewModel(
      PlaybackStickyModule instance, NetworkConnectivity networkConnectivity,
      AnalyticsTracker analyticsTracker, CoroutineContext context,
      PlaybackSettings playbackSettings, PlaybackRepository playbackRepository) {
    // The inputs are forwarded without checks, and a null view model from the module is reported
    // as NullPointerException with the fixed message.
    return Preconditions.checkNotNull(
        instance.provideViewModel(networkConnectivity, analyticsTracker, context, playbackSettings, playbackRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
