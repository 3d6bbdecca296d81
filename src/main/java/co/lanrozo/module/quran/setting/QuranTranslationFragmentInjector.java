package co.lanrozo.module.quran.setting;

import app.account.AccountManager;

import co.rendavo.android.module.quran.model.repository.QuranRepo;

import dagger.MembersInjector;

/**
 * Sets two fields on QuranTranslationFragment, each as passed.
 */
public final class QuranTranslationFragmentInjector implements MembersInjector<QuranTranslationFragment> {
    public static void injectPrefs(QuranTranslationFragment quranTranslationFragment, AccountManager accountManager) {
        quranTranslationFragment.viewModelFactory = accountManager;
    }

    /**
     * Stores the QuranRepo as given.
     */
    public static void injectQuranRepo(QuranTranslationFragment quranTranslationFragment, QuranRepo quranRepo) {
        quranTranslationFragment.quranRepo = quranRepo;
    }
}
