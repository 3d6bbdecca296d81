/*
 * Gives a ListViewFragment an AccountManager and a QuranDetailRepo. injectMembers pulls one value
 * from each stored provider and passes it to a static setter that assigns the fragment's field.
 */
package co.lanrozo.module.quran.setting.readmode;

import app.account.AccountManager;

import co.lanrozo.module.quran.detail.data.QuranDetailRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ListViewFragmentInjector implements MembersInjector<ListViewFragment> {
    private final Provider<AccountManager> accountManagerProvider;
    private final Provider<QuranDetailRepo> quranDetailRepoProvider;

    public ListViewFragmentInjector(Provider<AccountManager> accountManagerProvider, Provider<QuranDetailRepo> quranDetailRepoProvider) {
        this.accountManagerProvider = accountManagerProvider;
        this.quranDetailRepoProvider = quranDetailRepoProvider;
    }

    /**
     * Resolves the account manager before the detail repository, with fresh get() calls each time.
     */
    @Override
    public void injectMembers(ListViewFragment instance) {
        injectPrefs(instance, accountManagerProvider.get());
        injectDetailRepo(instance, quranDetailRepoProvider.get());
    }

    /**
     * Stores the AccountManager in the fragment's accountRepo field.
     */
    public static void injectPrefs(ListViewFragment listViewFragment, AccountManager accountManager) {
        listViewFragment.accountRepo = accountManager;
    }

    public static void injectDetailRepo(ListViewFragment listViewFragment, QuranDetailRepo quranDetailRepo) {
        listViewFragment.quranDetailRepo = quranDetailRepo;
    }
}
