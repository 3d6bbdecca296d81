package co.lanrozo.module.bill.ui;

import co.rendavo.android.util.RemoteConfig;
import co.lanrozo.module.bill.client.BillingClientLifecycle;

import dagger.MembersInjector;

/**
 * Two independent setters that write activity fields directly. Either may run first, and repeat
 * calls overwrite.
 */
public final class PaidSubscriptionMonthlyActivityMembersInjector implements MembersInjector<PaidSubscriptionMonthlyActivity> {
  public static void injectBillingClientLifecycle(PaidSubscriptionMonthlyActivity instance,
      BillingClientLifecycle billingClientLifecycle) {
    instance.billingClientLifecycle = billingClientLifecycle;
  }

  public static void injectRemoteConfig(PaidSubscriptionMonthlyActivity instance, RemoteConfig remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }
}
