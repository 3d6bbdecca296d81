/*
 * Builds a SubscriptionViewModel from a SubscriptionRepo and a RemoteConfig, taking both from
 * providers on every get call, so each call yields a new view model.
 */
package co.lanrozo.module.bill.ui.viewmodel;

import co.rendavo.android.util.RemoteConfig;
import co.lanrozo.module.bill.data.SubscriptionRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscriptionViewModel_Factory implements Factory<SubscriptionViewModel> {
  private final Provider<SubscriptionRepo> subscriptionRepoProvider;

  /**
   * Supplies the RemoteConfig passed as the second constructor argument.
   */
  private final Provider<RemoteConfig> userPrefsProvider;

  public SubscriptionViewModel_Factory(Provider<SubscriptionRepo> subscriptionRepoProvider,
      Provider<RemoteConfig> userPrefsProvider) {
    this.subscriptionRepoProvider = subscriptionRepoProvider;
    this.userPrefsProvider = userPrefsProvider;
  }

  @Override
  public SubscriptionViewModel get() {
    // The repo provider is queried before the RemoteConfig provider, following Java's
    // left-to-right argument evaluation.
    return new SubscriptionViewModel(subscriptionRepoProvider.get(), userPrefsProvider.get());
  }

  public static SubscriptionViewModel_Factory create(
      Provider<SubscriptionRepo> subscriptionRepoProvider,
      Provider<RemoteConfig> userPrefsProvider) {
    return new SubscriptionViewModel_Factory(subscriptionRepoProvider, userPrefsProvider);
  }
}
