/*
 * Fills the fields of OracleApp. Each static method assigns one dependency to one field, and
 * injectMembers only runs the logging step, which needs no dependency.
 */
package co.rendavo.android;

import co.rendavo.android.base.lifecycle.AppLifecycleRegistrar;
import co.rendavo.android.util.RemoteConfig;
import co.rendavo.android.worker.BaseListPresenter;

import app.analytics.AnalyticsTracker;

import storage.AppSession;

import lorrevik.com.muslim.android.data.repository.PlaybackRepository;

import dagger.MembersInjector;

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

    /**
     * Field names here do not follow the types: a PlaybackRepository goes to podcastRepository,
     * and a BaseListPresenter goes to quranWorkerFactory.
     */
    public static void injectPodcastRepository(OracleApp instance, PlaybackRepository podcastRepository) {
        instance.podcastRepository = podcastRepository;
    }

    public static void injectQuranWorkerFactory(OracleApp instance, BaseListPresenter quranWorkerFactory) {
        instance.quranWorkerFactory = quranWorkerFactory;
    }

    /**
     * The component sets each member through the static methods above (injectOracleApp); what
     * needs no dependency runs here.
     */
    @Override
    public void injectMembers(OracleApp instance) {
        injectLogging(instance);
    }

    /**
     * Takes no dependency and assigns nothing; it only calls the app's logInjection hook.
     */
    public static void injectLogging(OracleApp instance) {
        instance.logInjection();
    }

    /**
     * Hands the app its AppContextProvider under the field name appLink.
     */
    public static void injectAppLink(OracleApp instance, AppContextProvider appLink) {
        instance.appLink = appLink;
    }
}
