package co.lanrozo.module.quran.setting.fontsize;

import app.account.AccountManager;

import co.lanrozo.module.quran.detail.data.QuranDetailRepo;

import dagger.MembersInjector;

/**
 * The font size screen gets an AccountManager and a QuranDetailRepo, each as passed.
 */
public final class QuranFontSizeSettingActivityInjector implements MembersInjector<QuranFontSizeSettingActivity> {
    public static void injectPrefs(QuranFontSizeSettingActivity quranFontSizeSettingActivity, AccountManager accountManager) {
        quranFontSizeSettingActivity.accountManager = accountManager;
    }

    public static void injectDetailRepo(QuranFontSizeSettingActivity quranFontSizeSettingActivity, QuranDetailRepo quranDetailRepo) {
        quranFontSizeSettingActivity.quranDetailRepo = quranDetailRepo;
    }
}
