package co.lanrozo.module.bill.ui;

import co.lanrozo.module.bill.client.BillingClientLifecycle;

import injection.MembersInjector;

/**
 * Writes billingClientLifecycle straight into the activity's field, with no null check.
 */
public final class PaidSubscriptionActivityMembersInjector implements MembersInjector<PaidSubscriptionActivity> {
  public static void injectBillingClientLifecycle(PaidSubscriptionActivity instance,
      BillingClientLifecycle billingClientLifecycle) {
    instance.billingClientLifecycle = billingClientLifecycle;
  }
}
