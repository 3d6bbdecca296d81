package co.lanrozo.module.quran.setting.readmode;

import app.account.AccountManager;

import co.lanrozo.module.quran.detail.data.QuranDetailRepo;

import dagger.MembersInjector;

/**
 * Mushaf view fragment: two fields, assigned without checks.
 */
public final class MushafViewFragmentInjector implements MembersInjector<MushafViewFragment> {
    public static void injectPrefs(MushafViewFragment mushafViewFragment, AccountManager accountManager) {
        mushafViewFragment.accountManager = accountManager;
    }

    public static void injectDetailRepo(MushafViewFragment mushafViewFragment, QuranDetailRepo quranDetailRepo) {
        mushafViewFragment.quranDetailRepo = quranDetailRepo;
    }
}
