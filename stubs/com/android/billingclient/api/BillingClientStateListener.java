// Stand-in for Google Play Billing (BillingClientStateListener): no Play Store here; the user owns nothing unless a test sets purchases with BillingClient.setTestPurchases.
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
