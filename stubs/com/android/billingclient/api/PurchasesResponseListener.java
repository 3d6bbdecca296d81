// Stand-in for Google Play Billing (PurchasesResponseListener): no Play Store here; the user owns nothing unless a test sets purchases with BillingClient.setTestPurchases.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesResponseListener {
    void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases);
}
