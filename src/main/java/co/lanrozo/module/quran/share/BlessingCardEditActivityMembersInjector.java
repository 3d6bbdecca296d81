/*
 * Static setters that write dependencies straight into a BlessingCardEditActivity's fields.
 * injectViewModelFactory stores the AccountManager in accountRepo, and injectAnalytics stores the
 * CrashReporter in crashlytics.
 */
package co.lanrozo.module.quran.share;

import app.account.AccountManager;

import logging.CrashReporter;

import dagger.MembersInjector;

public final class BlessingCardEditActivityMembersInjector {
  public static void injectViewModelFactory(BlessingCardEditActivity instance, AccountManager accountRepo) {
    instance.accountRepo = accountRepo;
  }

  public static void injectAnalytics(BlessingCardEditActivity instance, CrashReporter crashlytics) {
    instance.crashlytics = crashlytics;
  }
}
