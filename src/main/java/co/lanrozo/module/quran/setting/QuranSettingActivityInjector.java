package co.lanrozo.module.quran.setting;

import app.account.AccountManager;

import co.lanrozo.module.quran.detail.data.QuranDetailRepo;

import logging.CrashReporter;

import page.PageChecker;

import dagger.MembersInjector;

/**
 * Sets four fields on QuranSettingActivity, each as passed, with no checks.
 */
public final class QuranSettingActivityInjector implements MembersInjector<QuranSettingActivity> {
    public static void injectPrefs(QuranSettingActivity quranSettingActivity, AccountManager accountManager) {
        quranSettingActivity.accountManager = accountManager;
    }

    public static void injectNavigator(QuranSettingActivity quranSettingActivity, CrashReporter crashReporter) {
        quranSettingActivity.crashReporter = crashReporter;
    }

    public static void injectDetailRepo(QuranSettingActivity quranSettingActivity, QuranDetailRepo quranDetailRepo) {
        quranSettingActivity.quranDetailRepo = quranDetailRepo;
    }

    /**
     * The name does not match its type: this stores a PageChecker into pageChecker.
     */
    public static void injectSettings(QuranSettingActivity quranSettingActivity, PageChecker pageChecker) {
        quranSettingActivity.pageChecker = pageChecker;
    }
}
