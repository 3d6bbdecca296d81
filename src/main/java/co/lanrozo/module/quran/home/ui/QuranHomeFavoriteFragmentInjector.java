package co.lanrozo.module.quran.home.ui;

import app.account.AccountManager;

import co.lanrozo.module.quran.detail.data.QuranDetailRepo;

import dagger.MembersInjector;

/**
 * The favorite fragment receives only an AccountManager and a QuranDetailRepo, each assigned as
 * given.
 */
public final class QuranHomeFavoriteFragmentInjector implements MembersInjector<QuranHomeFavoriteFragment> {
    public static void injectPrefs(QuranHomeFavoriteFragment quranHomeFavoriteFragment, AccountManager accountManager) {
        quranHomeFavoriteFragment.accountManager = accountManager;
    }

    public static void injectDetailRepo(QuranHomeFavoriteFragment quranHomeFavoriteFragment, QuranDetailRepo quranDetailRepo) {
        quranHomeFavoriteFragment.quranDetailRepo = quranDetailRepo;
    }
}
