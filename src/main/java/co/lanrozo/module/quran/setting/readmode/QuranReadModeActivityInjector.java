/*
 * Gives a QuranReadModeActivity an AccountManager, a CrashReporter, a QuranDetailRepo and a
 * RemoteConfig. injectMembers calls get() on each stored provider in that order and passes each
 * value to a static setter that writes the matching field. The setters can be used alone to set a
 * single field. Nothing is kept between calls, so every injection resolves all four providers
 * again.
 */
package co.lanrozo.module.quran.setting.readmode;

import app.account.AccountManager;

import co.rendavo.android.util.RemoteConfig;
import co.lanrozo.module.quran.detail.data.QuranDetailRepo;

import logging.CrashReporter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuranReadModeActivityInjector implements MembersInjector<QuranReadModeActivity> {
    private final Provider<AccountManager> accountManagerProvider;
    private final Provider<CrashReporter> crashReporterProvider;
    private final Provider<QuranDetailRepo> quranDetailRepoProvider;
    private final Provider<RemoteConfig> remoteConfigProvider;

    /**
     * Only stores the providers; no dependency is created until injectMembers runs.
     */
    public QuranReadModeActivityInjector(Provider<AccountManager> accountManagerProvider, Provider<CrashReporter> crashReporterProvider, Provider<QuranDetailRepo> quranDetailRepoProvider, Provider<RemoteConfig> remoteConfigProvider) {
        this.accountManagerProvider = accountManagerProvider;
        this.crashReporterProvider = crashReporterProvider;
        this.quranDetailRepoProvider = quranDetailRepoProvider;
        this.remoteConfigProvider = remoteConfigProvider;
    }

    /**
     * Each get() runs just before its setter, so a provider that throws leaves the earlier fields
     * updated and the later ones unchanged.
     */
    @Override
    public void injectMembers(QuranReadModeActivity instance) {
        injectPrefs(instance, accountManagerProvider.get());
        injectCrashReporter(instance, crashReporterProvider.get());
        injectDetailRepo(instance, quranDetailRepoProvider.get());
        injectRemoteConfig(instance, remoteConfigProvider.get());
    }

    public static void injectPrefs(QuranReadModeActivity quranReadModeActivity, AccountManager accountManager) {
        quranReadModeActivity.accountRepo = accountManager;
    }

    /**
     * Takes the CrashReporter and writes it to the activity's crashlytics field.
     */
    public static void injectCrashReporter(QuranReadModeActivity quranReadModeActivity, CrashReporter crashReporter) {
        quranReadModeActivity.crashlytics = crashReporter;
    }

    public static void injectDetailRepo(QuranReadModeActivity quranReadModeActivity, QuranDetailRepo quranDetailRepo) {
        quranReadModeActivity.quranDetailRepo = quranDetailRepo;
    }

    /**
     * Stores the RemoteConfig in the activity's remoteConfig field.
     */
    public static void injectRemoteConfig(QuranReadModeActivity quranReadModeActivity, RemoteConfig remoteConfig) {
        quranReadModeActivity.remoteConfig = remoteConfig;
    }
}
