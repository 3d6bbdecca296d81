package co.lanrozo.module.quran.setting.readmode;

import app.account.AccountManager;

import co.rendavo.android.util.RemoteConfig;
import co.lanrozo.module.quran.detail.data.QuranDetailRepo;

import logging.CrashReporter;

import dagger.MembersInjector;

/**
 * Sets four fields on QuranReadModeActivity, each as passed.
 */
public final class QuranReadModeActivityInjector implements MembersInjector<QuranReadModeActivity> {
    public static void injectPrefs(QuranReadModeActivity quranReadModeActivity, AccountManager accountManager) {
        quranReadModeActivity.accountManager = accountManager;
    }

    /**
     * The name does not match its type: this stores a CrashReporter.
     */
    public static void injectNavigator(QuranReadModeActivity quranReadModeActivity, CrashReporter crashReporter) {
        quranReadModeActivity.crashReporter = crashReporter;
    }

    public static void injectDetailRepo(QuranReadModeActivity quranReadModeActivity, QuranDetailRepo quranDetailRepo) {
        quranReadModeActivity.quranDetailRepo = quranDetailRepo;
    }

    /**
     * The name does not match its type: this stores a RemoteConfig.
     */
    public static void injectTracker(QuranReadModeActivity quranReadModeActivity, RemoteConfig remoteConfig) {
        quranReadModeActivity.remoteConfig = remoteConfig;
    }
}
