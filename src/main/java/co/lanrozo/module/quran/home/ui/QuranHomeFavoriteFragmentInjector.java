/*
 * Gives a QuranHomeFavoriteFragment its AccountRepository and QuranDetailRepo by taking one value
 * from each stored provider and writing it straight into the fragment's fields. The static setters
 * do the writes and can be called alone.
 */
package co.lanrozo.module.quran.home.ui;

import account.AccountRepository;

import co.lanrozo.module.quran.detail.data.QuranDetailRepo;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class QuranHomeFavoriteFragmentInjector implements MembersInjector<QuranHomeFavoriteFragment> {
    private final Provider<AccountRepository> accountRepositoryProvider;
    private final Provider<QuranDetailRepo> quranDetailRepoProvider;

    public QuranHomeFavoriteFragmentInjector(Provider<AccountRepository> accountRepositoryProvider, Provider<QuranDetailRepo> quranDetailRepoProvider) {
        this.accountRepositoryProvider = accountRepositoryProvider;
        this.quranDetailRepoProvider = quranDetailRepoProvider;
    }

    /**
     * Calls get() on both providers again on every injection, so a second call on the same
     * fragment replaces both fields with whatever the providers now return.
     */
    @Override
    public void injectMembers(QuranHomeFavoriteFragment instance) {
        injectPrefs(instance, accountRepositoryProvider.get());
        injectDetailRepo(instance, quranDetailRepoProvider.get());
    }

    /**
     * Writes the AccountRepository into the fragment's accountRepo field.
     */
    public static void injectPrefs(QuranHomeFavoriteFragment quranHomeFavoriteFragment, AccountRepository accountRepository) {
        quranHomeFavoriteFragment.accountRepo = accountRepository;
    }

    public static void injectDetailRepo(QuranHomeFavoriteFragment quranHomeFavoriteFragment, QuranDetailRepo quranDetailRepo) {
        quranHomeFavoriteFragment.quranDetailRepo = quranDetailRepo;
    }
}
