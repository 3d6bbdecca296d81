/*
 * Fills the injectable fields of an ExPrayerActivity after the activity exists, since the Android
 * system constructs activities itself. injectMembers pulls one value from each of six providers
 * and routes it through a static setter that writes a field directly. The static setters can also
 * be called one at a time with ready values.
 */
package co.lanrozo.module.exprayer.ui;

import app.account.AccountManager;

import co.rendavo.android.util.RemoteConfig;

import co.lanrozo.module.ad.AdClient;

import storage.AppSession;

import app.prayertime.PrayerTimeProviderImpl;

import app.singleton.SubscriptionPrefs;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ExPrayerActivity_MembersInjector implements MembersInjector<ExPrayerActivity> {
  private final Provider<AccountManager> accountRepoProvider;

  private final Provider<AdClient> adClientProvider;

  private final Provider<AppSession> appSessionProvider;

  private final Provider<PrayerTimeProviderImpl> prayerTimeRepositoryProvider;

  private final Provider<SubscriptionPrefs> subscriptionCachedProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  /**
   * All six providers are stored as given, and none is resolved until injectMembers runs.
   */
  public ExPrayerActivity_MembersInjector(Provider<AccountManager> accountRepoProvider, Provider<AdClient> adClientProvider, Provider<AppSession> appSessionProvider, Provider<PrayerTimeProviderImpl> prayerTimeRepositoryProvider, Provider<SubscriptionPrefs> subscriptionCachedProvider, Provider<RemoteConfig> remoteConfigProvider) {
    this.accountRepoProvider = accountRepoProvider;
    this.adClientProvider = adClientProvider;
    this.appSessionProvider = appSessionProvider;
    this.prayerTimeRepositoryProvider = prayerTimeRepositoryProvider;
    this.subscriptionCachedProvider = subscriptionCachedProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public void injectMembers(ExPrayerActivity instance) {
    // Fields are set in this fixed order, so each provider's get() also runs in this order.
    // Nothing here reads a field back, so the order matters only if provider lookups have side
    // effects.
    injectAccountRepo(instance, accountRepoProvider.get());
    injectAdClient(instance, adClientProvider.get());
    // Writes the AppSession value into the activity's appSession field.
    injectPrayerConfig(instance, appSessionProvider.get());
    injectPrayerTimeRepo(instance, prayerTimeRepositoryProvider.get());
    // Writes the SubscriptionPrefs value into the activity's subscriptionCached field.
    injectFeedbackRepo(instance, subscriptionCachedProvider.get());
    // The RemoteConfig ends up in the mRemoteConfig field.
    injectRemoteConfig(instance, remoteConfigProvider.get());
  }

  public static MembersInjector<ExPrayerActivity> create(Provider<AccountManager> accountRepoProvider, Provider<AdClient> adClientProvider, Provider<AppSession> appSessionProvider, Provider<PrayerTimeProviderImpl> prayerTimeRepositoryProvider, Provider<SubscriptionPrefs> subscriptionCachedProvider, Provider<RemoteConfig> remoteConfigProvider) {
    return new ExPrayerActivity_MembersInjector(accountRepoProvider, adClientProvider, appSessionProvider, prayerTimeRepositoryProvider, subscriptionCachedProvider, remoteConfigProvider);
  }

  /**
   * These setters assign fields directly, so the fields must be visible from this package; making
   * them private would stop this code compiling.
   */
  public static void injectAccountRepo(ExPrayerActivity instance, AccountManager accountRepo) {
    instance.accountRepo = accountRepo;
  }

  public static void injectAdClient(ExPrayerActivity instance, AdClient adClient) {
    instance.adClient = adClient;
  }

  public static void injectPrayerConfig(ExPrayerActivity instance, AppSession appSession) {
    instance.appSession = appSession;
  }

  public static void injectPrayerTimeRepo(ExPrayerActivity instance,
      PrayerTimeProviderImpl prayerTimeRepository) {
    instance.prayerTimeRepositoryImpl = prayerTimeRepository;
  }

  public static void injectFeedbackRepo(ExPrayerActivity instance,
      SubscriptionPrefs subscriptionCached) {
    instance.subscriptionCached = subscriptionCached;
  }

  public static void injectRemoteConfig(ExPrayerActivity instance, RemoteConfig remoteConfig) {
    instance.mRemoteConfig = remoteConfig;
  }
}
