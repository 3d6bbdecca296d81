/*
 * Gives a BookViewFragment an AccountManager and a QuranDetailRepo. injectMembers takes one value
 * from each stored provider and passes it to a static setter that writes the fragment's field.
 */
package co.lanrozo.module.quran.setting.readmode;

import app.account.AccountManager;

import co.lanrozo.module.quran.detail.data.QuranDetailRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookViewFragmentInjector implements MembersInjector<BookViewFragment> {
    private final Provider<AccountManager> accountManagerProvider;
    private final Provider<QuranDetailRepo> quranDetailRepoProvider;

    public BookViewFragmentInjector(Provider<AccountManager> accountManagerProvider, Provider<QuranDetailRepo> quranDetailRepoProvider) {
        this.accountManagerProvider = accountManagerProvider;
        this.quranDetailRepoProvider = quranDetailRepoProvider;
    }

    /**
     * Both providers are asked again on every call, so re-injecting a fragment replaces both
     * fields.
     */
    @Override
    public void injectMembers(BookViewFragment instance) {
        injectPrefs(instance, accountManagerProvider.get());
        injectDetailRepo(instance, quranDetailRepoProvider.get());
    }

    /**
     * Writes the AccountManager into the fragment's field named accountRepo.
     */
    public static void injectPrefs(BookViewFragment bookViewFragment, AccountManager accountManager) {
        bookViewFragment.accountRepo = accountManager;
    }

    public static void injectDetailRepo(BookViewFragment bookViewFragment, QuranDetailRepo quranDetailRepo) {
        bookViewFragment.quranDetailRepo = quranDetailRepo;
    }
}
