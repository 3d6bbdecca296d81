/*
 * Posts purchase acknowledgements and subscription syncs to the server through a lazily created
 * ApiService. Each call wraps its token in a request body, applies the shared schedulers and
 * subscribes at once. Acknowledgement results reach the caller's callbacks, while sync results are
 * dropped.
 */
package co.lanrozo.module.bill.repo

import co.lanrozo.module.bill.model.AckInAppPurchaseBody
import co.lanrozo.module.bill.model.SyncSubscriptionPurchaseBody
import com.lanrozo.prayer.network.data.EmptyDataResult
import app.http.ApiFactory
import app.http.ApiService
import schedulers.SchedulerProvider

class PurchaseRepo(val apiFactory: ApiFactory) {

    /**
     * Created on first access and then reused by every later call on this instance.
     */
    private val apiService: ApiService by lazy {
        apiFactory.getCachedService(ApiService::class.java)
    }

    fun ackInAppPurchase(
        purchaseToken: String, skuId: String,
        submitSuccess: (EmptyDataResult) -> Unit,
        onFailed: () -> Unit
    ) {
        // The error given to doOnError is discarded, since onFailed takes no arguments.
        apiService.acknowledgePurchase(
            AckInAppPurchaseBody(
                purchaseToken = purchaseToken,
                sku = skuId
            )
        )
            .compose(SchedulerProvider.applySchedulers<EmptyDataResult>())
            .doOnError { onAckFailed({ onFailed() }, it) }
            .subscribe { onAckSuccess(submitSuccess, it) }
    }

    /**
     * Only invokes callback with o; each of the four ack and sync helpers works the same way.
     */
    private fun <T> onAckFailed(callback: (T) -> Unit, o: T) {
        callback(o)
    }

    private fun <T> onAckSuccess(callback: (T) -> Unit, o: T) {
        callback(o)
    }

    /**
     * Sends the subscription purchase token to the server; the result and any error are ignored.
     */
    fun syncSubscriptionPurchase(purchaseToken: String) {
        apiService.syncSubscription(SyncSubscriptionPurchaseBody(purchaseToken = purchaseToken))
            .compose(SchedulerProvider.applySchedulers<EmptyDataResult>())
            .doOnError { onSyncFailed({}, it) }
            .subscribe({ onSyncSuccess({}, it) }, {})
    }

    private fun <T> onSyncFailed(callback: (T) -> Unit, o: T) {
        callback(o)
    }

    private fun <T> onSyncSuccess(callback: (T) -> Unit, o: T) {
        callback(o)
    }
}
