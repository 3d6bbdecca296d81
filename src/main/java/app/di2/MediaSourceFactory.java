/*
 * Supplies a CrashAnalyticsListener from MediaModule.provideExoplayerAnalytics, which takes a
 * crash reporter and an analytics tracker. On every call, get() resolves the reporter and then the
 * tracker from their providers and passes them to the static proxy. The proxy can also be called
 * directly with ready objects. Either way, a null listener throws NullPointerException with the
 * fixed message.
 */
package app.di2;

import app.analytics2.AnalyticsTracker;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import logging.CrashReporter;
import lorrevik.com.muslim.android.media.CrashAnalyticsListener;

/**
 * Despite its name, this factory provides CrashAnalyticsListener, not a media source, built from a
 * crash reporter and an analytics tracker.
 */
public final class MediaSourceFactory implements Factory<CrashAnalyticsListener> {
  private final MediaModule module;

  private final javax.inject.Provider<CrashReporter> crashReporterProvider;

  private final javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider;

  public MediaSourceFactory(MediaModule module, javax.inject.Provider<CrashReporter> crashReporter,
      javax.inject.Provider<AnalyticsTracker> analyticsTracker) {
    this.module = module;
    this.crashReporterProvider = crashReporter;
    this.analyticsTrackerProvider = analyticsTracker;
  }

  @Override 
  public CrashAnalyticsListener get() {
    // The reporter is read before the tracker, so if the reporter provider throws, the tracker
    // provider is never consulted.
    return proxyProvideMediaSource(module, crashReporterProvider.get(), analyticsTrackerProvider.get());
  }

  public static MediaSourceFactory create(MediaModule module,
      javax.inject.Provider<CrashReporter> crashReporter, javax.inject.Provider<AnalyticsTracker> analyticsTracker) {
    return new MediaSourceFactory(module, crashReporter, analyticsTracker);
  }

  public static CrashAnalyticsListener proxyProvideMediaSource(MediaModule instance,
      CrashReporter crashReporter, AnalyticsTracker analyticsTracker) {
    return Preconditions.checkNotNull(
        instance.provideExoplayerAnalytics(crashReporter, analyticsTracker), "Cannot return null from a non-@Nullable @Provides method");
  }
}
