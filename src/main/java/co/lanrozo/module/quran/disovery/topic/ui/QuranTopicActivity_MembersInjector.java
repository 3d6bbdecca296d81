/*
 * Dagger members injector for QuranTopicActivity. It writes four fields on an existing activity
 * instead of building one. injectMembers resolves each provider and hands the value to a static
 * setter that assigns one field directly. Because those setters are static and public, the same
 * fields can also be set one at a time without the injector.
 */
package co.lanrozo.module.quran.disovery.topic.ui;

import account.AccountRepository;

import co.rendavo.android.module.quran.model.repository.NewQuranRepo;
import co.rendavo.android.player.NewPlayListManager;

import logging.CrashReporter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class QuranTopicActivity_MembersInjector implements MembersInjector<QuranTopicActivity> {
  /**
   * Supplies the activity's accountRepo field, despite the provider's name.
   */
  private final Provider<AccountRepository> settingsProvider;

  private final Provider<CrashReporter> crashlyticsProvider;

  private final Provider<NewPlayListManager> playListManagerProvider;

  private final Provider<NewQuranRepo> quranRepoProvider;

  public QuranTopicActivity_MembersInjector(Provider<AccountRepository> settingsProvider,
      Provider<CrashReporter> crashlyticsProvider, Provider<NewPlayListManager> playListManagerProvider,
      Provider<NewQuranRepo> quranRepoProvider) {
    this.settingsProvider = settingsProvider;
    this.crashlyticsProvider = crashlyticsProvider;
    this.playListManagerProvider = playListManagerProvider;
    this.quranRepoProvider = quranRepoProvider;
  }

  @Override
  public void injectMembers(QuranTopicActivity instance) {
    // Order matches the field list here, but each setter is independent, so no field depends on
    // another being set first.
    injectSettings(instance, settingsProvider.get());
    // This setter writes the crashlytics field, not a user-info field.
    injectUserInfo(instance, crashlyticsProvider.get());
    injectPlayListManager(instance, playListManagerProvider.get());
    injectQuranRepo(instance, quranRepoProvider.get());
  }

  /**
   * Returns the injector typed as MembersInjector, holding the providers without resolving them.
   */
  public static MembersInjector<QuranTopicActivity> create(Provider<AccountRepository> settingsProvider,
      Provider<CrashReporter> crashlyticsProvider, Provider<NewPlayListManager> playListManagerProvider,
      Provider<NewQuranRepo> quranRepoProvider) {
    return new QuranTopicActivity_MembersInjector(settingsProvider, crashlyticsProvider,
        playListManagerProvider, quranRepoProvider);
  }

  /**
   * Assigns the value to accountRepo; the parameter name does not match the field it sets.
   */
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
