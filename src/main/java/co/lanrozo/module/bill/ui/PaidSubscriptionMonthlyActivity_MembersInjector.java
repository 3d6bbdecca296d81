/*
 * Fills two fields of a PaidSubscriptionMonthlyActivity, billingClientLifecycle and remoteConfig.
 * injectMembers pulls one value from each provider and passes it to the matching static setter.
 * The setters assign directly, so both fields must be visible to this package.
 */
package co.lanrozo.module.bill.ui;

import co.rendavo.android.util.RemoteConfig;
import co.lanrozo.module.bill.client.BillingClientLifecycle;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PaidSubscriptionMonthlyActivity_MembersInjector implements MembersInjector<PaidSubscriptionMonthlyActivity> {
  private final Provider<BillingClientLifecycle> billingClientLifecycleProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  public PaidSubscriptionMonthlyActivity_MembersInjector(Provider<BillingClientLifecycle> billingClientLifecycleProvider, Provider<RemoteConfig> remoteConfigProvider) {
    this.billingClientLifecycleProvider = billingClientLifecycleProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public void injectMembers(PaidSubscriptionMonthlyActivity instance) {
    // The billing field is set first; if the RemoteConfig provider then throws, the activity keeps
    // the billing value but gets no remoteConfig.
    injectBillingClientLifecycle(instance, billingClientLifecycleProvider.get());
    injectRemoteConfig(instance, remoteConfigProvider.get());
  }

  public static void injectBillingClientLifecycle(PaidSubscriptionMonthlyActivity instance,
      BillingClientLifecycle billingClientLifecycle) {
    instance.billingClientLifecycle = billingClientLifecycle;
  }

  /**
   * Stores the value unchecked.
   */
  public static void injectRemoteConfig(PaidSubscriptionMonthlyActivity instance, RemoteConfig remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }
}
