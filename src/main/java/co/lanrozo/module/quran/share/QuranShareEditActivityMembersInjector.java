/*
 * Static setters for a QuranShareEditActivity. injectViewModelFactory puts the AccountRepository
 * into accountRepo, and injectAnalytics puts the CrashReporter into crashlytics, each overwriting
 * its field without any check.
 */
package co.lanrozo.module.quran.share;

import account.AccountRepository;

import logging.CrashReporter;

import dagger.MembersInjector;

public final class QuranShareEditActivityMembersInjector {
  public static void injectViewModelFactory(QuranShareEditActivity instance, AccountRepository accountRepo) {
    instance.accountRepo = accountRepo;
  }

  public static void injectAnalytics(QuranShareEditActivity instance, CrashReporter crashlytics) {
    instance.crashlytics = crashlytics;
  }
}
