package co.lanrozo.module.quran.home.ui;

import app.account.AccountManager;

import co.lanrozo.module.quran.detail.data.QuranDetailRepo;

import dagger.MembersInjector;

/**
 * The Juz fragment gets the same two fields as the favorite fragment, assigned without checks.
 */
public final class QuranHomeJuzFragmentInjector implements MembersInjector<QuranHomeJuzFragment> {
    public static void injectPrefs(QuranHomeJuzFragment quranHomeJuzFragment, AccountManager accountManager) {
        quranHomeJuzFragment.accountManager = accountManager;
    }

    public static void injectDetailRepo(QuranHomeJuzFragment quranHomeJuzFragment, QuranDetailRepo quranDetailRepo) {
        quranHomeJuzFragment.quranDetailRepo = quranDetailRepo;
    }
}
