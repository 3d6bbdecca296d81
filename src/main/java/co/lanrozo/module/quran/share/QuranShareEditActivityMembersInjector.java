package co.lanrozo.module.quran.share;

import app.account.AccountManager;

import logging.CrashReporter;

import dagger.MembersInjector;

/**
 * Each static setter stores its argument as given, null included, so these fields must stay
 * package-visible.
 */
public final class QuranShareEditActivityMembersInjector implements MembersInjector<QuranShareEditActivity> {
  public static void injectViewModelFactory(QuranShareEditActivity instance, AccountManager accountRepo) {
    instance.accountRepo = accountRepo;
  }

  public static void injectAnalytics(QuranShareEditActivity instance, CrashReporter crashlytics) {
    instance.crashlytics = crashlytics;
  }
}
