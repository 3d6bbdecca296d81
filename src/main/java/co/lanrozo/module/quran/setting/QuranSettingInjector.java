/*
 * Gives a QuranSettingScreen its AccountManager by pulling one value from the stored provider and
 * writing it through a static setter.
 */
package co.lanrozo.module.quran.setting;

import app.account.AccountManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuranSettingInjector implements MembersInjector<QuranSettingScreen> {
    private final Provider<AccountManager> accountManagerProvider;

    public QuranSettingInjector(Provider<AccountManager> accountManagerProvider) {
        this.accountManagerProvider = accountManagerProvider;
    }

    @Override
    public void injectMembers(QuranSettingScreen instance) {
        injectPrefs(instance, accountManagerProvider.get());
    }

    /**
     * Writes the AccountManager into the screen's accountManager field; it can be called directly
     * without an injector.
     */
    public static void injectPrefs(QuranSettingScreen quranSettingScreen, AccountManager accountManager) {
        quranSettingScreen.accountManager = accountManager;
    }
}
