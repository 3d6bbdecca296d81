package co.rendavo.android.module.quran.notification;

import android.app.Application;

import app.account.AccountManager;
import app.plain.QuranPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

import logging.CrashReporter;

/**
 * Builds the Quran notification manager over the Quran prefs (its last read verse), then sets its
 * injected fields: the application, the crash reporter and the account manager.
 */
public final class QuranNotificationManagerImplFactory implements Factory<QuranNotificationManagerImpl> {
    private final Provider<QuranPrefs> quranPrefsProvider;
    private final Provider<Application> appProvider;
    private final Provider<CrashReporter> crashlyticsProvider;
    private final Provider<AccountManager> accountRepoProvider;

    public QuranNotificationManagerImplFactory(Provider<QuranPrefs> quranPrefsProvider, Provider<Application> appProvider, Provider<CrashReporter> crashlyticsProvider, Provider<AccountManager> accountRepoProvider) {
        this.quranPrefsProvider = quranPrefsProvider;
        this.appProvider = appProvider;
        this.crashlyticsProvider = crashlyticsProvider;
        this.accountRepoProvider = accountRepoProvider;
    }

    @Override
    public QuranNotificationManagerImpl get() {
        QuranNotificationManagerImpl instance = new QuranNotificationManagerImpl(quranPrefsProvider.get());
        instance.app = appProvider.get();
        instance.crashlytics = crashlyticsProvider.get();
        instance.accountRepo = accountRepoProvider.get();
        return instance;
    }

    public static QuranNotificationManagerImplFactory create(Provider<QuranPrefs> quranPrefsProvider, Provider<Application> appProvider, Provider<CrashReporter> crashlyticsProvider, Provider<AccountManager> accountRepoProvider) {
        return new QuranNotificationManagerImplFactory(quranPrefsProvider, appProvider, crashlyticsProvider, accountRepoProvider);
    }
}
