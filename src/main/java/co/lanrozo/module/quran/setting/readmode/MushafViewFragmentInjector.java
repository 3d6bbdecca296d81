/*
 * Gives a MushafViewFragment an AccountManager and a QuranDetailRepo. injectMembers takes one
 * value from each stored provider and hands it to a static setter that writes the fragment's field
 * directly.
 */
package co.lanrozo.module.quran.setting.readmode;

import app.account.AccountManager;

import co.lanrozo.module.quran.detail.data.QuranDetailRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MushafViewFragmentInjector implements MembersInjector<MushafViewFragment> {
    private final Provider<AccountManager> accountManagerProvider;
    private final Provider<QuranDetailRepo> quranDetailRepoProvider;

    public MushafViewFragmentInjector(Provider<AccountManager> accountManagerProvider, Provider<QuranDetailRepo> quranDetailRepoProvider) {
        this.accountManagerProvider = accountManagerProvider;
        this.quranDetailRepoProvider = quranDetailRepoProvider;
    }

    /**
     * Each injection asks both providers again. If the first get() throws, the detail repository
     * field is not touched.
     */
    @Override
    public void injectMembers(MushafViewFragment instance) {
        injectPrefs(instance, accountManagerProvider.get());
        injectDetailRepo(instance, quranDetailRepoProvider.get());
    }

    /**
     * Writes the AccountManager into the fragment's accountRepo field.
     */
    public static void injectPrefs(MushafViewFragment mushafViewFragment, AccountManager accountManager) {
        mushafViewFragment.accountRepo = accountManager;
    }

    public static void injectDetailRepo(MushafViewFragment mushafViewFragment, QuranDetailRepo quranDetailRepo) {
        mushafViewFragment.quranDetailRepo = quranDetailRepo;
    }
}
