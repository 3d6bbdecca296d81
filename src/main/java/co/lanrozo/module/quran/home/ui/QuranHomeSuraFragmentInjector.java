/*
 * Gives a QuranHomeSuraFragment its AccountRepository and QuranDetailRepo. injectMembers pulls one
 * value from each stored provider and hands it to a static setter that assigns the field.
 */
package co.lanrozo.module.quran.home.ui;

import account.AccountRepository;

import co.lanrozo.module.quran.detail.data.QuranDetailRepo;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class QuranHomeSuraFragmentInjector implements MembersInjector<QuranHomeSuraFragment> {
    private final Provider<AccountRepository> accountRepositoryProvider;
    private final Provider<QuranDetailRepo> quranDetailRepoProvider;

    public QuranHomeSuraFragmentInjector(Provider<AccountRepository> accountRepositoryProvider, Provider<QuranDetailRepo> quranDetailRepoProvider) {
        this.accountRepositoryProvider = accountRepositoryProvider;
        this.quranDetailRepoProvider = quranDetailRepoProvider;
    }

    /**
     * Asks both providers on every call, so repeated injection overwrites the fields.
     */
    @Override
    public void injectMembers(QuranHomeSuraFragment instance) {
        injectPrefs(instance, accountRepositoryProvider.get());
        injectDetailRepo(instance, quranDetailRepoProvider.get());
    }

    public static void injectPrefs(QuranHomeSuraFragment quranHomeSuraFragment, AccountRepository accountRepository) {
        quranHomeSuraFragment.accountRepo = accountRepository;
    }

    /**
     * Writes into the fragment's field named detailRepo, while the favorite and juz fragments use
     * quranDetailRepo, so a rename there must be matched here and not in the sibling injectors.
     */
    public static void injectDetailRepo(QuranHomeSuraFragment quranHomeSuraFragment, QuranDetailRepo quranDetailRepo) {
        quranHomeSuraFragment.detailRepo = quranDetailRepo;
    }
}
