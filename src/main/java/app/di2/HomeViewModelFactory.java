/*
 * Builds HomeViewModel from seven dependencies, each held as a provider and passed to
 * HomeModule.provideViewModel. create() and the constructor only store the providers, and nothing
 * is resolved until get(). get() reads every provider once per call and forwards the values to the
 * static proxy, which rejects a null view model with NullPointerException.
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
import lorrevik.com.muslim.android.feature.home.HomeViewModel;

public final class HomeViewModelFactory implements Factory<HomeViewModel> {
  private final HomeModule module;

  private final javax.inject.Provider<NetworkConnectivity> networkConnectivityProvider;

  private final javax.inject.Provider<CrashReporter> crashReporterProvider;

  private final javax.inject.Provider<PlaybackRepository> playbackRepositoryProvider;

  private final javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final javax.inject.Provider<ActivityCallback> activityCallbackProvider;

  /**
   * A plain String provider; the String it yields depends on how the graph binds it, and that
   * value is passed as the userAgent argument.
   */
  private final javax.inject.Provider<String> userAgentProvider;

  private final javax.inject.Provider<CoroutineContext> contextProvider;

  public HomeViewModelFactory(HomeModule module, javax.inject.Provider<NetworkConnectivity> networkConnectivity,
      javax.inject.Provider<CrashReporter> crashReporter,
      javax.inject.Provider<PlaybackRepository> playbackRepository,
      javax.inject.Provider<AnalyticsTracker> analyticsTracker, javax.inject.Provider<ActivityCallback> activityCallback,
      javax.inject.Provider<String> userAgent, javax.inject.Provider<CoroutineContext> context) {
    this.module = module;
    this.networkConnectivityProvider = networkConnectivity;
    this.crashReporterProvider = crashReporter;
    this.playbackRepositoryProvider = playbackRepository;
    this.analyticsTrackerProvider = analyticsTracker;
    this.activityCallbackProvider = activityCallback;
    this.userAgentProvider = userAgent;
    this.contextProvider = context;
  }

  @Override 
  public HomeViewModel get() {
    // Java evaluates arguments left to right, so the providers are read in field order:
    // connectivity, crash reporter, repository, tracker, callback, user agent, context. If the
    // repository provider throws, for example, the tracker, callback, user agent and context
    // providers are never asked.
    return proxyProvideHomeViewModel(module, networkConnectivityProvider.get(), crashReporterProvider.get(), playbackRepositoryProvider.get(), analyticsTrackerProvider.get(), activityCallbackProvider.get(), userAgentProvider.get(), contextProvider.get());
  }

  public static HomeViewModelFactory create(HomeModule module,
      javax.inject.Provider<NetworkConnectivity> networkConnectivity, javax.inject.Provider<CrashReporter> crashReporter,
      javax.inject.Provider<PlaybackRepository> playbackRepository,
      javax.inject.Provider<AnalyticsTracker> analyticsTracker, javax.inject.Provider<ActivityCallback> activityCallback,
      javax.inject.Provider<String> userAgent, javax.inject.Provider<CoroutineContext> context) {
    // Equivalent to the constructor; no provider is read until get() is called.
    return new HomeViewModelFactory(module, networkConnectivity, crashReporter, playbackRepository, analyticsTracker, activityCallback, userAgent, context);
  }

  public static HomeViewModel proxyProvideHomeViewModel(HomeModule instance,
      NetworkConnectivity networkConnectivity, CrashReporter crashReporter,
      PlaybackRepository playbackRepository, AnalyticsTracker analyticsTracker,
      ActivityCallback activityCallback, String userAgent, CoroutineContext context) {
    // The seven values reach provideViewModel unchanged and in parameter order; only the result is
    // checked, so a null input is passed through as is.
    return Preconditions.checkNotNull(
        instance.provideViewModel(networkConnectivity, crashReporter, playbackRepository, analyticsTracker, activityCallback, userAgent, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
