/*
 * Constructs a SubscriptionRepo from four inputs: a SubscriptionDao, a BillingClientLifecycle, a
 * SubscriptionPrefs and a RemoteConfig. get draws one value from each provider per call and passes
 * them in constructor order, so every call builds a new repo.
 */
package co.lanrozo.module.bill.data;

import co.rendavo.android.util.RemoteConfig;
import co.lanrozo.db.dao.SubscriptionDao;
import co.lanrozo.module.bill.client.BillingClientLifecycle;

import app.singleton.SubscriptionPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscriptionRepo_Factory implements Factory<SubscriptionRepo> {
  private final Provider<SubscriptionDao> subscriptionDaoProvider;

  private final Provider<BillingClientLifecycle> billingClientProvider;

  /**
   * Supplies the SubscriptionPrefs passed as the third constructor argument.
   */
  private final Provider<SubscriptionPrefs> serviceProvider;

  /**
   * Supplies the RemoteConfig passed as the fourth constructor argument.
   */
  private final Provider<RemoteConfig> userPrefsProvider;

  public SubscriptionRepo_Factory(Provider<SubscriptionDao> subscriptionDaoProvider,
      Provider<BillingClientLifecycle> billingClientProvider,
      Provider<SubscriptionPrefs> serviceProvider,
      Provider<RemoteConfig> userPrefsProvider) {
    this.subscriptionDaoProvider = subscriptionDaoProvider;
    this.billingClientProvider = billingClientProvider;
    this.serviceProvider = serviceProvider;
    this.userPrefsProvider = userPrefsProvider;
  }

  @Override
  public SubscriptionRepo get() {
    // Providers are queried in argument order; a failure in any of them stops construction and
    // propagates out of get.
    return new SubscriptionRepo(subscriptionDaoProvider.get(), billingClientProvider.get(), serviceProvider.get(), userPrefsProvider.get());
  }

  public static SubscriptionRepo_Factory create(
      Provider<SubscriptionDao> subscriptionDaoProvider,
      Provider<BillingClientLifecycle> billingClientProvider,
      Provider<SubscriptionPrefs> serviceProvider,
      Provider<RemoteConfig> userPrefsProvider) {
    return new SubscriptionRepo_Factory(subscriptionDaoProvider, billingClientProvider, serviceProvider, userPrefsProvider);
  }
}
