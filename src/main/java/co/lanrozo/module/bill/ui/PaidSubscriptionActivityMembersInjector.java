package co.lanrozo.module.bill.ui;

import co.lanrozo.module.bill.client.BillingClientLifecycle;

import dagger.MembersInjector;

/**
 * Writes billingClientLifecycle straight into the activity's field, with no null check.
 */
public final class PaidSubscriptionActivityMembersInjector implements MembersInjector<PaidSubscriptionActivity> {
  public static void injectBillingClientLifecycle(PaidSubscriptionActivity instance,
      BillingClientLifecycle billingClientLifecycle) {
    instance.billingClientLifecycle = billingClientLifecycle;
  }
}
