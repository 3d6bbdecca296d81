package co.lanrozo.module.quran.home.ui;

import account.AccountRepository;

import co.lanrozo.module.quran.detail.data.QuranDetailRepo;

import dagger.MembersInjector;

/**
 * The Juz fragment gets the same two fields as the favorite fragment, assigned without checks.
 */
public final class QuranHomeJuzFragmentInjector implements MembersInjector<QuranHomeJuzFragment> {
    public static void injectPrefs(QuranHomeJuzFragment quranHomeJuzFragment, AccountRepository accountRepository) {
        quranHomeJuzFragment.accountRepo = accountRepository;
    }

    public static void injectDetailRepo(QuranHomeJuzFragment quranHomeJuzFragment, QuranDetailRepo quranDetailRepo) {
        quranHomeJuzFragment.quranDetailRepo = quranDetailRepo;
    }
}
