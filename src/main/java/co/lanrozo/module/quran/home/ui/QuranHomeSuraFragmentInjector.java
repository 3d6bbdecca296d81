package co.lanrozo.module.quran.home.ui;

import account.AccountRepository;

import co.lanrozo.module.quran.detail.data.QuranDetailRepo;

import dagger.MembersInjector;

/**
 * The Sura fragment gets the same two fields as the other home fragments, assigned without checks.
 */
public final class QuranHomeSuraFragmentInjector implements MembersInjector<QuranHomeSuraFragment> {
    public static void injectPrefs(QuranHomeSuraFragment quranHomeSuraFragment, AccountRepository accountRepository) {
        quranHomeSuraFragment.accountRepo = accountRepository;
    }

    public static void injectDetailRepo(QuranHomeSuraFragment quranHomeSuraFragment, QuranDetailRepo quranDetailRepo) {
        quranHomeSuraFragment.detailRepo = quranDetailRepo;
    }
}
