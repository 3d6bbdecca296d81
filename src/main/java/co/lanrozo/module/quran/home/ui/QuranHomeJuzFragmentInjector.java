/*
 * Gives a QuranHomeJuzFragment its AccountRepository and QuranDetailRepo. injectMembers takes one
 * value from each stored provider and passes it to a static setter that writes the field directly.
 */
package co.lanrozo.module.quran.home.ui;

import account.AccountRepository;

import co.lanrozo.module.quran.detail.data.QuranDetailRepo;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class QuranHomeJuzFragmentInjector implements MembersInjector<QuranHomeJuzFragment> {
    private final Provider<AccountRepository> accountRepositoryProvider;
    private final Provider<QuranDetailRepo> quranDetailRepoProvider;

    public QuranHomeJuzFragmentInjector(Provider<AccountRepository> accountRepositoryProvider, Provider<QuranDetailRepo> quranDetailRepoProvider) {
        this.accountRepositoryProvider = accountRepositoryProvider;
        this.quranDetailRepoProvider = quranDetailRepoProvider;
    }

    /**
     * Pulls the account repository first and the detail repository second. If the first get()
     * throws, neither field is set.
     */
    @Override
    public void injectMembers(QuranHomeJuzFragment instance) {
        injectPrefs(instance, accountRepositoryProvider.get());
        injectDetailRepo(instance, quranDetailRepoProvider.get());
    }

    /**
     * Stores the AccountRepository in the fragment's accountRepo field.
     */
    public static void injectPrefs(QuranHomeJuzFragment quranHomeJuzFragment, AccountRepository accountRepository) {
        quranHomeJuzFragment.accountRepo = accountRepository;
    }

    public static void injectDetailRepo(QuranHomeJuzFragment quranHomeJuzFragment, QuranDetailRepo quranDetailRepo) {
        quranHomeJuzFragment.quranDetailRepo = quranDetailRepo;
    }
}
