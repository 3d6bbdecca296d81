package co.lanrozo.module.content.fragment;

import app.account.AccountManager;

import logging.CrashReporter;

import dagger.MembersInjector;

/**
 * Static helpers that assign injected dependencies straight onto the fragment's fields, so those
 * fields cannot be private.
 */
public final class HomeContentFragment_MembersInjector implements MembersInjector<HomeContentFragment> {
    public static void injectCrashlytics(HomeContentFragment instance, CrashReporter crashlytics) {
        instance.crashlytics = crashlytics;
    }

    public static void injectAccountRepo(HomeContentFragment instance, AccountManager accountRepo) {
        instance.accountRepo = accountRepo;
    }
}
