package co.rendavo.android.module.quran.notification;

import dagger.MembersInjector;

import javax.inject.Provider;

import logging.CrashReporter;

/**
 * Sets QuranNotificationReceiver's notification manager and crash reporter; each value is stored as
 * passed.
 */
public final class QuranNotificationReceiverInjector implements MembersInjector<QuranNotificationReceiver> {
    private final Provider<QuranNotificationManager> notificationManagerProvider;
    private final Provider<CrashReporter> crashReporterProvider;

    public QuranNotificationReceiverInjector(Provider<QuranNotificationManager> notificationManagerProvider, Provider<CrashReporter> crashReporterProvider) {
        this.notificationManagerProvider = notificationManagerProvider;
        this.crashReporterProvider = crashReporterProvider;
    }

    @Override
    public void injectMembers(QuranNotificationReceiver instance) {
        injectNotificationManager(instance, notificationManagerProvider.get());
        injectCrashReporter(instance, crashReporterProvider.get());
    }

    public static void injectNotificationManager(QuranNotificationReceiver receiver, QuranNotificationManager notificationManager) {
        receiver.notificationManager = notificationManager;
    }

    public static void injectCrashReporter(QuranNotificationReceiver receiver, CrashReporter crashReporter) {
        receiver.crashReporter = crashReporter;
    }
}
