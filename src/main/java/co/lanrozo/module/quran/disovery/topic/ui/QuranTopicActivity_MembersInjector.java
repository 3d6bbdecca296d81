package co.lanrozo.module.quran.disovery.topic.ui;

import account.AccountRepository;

import co.rendavo.android.module.quran.model.repository.NewQuranRepo;
import co.rendavo.android.player.NewPlayListManager;

import logging.CrashReporter;

import dagger.MembersInjector;

/**
 * Sets QuranTopicActivity fields by direct assignment. Those fields therefore cannot be private,
 * and each method writes exactly one field.
 */
public final class QuranTopicActivity_MembersInjector implements MembersInjector<QuranTopicActivity> {
  public static void injectSettings(QuranTopicActivity instance, AccountRepository settings) {
    instance.accountRepo = settings;
  }

  public static void injectUserInfo(QuranTopicActivity instance, CrashReporter crashlytics) {
    instance.crashlytics = crashlytics;
  }

  public static void injectPlayListManager(QuranTopicActivity instance,
      NewPlayListManager playListManager) {
    instance.playListManager = playListManager;
  }

  public static void injectQuranRepo(QuranTopicActivity instance, NewQuranRepo quranRepo) {
    instance.quranRepo = quranRepo;
  }
}
