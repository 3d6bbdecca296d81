/*
 * Gives a QuranSearchActivity its AccountRepository and CrashReporter. injectMembers takes one
 * value from each stored provider and passes it to a static setter that writes the activity's
 * field.
 */
package co.lanrozo.module.quran.search.ui;

import account.AccountRepository;

import logging.CrashReporter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class QuranSearchActivityInjector implements MembersInjector<QuranSearchActivity> {
    private final Provider<AccountRepository> accountRepositoryProvider;
    private final Provider<CrashReporter> crashReporterProvider;

    public QuranSearchActivityInjector(Provider<AccountRepository> accountRepositoryProvider, Provider<CrashReporter> crashReporterProvider) {
        this.accountRepositoryProvider = accountRepositoryProvider;
        this.crashReporterProvider = crashReporterProvider;
    }

    /**
     * Resolves the account repository before the crash reporter; both providers are asked again on
     * every call.
     */
    @Override
    public void injectMembers(QuranSearchActivity instance) {
        injectPrefs(instance, accountRepositoryProvider.get());
        injectNavigator(instance, crashReporterProvider.get());
    }

    public static void injectPrefs(QuranSearchActivity quranSearchActivity, AccountRepository accountRepository) {
        quranSearchActivity.accountRepo = accountRepository;
    }

    /**
     * Takes a CrashReporter and stores it in the activity's field named crashlytics.
     */
    public static void injectNavigator(QuranSearchActivity quranSearchActivity, CrashReporter crashReporter) {
        quranSearchActivity.crashlytics = crashReporter;
    }
}
