/*
 * Gives a QuranTranslationFragment an AccountManager and a QuranRepo. injectMembers takes one
 * value from each stored provider and passes it to a static setter that writes the fragment's
 * field.
 */
package co.lanrozo.module.quran.setting;

import app.account.AccountManager;

import co.rendavo.android.module.quran.model.repository.QuranRepo;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class QuranTranslationFragmentInjector implements MembersInjector<QuranTranslationFragment> {
    private final Provider<AccountManager> accountManagerProvider;
    private final Provider<QuranRepo> quranRepoProvider;

    public QuranTranslationFragmentInjector(Provider<AccountManager> accountManagerProvider, Provider<QuranRepo> quranRepoProvider) {
        this.accountManagerProvider = accountManagerProvider;
        this.quranRepoProvider = quranRepoProvider;
    }

    @Override
    public void injectMembers(QuranTranslationFragment instance) {
        // The account manager is resolved before the Quran repository, and each call asks both
        // providers again.
        injectPrefs(instance, accountManagerProvider.get());
        injectQuranRepo(instance, quranRepoProvider.get());
    }

    /**
     * Writes the AccountManager into the fragment's field named viewModelFactory, so that field's
     * declared type must accept an AccountManager.
     */
    public static void injectPrefs(QuranTranslationFragment quranTranslationFragment, AccountManager accountManager) {
        quranTranslationFragment.viewModelFactory = accountManager;
    }

    public static void injectQuranRepo(QuranTranslationFragment quranTranslationFragment, QuranRepo quranRepo) {
        quranTranslationFragment.quranRepo = quranRepo;
    }
}
