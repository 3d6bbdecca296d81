/*
 * Sets the billingClientLifecycle field of a PaidSubscriptionActivity. injectMembers asks the
 * stored provider for a value and writes it through the static setter, which can also be called
 * directly with an instance that is already built.
 */
package co.lanrozo.module.bill.ui;

import co.lanrozo.module.bill.client.BillingClientLifecycle;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PaidSubscriptionActivity_MembersInjector implements MembersInjector<PaidSubscriptionActivity> {
  private final Provider<BillingClientLifecycle> billingClientLifecycleProvider;

  public PaidSubscriptionActivity_MembersInjector(Provider<BillingClientLifecycle> billingClientLifecycleProvider) {
    this.billingClientLifecycleProvider = billingClientLifecycleProvider;
  }

  @Override
  public void injectMembers(PaidSubscriptionActivity instance) {
    injectBillingClientLifecycle(instance, billingClientLifecycleProvider.get());
  }

  /**
   * This is an assignment only: any earlier value is overwritten, and null is stored as given.
   */
  public static void injectBillingClientLifecycle(PaidSubscriptionActivity instance,
      BillingClientLifecycle billingClientLifecycle) {
    instance.billingClientLifecycle = billingClientLifecycle;
  }
}
