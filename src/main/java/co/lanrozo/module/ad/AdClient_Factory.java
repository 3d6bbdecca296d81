/*
 * Builds an AdClient from three providers, asking each one for a value on every get call, so each
 * call yields a new AdClient. create is a plain wrapper over the constructor.
 */
package co.lanrozo.module.ad;

import android.content.Context;

import co.rendavo.android.util.RemoteConfig;
import co.lanrozo.module.bill.data.SubscriptionRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdClient_Factory implements Factory<AdClient> {
  private final Provider<Context> contextProvider;

  /**
   * Supplies a RemoteConfig, which is handed to AdClient as its second argument.
   */
  private final Provider<RemoteConfig> userPrefsProvider;

  private final Provider<SubscriptionRepo> subscriptionRepoProvider;

  public AdClient_Factory(Provider<Context> contextProvider,
      Provider<RemoteConfig> userPrefsProvider, Provider<SubscriptionRepo> subscriptionRepoProvider) {
    this.contextProvider = contextProvider;
    this.userPrefsProvider = userPrefsProvider;
    this.subscriptionRepoProvider = subscriptionRepoProvider;
  }

  @Override
  public AdClient get() {
    // Java evaluates arguments left to right, so the providers are queried context first, then
    // RemoteConfig, then SubscriptionRepo.
    return new AdClient(contextProvider.get(), userPrefsProvider.get(), subscriptionRepoProvider.get());
  }

  public static AdClient_Factory create(Provider<Context> contextProvider,
      Provider<RemoteConfig> userPrefsProvider, Provider<SubscriptionRepo> subscriptionRepoProvider) {
    return new AdClient_Factory(contextProvider, userPrefsProvider, subscriptionRepoProvider);
  }
}
