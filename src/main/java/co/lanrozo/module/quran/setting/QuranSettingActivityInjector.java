/*
 * Gives a QuranSettingActivity four dependencies: an AccountManager, a CrashReporter, a
 * QuranDetailRepo and a PageChecker. injectMembers calls get() on each stored provider in that
 * order and hands each result to a static setter that writes the matching field. The setters can
 * be called alone to set one field. Nothing is cached, so every injection asks all four providers
 * again.
 */
package co.lanrozo.module.quran.setting;

import app.account.AccountManager;

import co.lanrozo.module.quran.detail.data.QuranDetailRepo;

import logging.CrashReporter;

import quran.display.PageChecker;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class QuranSettingActivityInjector implements MembersInjector<QuranSettingActivity> {
    private final Provider<AccountManager> accountManagerProvider;
    private final Provider<CrashReporter> crashReporterProvider;
    private final Provider<QuranDetailRepo> quranDetailRepoProvider;
    private final Provider<PageChecker> pageCheckerProvider;

    /**
     * Keeps the four providers without resolving them; the dependencies are first obtained when
     * injectMembers runs.
     */
    public QuranSettingActivityInjector(Provider<AccountManager> accountManagerProvider, Provider<CrashReporter> crashReporterProvider, Provider<QuranDetailRepo> quranDetailRepoProvider, Provider<PageChecker> pageCheckerProvider) {
        this.accountManagerProvider = accountManagerProvider;
        this.crashReporterProvider = crashReporterProvider;
        this.quranDetailRepoProvider = quranDetailRepoProvider;
        this.pageCheckerProvider = pageCheckerProvider;
    }

    @Override
    public void injectMembers(QuranSettingActivity instance) {
        // If a provider throws partway through, the fields set by earlier lines keep their new
        // values and the later ones keep their old ones.
        injectPrefs(instance, accountManagerProvider.get());
        injectNavigator(instance, crashReporterProvider.get());
        injectDetailRepo(instance, quranDetailRepoProvider.get());
        injectSettings(instance, pageCheckerProvider.get());
    }

    public static void injectPrefs(QuranSettingActivity quranSettingActivity, AccountManager accountManager) {
        quranSettingActivity.accountRepo = accountManager;
    }

    /**
     * Takes the CrashReporter and writes it to the activity's crashlytics field.
     */
    public static void injectNavigator(QuranSettingActivity quranSettingActivity, CrashReporter crashReporter) {
        quranSettingActivity.crashlytics = crashReporter;
    }

    public static void injectDetailRepo(QuranSettingActivity quranSettingActivity, QuranDetailRepo quranDetailRepo) {
        quranSettingActivity.quranDetailRepo = quranDetailRepo;
    }

    /**
     * Stores the PageChecker in the activity's pageChecker field.
     */
    public static void injectSettings(QuranSettingActivity quranSettingActivity, PageChecker pageChecker) {
        quranSettingActivity.pageChecker = pageChecker;
    }
}
