/*
 * Fills the dependencies of a MediaPlaybackService, with each static method writing its argument
 * straight into one field of the given instance. Nothing here checks for null or sets an order, so
 * a caller must run every method whose field the service will use before the service reads it.
 */
package app.injection3;

import android.support.v4.media.session.MediaSessionCompat;

import app.security.PackageSignatureChecker;

import logging.CrashReporter;

import app.analytics2.AnalyticsTracker;

import connectivity.NetworkConnectivity;

import lorrevik.com.muslim.android.data.repository.PlaybackRepository;
import lorrevik.com.muslim.android.media.MediaProviderViewModel;
import lorrevik.com.muslim.android.media.PlaybackController;
import lorrevik.com.muslim.android.service.MediaPlaybackService;

public final class MediaPlaybackServiceInjector {
    public static void injectPlaybackListener(MediaPlaybackService instance, AnalyticsTracker playbackListener) {
        instance.analyticManager = playbackListener;
    }

    /**
     * The field written follows the argument type, not the method name: this stores a
     * CrashReporter in crashlytics.
     */
    public static void injectMediaSource(MediaPlaybackService instance, CrashReporter mediaSource) {
        instance.crashlytics = mediaSource;
    }

    public static void injectMediaSession(MediaPlaybackService instance, MediaSessionCompat mediaSession) {
        instance.mediaSession = mediaSession;
    }

    /**
     * Stores a NetworkConnectivity in networkConnectivity, whatever the method name suggests.
     */
    public static void injectNotificationHelper(MediaPlaybackService instance, NetworkConnectivity notificationHelper) {
        instance.networkConnectivity = notificationHelper;
    }

    /**
     * Stores a PackageSignatureChecker in packageValidator.
     */
    public static void injectPlaybackController(MediaPlaybackService instance, PackageSignatureChecker playbackController) {
        instance.packageValidator = playbackController;
    }

    public static void injectMediaManager(MediaPlaybackService instance, PlaybackController mediaManager) {
        instance.playbackManager = mediaManager;
    }

    public static void injectRepository(MediaPlaybackService instance, PlaybackRepository repository) {
        instance.podcastRepository = repository;
    }

    public static void injectViewModel(MediaPlaybackService instance, MediaProviderViewModel viewModel) {
        instance.viewModel = viewModel;
    }
}
