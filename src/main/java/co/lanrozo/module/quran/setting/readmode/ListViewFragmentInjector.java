package co.lanrozo.module.quran.setting.readmode;

import app.account.AccountManager;

import co.lanrozo.module.quran.detail.data.QuranDetailRepo;

import dagger.MembersInjector;

/**
 * List view fragment: two fields, assigned without checks.
 */
public final class ListViewFragmentInjector implements MembersInjector<ListViewFragment> {
    public static void injectPrefs(ListViewFragment listViewFragment, AccountManager accountManager) {
        listViewFragment.accountManager = accountManager;
    }

    public static void injectDetailRepo(ListViewFragment listViewFragment, QuranDetailRepo quranDetailRepo) {
        listViewFragment.quranDetailRepo = quranDetailRepo;
    }
}
