package co.lanrozo.module.bill.client

import com.android.billingclient.api.Purchase
import kotlinx.coroutines.CoroutineScope

/**
 * Publishes the queried purchases on the flow matching their product type,
 * then hands every unacknowledged purchase token back to the lifecycle.
 */
internal class BillingClientLifecycleOnPurchasesResponseClosure2(
    private val type: String,
    private val lifecycle: BillingClientLifecycle,
    private val purchasesList: List<Purchase>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (type == "subs") {
            // A null list is published as empty, so collectors of the subs flow always receive an
            // update, even when the query returned nothing.
            lifecycle.purchaseSubsUpdateEvent.emit(purchasesList ?: emptyList())
        } else {
            lifecycle.purchaseUpdateEvent.emit(purchasesList ?: emptyList())
        }

        // Only unacknowledged purchases are saved; a null list skips this step entirely.
        purchasesList?.forEach { purchase ->
            if (!purchase.isAcknowledged) {
                lifecycle.saveToLocalDatabase(purchase.purchaseToken)
            }
        }
    }
}
