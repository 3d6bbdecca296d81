package co.lanrozo.module.quran.search.ui;

import account.AccountRepository;

import logging.CrashReporter;

import dagger.MembersInjector;

/**
 * Sets two fields on QuranSearchActivity, each as passed.
 */
public final class QuranSearchActivityInjector implements MembersInjector<QuranSearchActivity> {
    public static void injectPrefs(QuranSearchActivity quranSearchActivity, AccountRepository accountRepository) {
        quranSearchActivity.accountRepo = accountRepository;
    }

    /**
     * The name does not match its type: a CrashReporter goes into crashReporter.
     */
    public static void injectNavigator(QuranSearchActivity quranSearchActivity, CrashReporter crashReporter) {
        quranSearchActivity.crashlytics = crashReporter;
    }
}
