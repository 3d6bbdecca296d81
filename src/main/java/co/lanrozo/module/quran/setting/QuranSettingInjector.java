package co.lanrozo.module.quran.setting;

import app.account.AccountManager;

import dagger.MembersInjector;

/**
 * Only the AccountManager is assigned.
 */
public final class QuranSettingInjector implements MembersInjector<QuranSettingScreen> {
    public static void injectPrefs(QuranSettingScreen quranSettingScreen, AccountManager accountManager) {
        quranSettingScreen.accountManager = accountManager;
    }
}
