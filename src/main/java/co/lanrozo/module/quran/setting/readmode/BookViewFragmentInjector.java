package co.lanrozo.module.quran.setting.readmode;

import app.account.AccountManager;

import co.lanrozo.module.quran.detail.data.QuranDetailRepo;

import dagger.MembersInjector;

/**
 * Book view fragment: two fields, assigned without checks.
 */
public final class BookViewFragmentInjector implements MembersInjector<BookViewFragment> {
    public static void injectPrefs(BookViewFragment bookViewFragment, AccountManager accountManager) {
        bookViewFragment.accountManager = accountManager;
    }

    public static void injectDetailRepo(BookViewFragment bookViewFragment, QuranDetailRepo quranDetailRepo) {
        bookViewFragment.quranDetailRepo = quranDetailRepo;
    }
}
