/*
 * Fills the two dependency fields of HomeContentFragment, taking one value from each provider
 * every time injectMembers runs. The static inject methods assign the fields directly, so those
 * fields must stay non-private and the fragment must stay in this package. Each method can also be
 * called alone to set a single field.
 */
package co.lanrozo.module.content.fragment;

import app.account.AccountManager;

import logging.CrashReporter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class HomeContentFragment_MembersInjector implements MembersInjector<HomeContentFragment> {
    private final Provider<AccountManager> accountRepoProvider;
    private final Provider<CrashReporter> crashlyticsProvider;

    public HomeContentFragment_MembersInjector(Provider<AccountManager> accountRepoProvider,
            Provider<CrashReporter> crashlyticsProvider) {
        this.accountRepoProvider = accountRepoProvider;
        this.crashlyticsProvider = crashlyticsProvider;
    }

    @Override
    public void injectMembers(HomeContentFragment instance) {
        // The account field is set before the crash reporter field, and each call asks both
        // providers again instead of reusing earlier values.
        injectAccountRepo(instance, accountRepoProvider.get());
        injectCrashlytics(instance, crashlyticsProvider.get());
    }

    public static void injectCrashlytics(HomeContentFragment instance, CrashReporter crashlytics) {
        instance.crashlytics = crashlytics;
    }

    public static void injectAccountRepo(HomeContentFragment instance, AccountManager accountRepo) {
        instance.accountRepo = accountRepo;
    }
}
