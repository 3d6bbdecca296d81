/*
 * Builds PlaybackFullViewModel from seven dependencies passed to
 * PlaybackFullModule.provideViewModel. The constructor and create() only store providers. get()
 * reads each provider once per call, in field order, and forwards the values to the static proxy.
 * The proxy is the single place where the module is called and where a null view model becomes
 * NullPointerException. Compared with HomeViewModelFactory, this factory takes PlaybackSettings
 * instead of a user-agent String and puts the callback before the tracker.
 */
package app.di2;

import app.analytics2.AnalyticsTracker;
import app.listener.ActivityCallback;
import connectivity.NetworkConnectivity;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import kotlin.coroutines.CoroutineContext;
import logging.CrashReporter;
import lorrevik.com.muslim.android.data.repository.PlaybackRepository;
import lorrevik.com.muslim.android.data.repository.PlaybackSettings;
import lorrevik.com.muslim.android.feature.playbackfull.PlaybackFullViewModel;

public final class PlaybackFullViewModelFactory implements Factory<PlaybackFullViewModel> {
  private final PlaybackFullModule module;

  private final javax.inject.Provider<NetworkConnectivity> networkConnectivityProvider;

  private final javax.inject.Provider<CrashReporter> crashReporterProvider;

  private final javax.inject.Provider<ActivityCallback> activityCallbackProvider;

  private final javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider;

  /**
   * Used only as the fifth argument to provideViewModel; this factory never reads it in any other
   * way.
   */
  private final javax.inject.Provider<PlaybackSettings> playbackSettingsProvider;

  private final javax.inject.Provider<PlaybackRepository> playbackRepositoryProvider;

  private final javax.inject.Provider<CoroutineContext> contextProvider;

  public PlaybackFullViewModelFactory(
      PlaybackFullModule module,
      javax.inject.Provider<NetworkConnectivity> networkConnectivity,
      javax.inject.Provider<CrashReporter> crashReporter,
      javax.inject.Provider<ActivityCallback> activityCallback,
      javax.inject.Provider<AnalyticsTracker> analyticsTracker,
      javax.inject.Provider<PlaybackSettings> playbackSettings,
      javax.inject.Provider<PlaybackRepository> playbackRepository,
      javax.inject.Provider<CoroutineContext> context) {
    this.module = module;
    this.networkConnectivityProvider = networkConnectivity;
    this.crashReporterProvider = crashReporter;
    this.activityCallbackProvider = activityCallback;
    this.analyticsTrackerProvider = analyticsTracker;
    this.playbackSettingsProvider = playbackSettings;
    this.playbackRepositoryProvider = playbackRepository;
    this.contextProvider = context;
  }

  @Override 
  public PlaybackFullViewModel get() {
    // Arguments are evaluated left to right, so the order is connectivity, crash reporter,
    // callback, tracker, settings, repository, context. If the settings provider throws, for
    // example, the repository and context providers are never called and no view model is built.
    return proxyProvidePlaybackFullViewModel(module, networkConnectivityProvider.get(), crashReporterProvider.get(), activityCallbackProvider.get(), analyticsTrackerProvider.get(), playbackSettingsProvider.get(), playbackRepositoryProvider.get(), contextProvider.get());
  }

  public static PlaybackFullViewModelFactory create(
      PlaybackFullModule module,
      javax.inject.Provider<NetworkConnectivity> networkConnectivity,
      javax.inject.Provider<CrashReporter> crashReporter,
      javax.inject.Provider<ActivityCallback> activityCallback,
      javax.inject.Provider<AnalyticsTracker> analyticsTracker,
      javax.inject.Provider<PlaybackSettings> playbackSettings,
      javax.inject.Provider<PlaybackRepository> playbackRepository,
      javax.inject.Provider<CoroutineContext> context) {
    // Equivalent to the constructor; no provider is touched until get().
    return new PlaybackFullViewModelFactory(module, networkConnectivity, crashReporter, activityCallback, analyticsTracker, playbackSettings, playbackRepository, context);
  }

  public static PlaybackFullViewModel proxyProvidePlaybackFullViewModel(PlaybackFullModule instance,
      NetworkConnectivity networkConnectivity, CrashReporter crashReporter,
      ActivityCallback activityCallback, AnalyticsTracker analyticsTracker,
      PlaybackSettings playbackSettings, PlaybackRepository playbackRepository,
      CoroutineContext context) {
    // The seven inputs are passed unchanged and in parameter order; only the result is checked, so
    // a null input reaches provideViewModel as is.
    return Preconditions.checkNotNull(
        instance.provideViewModel(networkConnectivity, crashReporter, activityCallback, analyticsTracker, playbackSettings, playbackRepository, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
