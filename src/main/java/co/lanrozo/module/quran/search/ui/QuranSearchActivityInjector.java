package co.lanrozo.module.quran.search.ui;

import app.account.AccountManager;

import logging.CrashReporter;

import dagger.MembersInjector;

/**
 * Sets two fields on QuranSearchActivity, each as passed.
 */
public final class QuranSearchActivityInjector implements MembersInjector<QuranSearchActivity> {
    public static void injectPrefs(QuranSearchActivity quranSearchActivity, AccountManager accountManager) {
        quranSearchActivity.accountManager = accountManager;
    }

    /**
     * The name does not match its type: a CrashReporter goes into crashReporter.
     */
    public static void injectNavigator(QuranSearchActivity quranSearchActivity, CrashReporter crashReporter) {
        quranSearchActivity.crashReporter = crashReporter;
    }
}
