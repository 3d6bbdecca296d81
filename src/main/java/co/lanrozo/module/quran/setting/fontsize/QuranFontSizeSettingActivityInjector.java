/*
 * Gives a QuranFontSizeSettingActivity an AccountManager and a QuranDetailRepo. injectMembers
 * pulls one value from each stored provider and hands it to a static setter that assigns the
 * field.
 */
package co.lanrozo.module.quran.setting.fontsize;

import app.account.AccountManager;

import co.lanrozo.module.quran.detail.data.QuranDetailRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuranFontSizeSettingActivityInjector implements MembersInjector<QuranFontSizeSettingActivity> {
    private final Provider<AccountManager> accountManagerProvider;
    private final Provider<QuranDetailRepo> quranDetailRepoProvider;

    public QuranFontSizeSettingActivityInjector(Provider<AccountManager> accountManagerProvider, Provider<QuranDetailRepo> quranDetailRepoProvider) {
        this.accountManagerProvider = accountManagerProvider;
        this.quranDetailRepoProvider = quranDetailRepoProvider;
    }

    /**
     * Resolves the account manager first and the detail repository second. A failure in the first
     * get() leaves both fields untouched.
     */
    @Override
    public void injectMembers(QuranFontSizeSettingActivity instance) {
        injectPrefs(instance, accountManagerProvider.get());
        injectDetailRepo(instance, quranDetailRepoProvider.get());
    }

    /**
     * Stores the AccountManager in the activity's field named quranDataRepo, so that field's type
     * must accept an AccountManager.
     */
    public static void injectPrefs(QuranFontSizeSettingActivity quranFontSizeSettingActivity, AccountManager accountManager) {
        quranFontSizeSettingActivity.quranDataRepo = accountManager;
    }

    public static void injectDetailRepo(QuranFontSizeSettingActivity quranFontSizeSettingActivity, QuranDetailRepo quranDetailRepo) {
        quranFontSizeSettingActivity.quranDetailRepo = quranDetailRepo;
    }
}
