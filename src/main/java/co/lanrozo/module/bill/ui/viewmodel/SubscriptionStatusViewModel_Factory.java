/*
 * Creates a SubscriptionStatusViewModel from the SubscriptionRepo its provider returns. Each get
 * call builds a new view model, and create just wraps the constructor.
 */
package co.lanrozo.module.bill.ui.viewmodel;

import co.lanrozo.module.bill.data.SubscriptionRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscriptionStatusViewModel_Factory implements Factory<SubscriptionStatusViewModel> {
  private final Provider<SubscriptionRepo> subscriptionRepoProvider;

  public SubscriptionStatusViewModel_Factory(Provider<SubscriptionRepo> subscriptionRepoProvider) {
    this.subscriptionRepoProvider = subscriptionRepoProvider;
  }

  @Override
  public SubscriptionStatusViewModel get() {
    // The provider is queried on each call, so a failure there propagates out of get and no view
    // model is created.
    return new SubscriptionStatusViewModel(subscriptionRepoProvider.get());
  }

  public static SubscriptionStatusViewModel_Factory create(
      Provider<SubscriptionRepo> subscriptionRepoProvider) {
    return new SubscriptionStatusViewModel_Factory(subscriptionRepoProvider);
  }
}
