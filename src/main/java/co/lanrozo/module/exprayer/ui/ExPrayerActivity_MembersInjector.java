package co.lanrozo.module.exprayer.ui;

import app.account.AccountManager;

import co.rendavo.android.util.RemoteConfig;

import co.lanrozo.module.ad.AdClient;

import storage.AppSession;

import app.prayertime.PrayerTimeProviderImpl;

import app.singleton.SubscriptionPrefs;

import dagger.MembersInjector;

/**
 * Each method assigns one field directly. The method names do not always match the field or type.
 */
public final class ExPrayerActivity_MembersInjector implements MembersInjector<ExPrayerActivity> {
  public static void injectAccountRepo(ExPrayerActivity instance, AccountManager accountRepo) {
    instance.accountRepo = accountRepo;
  }

  public static void injectAdClient(ExPrayerActivity instance, AdClient adClient) {
    instance.adClient = adClient;
  }

  /**
   * injectPrayerConfig writes appSession.
   */
  public static void injectPrayerConfig(ExPrayerActivity instance, AppSession appSession) {
    instance.appSession = appSession;
  }

  public static void injectPrayerTimeRepo(ExPrayerActivity instance,
      PrayerTimeProviderImpl prayerTimeRepository) {
    instance.prayerTimeRepositoryImpl = prayerTimeRepository;
  }

  /**
   * injectFeedbackRepo writes subscriptionCached, an instance of SubscriptionPrefs.
   */
  public static void injectFeedbackRepo(ExPrayerActivity instance,
      SubscriptionPrefs subscriptionCached) {
    instance.subscriptionCached = subscriptionCached;
  }

  public static void injectRemoteConfig(ExPrayerActivity instance, RemoteConfig remoteConfig) {
    instance.mRemoteConfig = remoteConfig;
  }
}
