package co.lanrozo.module.quran.home.ui;

import account.AccountRepository;

import co.lanrozo.module.quran.detail.data.QuranDetailRepo;

import dagger.MembersInjector;

/**
 * The favorite fragment receives only an AccountManager and a QuranDetailRepo, each assigned as
 * given.
 */
public final class QuranHomeFavoriteFragmentInjector implements MembersInjector<QuranHomeFavoriteFragment> {
    public static void injectPrefs(QuranHomeFavoriteFragment quranHomeFavoriteFragment, AccountRepository accountRepository) {
        quranHomeFavoriteFragment.accountRepo = accountRepository;
    }

    public static void injectDetailRepo(QuranHomeFavoriteFragment quranHomeFavoriteFragment, QuranDetailRepo quranDetailRepo) {
        quranHomeFavoriteFragment.quranDetailRepo = quranDetailRepo;
    }
}
