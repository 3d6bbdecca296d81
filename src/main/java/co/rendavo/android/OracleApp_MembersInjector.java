package co.rendavo.android;

import co.rendavo.android.base.lifecycle.AppLifecycleRegistrar;
import co.rendavo.android.util.RemoteConfig;
import co.rendavo.android.worker.BaseListPresenter;

import tracking.AnalyticsTracker;

import storage.AppSession;

import lorrevik.com.muslim.android.data.repository.PlaybackRepository;

import injector.MembersInjector;

/**
 * Dagger members injector for OracleApp. Each static method sets one field on the instance and
 * does nothing else.
 */
public final class OracleApp_MembersInjector implements MembersInjector<OracleApp> {

    public static void injectAppLifecycleProvider(OracleApp instance, AppLifecycleRegistrar appLifecycleProvider) {
        instance.appLifecycleProvider = appLifecycleProvider;
    }

    public static void injectRemoteConfig(OracleApp instance, RemoteConfig remoteConfig) {
        instance.mRemoteConfig = remoteConfig;
    }

    public static void injectAppSession(OracleApp instance, AppSession appSession) {
        instance.appSession = appSession;
    }

    public static void injectAnalyticManager(OracleApp instance, AnalyticsTracker analyticManager) {
        instance.analyticManager = analyticManager;
    }

    public static void injectPodcastRepository(OracleApp instance, PlaybackRepository podcastRepository) {
        instance.podcastRepository = podcastRepository;
    }

    public static void injectQuranWorkerFactory(OracleApp instance, BaseListPresenter quranWorkerFactory) {
        instance.quranWorkerFactory = quranWorkerFactory;
    }

    /**
     * Sets no field; it only calls logInjection on the instance.
     */
    public static void injectLogging(OracleApp instance) {
        instance.logInjection();
    }

    public static void injectAppLink(OracleApp instance, AppContextProvider appLink) {
        instance.appLink = appLink;
    }
}
