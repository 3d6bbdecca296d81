package co.lanrozo.module.bill.client

import com.android.billingclient.api.Purchase
import kotlinx.coroutines.CoroutineScope

/**
 * Routes updated purchases to the in-app or the subscription flow, decided by
 * the first SKU of the first purchase.
 */
internal class BillingClientLifecycleOnPurchasesUpdateClosure2(
    private val purchasesList: List<Purchase>?,
    private val lifecycle: BillingClientLifecycle
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (purchasesList.isNullOrEmpty()) {
            return
        }

        // A purchase without SKUs cannot be classified, so nothing is emitted.
        if (purchasesList.first().skus.isEmpty()){
            return
        }
        // The whole list follows the first SKU's type; mixed lists go entirely to one flow, and
        // anything not listed in inAppSkus counts as a subscription.
        if (BillingClientLifecycle.inAppSkus.contains(purchasesList.first().skus.first())) {
            lifecycle.purchaseUpdateEvent.emit(purchasesList)
        } else {
            lifecycle.purchaseSubsUpdateEvent.emit(purchasesList)
        }
    }
}
