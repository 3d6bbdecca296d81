/*
 * Connects to the billing service when the lifecycle owner is created and, once setup reports OK,
 * loads product details and existing purchases, then publishes them through state flows. onCreate
 * builds the client with this object as its listener for purchase updates, connection state and
 * product-detail responses, so every asynchronous result comes back into the callbacks below.
 * Subscription and in-app purchases go into separate nullable flows, and product details go into a
 * map flow keyed by product id, each emitted from a coroutine on the IO scope. Each
 * purchase-update result is also posted to a LiveData, and acknowledgePurchase suspends until its
 * listener resumes it. onCreate must run before any other method touches the lateinit client.
 */
package co.lanrozo.module.bill.client

import android.app.Activity
import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.billing.PurchaseResponseCode
import co.rendavo.android.analytics.FA
import co.rendavo.android.analytics.ThirdPartyAnalytics
import co.lanrozo.module.bill.repo.PurchaseRepo
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.QueryProductDetailsParams
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import logging.Logger
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryPurchasesParams

/**
 * Lifecycle observer that owns one BillingClient per create/destroy cycle and receives its
 * purchase, connection and product-detail callbacks.
 */
class BillingClientLifecycle(
    applicationContext: Context,
    private val purchaseRepo: PurchaseRepo
) : DefaultLifecycleObserver,
    PurchasesUpdatedListener, BillingClientStateListener, ProductDetailsResponseListener {

    /**
     * Set by every onPurchasesUpdated call through findInAppPurchase, including failed ones. It is
     * null before the first update, or when the first updated purchase is not one of inAppSkus.
     */
    fun getLastPurchase(): Purchase? = lastPurchase
    private var lastPurchase: Purchase? = null

    /**
     * Used only in onCreate to build the client, so a later onCreate builds its new client from
     * the same context.
     */
    private val appContext: Context = applicationContext

    /**
     * Assigned in onCreate; any method called before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var billingClient: BillingClient

    /**
     * Every flow emission below is launched here on the IO dispatcher. A plain Job means one
     * failing child cancels the whole scope.
     */
    private val scope = CoroutineScope(Job() + Dispatchers.IO)

    /**
     * Null until the first subscription query or update is emitted. It can turn null again when a
     * callback delivers a null list.
     */
    private val subsPurchases = MutableStateFlow<List<Purchase>?>(null)
    fun getSubsPurchases() = subsPurchases.asStateFlow()
    /**
     * Property alias for the same read-only view, so both forms observe one flow.
     */
    val subsPurchasesFlow get() = getSubsPurchases()

    private val inAppPurchases = MutableStateFlow<List<Purchase>?>(null)
    fun getInAppPurchases() = inAppPurchases.asStateFlow()
    val inAppPurchasesFlow get() = getInAppPurchases()

    /**
     * Starts empty and only grows, because onProductDetailsResponse merges each response into the
     * current map.
     */
    private val skuDetails = MutableStateFlow<Map<String, ProductDetails>>(mutableMapOf())
    fun getSkuDetails() = skuDetails.asStateFlow()
    val skuDetailsFlow get() = getSkuDetails()

    /**
     * Receives every onPurchasesUpdated result via postValue, so it can be set from the billing
     * thread. Observers see only the latest value if several are posted before the main thread
     * runs.
     */
    val billingResultLiveData = MutableLiveData<BillingResult>()


    // Lifecycle methods
    override fun onCreate(owner: LifecycleOwner) {
        Logger.tag(BILL_TAG).debug("ON_CREATE")

        // Passing this as listener sends every purchase made through launchBillingFlow to
        // onPurchasesUpdated.
        billingClient = BillingClient
            .newBuilder(appContext)
            .setListener(this)
            .enablePendingPurchases()
            .build()
        if (!billingClient.isReady) {
            // Not ready
            Logger.tag(BILL_TAG).debug("BillingClient: Start connection...")
            // The outcome arrives later in onBillingSetupFinished or onBillingServiceDisconnected,
            // not from this call.
            billingClient.startConnection(this)
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        Logger.tag(BILL_TAG).debug("ON_DESTROY")

        // The connection is only ended when it is ready. Because onCreate always builds a fresh
        // client, a later create cycle does not reuse the ended one.
        if (billingClient.isReady) {
            Logger.tag(BILL_TAG).debug("BillingClient can only be used once -- closing connection")
            // BillingClient can only be used once.
            // After calling endConnection(), we must create a new BillingClient.
            billingClient.endConnection()
        }
    }

    /**
     * These four overrides only delegate to the default no-op implementations.
     */
    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    // Events from Google Play Billing
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        val responseCode = billingResult.responseCode
        val debugMessage = billingResult.debugMessage
        Logger.tag(BILL_TAG).debug("onBillingSetupFinished: $responseCode $debugMessage")

        //  The BillingClient is ready. You can query purchases and details here.
        if (responseCode == BillingResponseCode.OK) {
            // Both queries start only on OK. On any other code, the flows keep their initial null
            // or empty values.
            querySkuDetails()
            queryPurchases()
        }
    }

    /**
     * Only logs. The client stays disconnected until something calls startConnection again, as
     * queryPurchases does when it finds the client not ready.
     */
    override fun onBillingServiceDisconnected() {
        //  TODO: Try connecting again with exponential back-off.
        Logger.tag(BILL_TAG).debug("onBillingServiceDisconnected")
    }

    /**
     * Issues two independent asynchronous queries, one for subscriptions and one for in-app
     * products. Each callback passes its type and list to processPurchases, and the result code is
     * not checked there.
     */
    private fun queryPurchases() {
        if (!billingClient.isReady) {
            Logger.tag(BILL_TAG).error("queryPurchases: BillingClient is not ready")
            // The queries below are still issued right after starting the connection, without
            // waiting for setup to finish.
            billingClient.startConnection(this)
            // FIXME: failed then retry
        }

        billingClient.queryPurchasesAsync(
            QueryPurchasesParams
        .newBuilder()
        .setProductType(BillingClient.ProductType.SUBS)
        .build()) { responseCode, purchasesList ->
            processPurchases(BillingClient.ProductType.SUBS, purchasesList)
        }

        billingClient.queryPurchasesAsync(QueryPurchasesParams
            .newBuilder()
            .setProductType(BillingClient.ProductType.INAPP)
            .build()) { responseCode, purchasesList ->
            processPurchases(BillingClient.ProductType.INAPP, purchasesList)
        }
    }

    /**
     * For subscriptions, each purchase token is handed to purchaseRepo.syncSubscriptionPurchase
     * before the list is published. For example, two subscription purchases give two sync calls
     * and then subsPurchases holds that list of two. Any type other than SUBS is published to
     * inAppPurchases without syncing.
     */
    private fun processPurchases(type: String, purchases: List<Purchase>?) {
        Logger.tag(BILL_TAG).debug("processPurchases: ${purchases?.size} purchase(s)")

        purchases?.forEach { purchase ->
            Logger.tag(BILL_TAG).debug("processPurchases: $purchase")
            if (type == BillingClient.ProductType.SUBS) {
                purchaseRepo.syncSubscriptionPurchase(purchase.purchaseToken)
            }
        }

        // The emission runs in a coroutine, so collectors may see the new value only after this
        // method has returned.
        scope.launch {
            if (type == BillingClient.ProductType.SUBS) {
                subsPurchases.emit(purchases)
            } else {
                inAppPurchases.emit(purchases)
            }
        }

        // A null list is published but skips the acknowledgement count.
        purchases?.let { logAcknowledgementStatus(purchases) }
    }

    /**
     * Unlike processPurchases, this does no repository sync and emits the same list into both the
     * subscription and the in-app flow, whatever the product types.
     */
    private fun processUpdatedPurchases(purchases: List<Purchase>?) {
        Logger.tag(BILL_TAG).debug("processPurchases: ${purchases?.size} purchase(s)")

        purchases?.forEach { purchase ->
            Logger.tag(BILL_TAG).debug("processPurchases: $purchase")
        }

        scope.launch {
            subsPurchases.emit(purchases)
            inAppPurchases.emit(purchases)
        }

        purchases?.let { logAcknowledgementStatus(purchases) }
    }

    /**
     * Only counts and logs. For three purchases with one acknowledged, it logs acknowledged=1
     * unacknowledged=2.
     */
    private fun logAcknowledgementStatus(purchasesList: List<Purchase>) {
        var ack_yes = 0
        var ack_no = 0
        for (purchase in purchasesList) {
            if (purchase.isAcknowledged) {
                ack_yes++
            } else {
                ack_no++
            }
        }
        Logger.tag(BILL_TAG)
            .debug("logAcknowledgementStatus: acknowledged=$ack_yes unacknowledged=$ack_no")
    }

    /**
     * Acknowledges the purchase identified by the given token.
     *
     * @param purchaseToken Purchase token that identifies the purchase to be acknowledged.
     * @return true if the purchase was acknowledged or is already owned, false otherwise.
     */
    suspend fun acknowledgePurchase(purchaseToken: String) =
        suspendCoroutine<Boolean> { continuation ->
            val acknowledgePurchaseParams =
                AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchaseToken).build()

            // Each branch of AcknowledgeListener resumes the continuation once with the Boolean
            // result. suspendCoroutine is not cancellable, so a cancelled caller stays suspended
            // until that callback arrives.
            billingClient.acknowledgePurchase(
                acknowledgePurchaseParams,
                AcknowledgeListener(purchaseToken, continuation)
            )
        }

    /**
     * Every purchase result, including cancellations and errors, updates lastPurchase and the
     * LiveData before the response code is examined.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        val responseCode = billingResult.responseCode
        val debugMessage = billingResult.debugMessage
        Logger.tag(BILL_TAG).debug("onPurchasesUpdated: $responseCode $debugMessage")
        val p = purchases
        lastPurchase = findInAppPurchase(purchases)
        billingResultLiveData.postValue(billingResult)

        // Codes not listed here are neither logged nor processed, so the flows keep their previous
        // values.
        when (responseCode) {
            BillingResponseCode.OK -> {
                if (p == null) {
                    Logger.tag(BILL_TAG).debug("onPurchasesUpdated: null purchase list")
                    processUpdatedPurchases(null)
                } else {
                    // Analytics tracking uses only the first sku of the first purchase in the
                    // list.
                    Logger.tag(BILL_TAG).debug("onPurchasesUpdated tracking %s", p.first().skus.first())
                    ThirdPartyAnalytics.logMix(FA.EVENT.FA_INAPP_PURCHASE,p.first().skus.first())
                    processUpdatedPurchases(p)
                }
            }
            BillingResponseCode.USER_CANCELED -> {
                Logger.tag(BILL_TAG).info("onPurchasesUpdated: User canceled the purchase")
            }
            BillingResponseCode.ITEM_ALREADY_OWNED -> {
                Logger.tag(BILL_TAG).info("onPurchasesUpdated: The user already owns this item")
            }
            BillingResponseCode.DEVELOPER_ERROR -> {
                Logger.tag(BILL_TAG).error("onPurchasesUpdated: Developer error means that Google Play does not recognize the configuration. If you are just getting started, make sure you have configured the application correctly in the Google Play Console. The product ID must match and the APK you are using must be signed with release keys.")
            }
        }
    }

    /**
     * Receives the responses of both queries started by querySkuDetails and merges each into the
     * shared map.
     */
    override fun onProductDetailsResponse(billingResult: BillingResult, skuDetailsList: MutableList<ProductDetails>) {
        val result = PurchaseResponseCode(billingResult.responseCode)
        val debugMessage = billingResult.debugMessage
        when {
            result.isOk -> {
                // An empty list leaves the map unchanged.
                if (skuDetailsList.isEmpty()) {
                    /**
                     * Optional: here the developer can deal with the case when
                     * the sku(sku id) list provided to the API is empty.
                     */
                } else {
                    val newSkuDetailsMap = mutableMapOf<String, ProductDetails>()

                    skuDetailsList.forEach {
                        Logger.tag(BILL_TAG).info("skuDetail: ${it.productId}")
                        newSkuDetailsMap[it.productId] = it
                    }
                    // New entries go in first and the existing map is then copied over them, so an
                    // id already present keeps its earlier details. For example, if the map holds
                    // A and the response brings A and B, the result holds the old A and the new B.
                    newSkuDetailsMap.putAll(skuDetails.value)
                    Logger.tag(BILL_TAG).info("skuDetail size: ${newSkuDetailsMap.size}")
                    scope.launch { skuDetails.emit(newSkuDetailsMap) }

                }
            }
            // An unsupported item is only logged as a warning and anything else as an error; in
            // both cases the map is unchanged.
            result.isUnsupportedItem -> {
                Logger.tag(BILL_TAG).warn("onSkuDetailsResponse: ${result.code} $debugMessage")
            }
            else -> {
                Logger.tag(BILL_TAG).error("onSkuDetailsResponse: ${result.code} $debugMessage")
            }
        }
    }

    /**
     * Returns only the immediate response code of starting the flow. The purchase outcome arrives
     * later in onPurchasesUpdated. A client that is not ready is logged but the launch is still
     * attempted.
     */
    fun launchBillingFlow(activity: Activity, params: BillingFlowParams): Int {
        if (!billingClient.isReady) {
            Logger.tag(BILL_TAG).error("launchBillingFlow: BillingClient is not ready")
        }
        val billingResult = billingClient.launchBillingFlow(activity, params)
        val responseCode = billingResult.responseCode
        val debugMessage = billingResult.debugMessage
        Logger.tag(BILL_TAG).debug("launchBillingFlow: BillingResponse $responseCode $debugMessage")

        return responseCode
    }

    /**
     * Logs the acknowledgement status of an acknowledgePurchase response
     */
    private class AcknowledgeListener(
        private val token: String,
        private val continuation: Continuation<Boolean>
    ) : AcknowledgePurchaseResponseListener {
        /**
         * Maps the response to the Boolean that acknowledgePurchase returns. OK and already-owned
         * resume with true; every other code is logged with its debug message and resumes with
         * false.
         */
        override fun onAcknowledgePurchaseResponse(billingResult: BillingResult) {
            val ackResult = PurchaseResponseCode(billingResult.responseCode)
            when {
                ackResult.isOk -> {
                    Logger.tag(BILL_TAG).info("Acknowledge success - token: $token")
                    continuation.resume(true)
                }
                ackResult.isAlreadyOwned -> {
                    Logger.tag(BILL_TAG).info("Token $token is already owned.")
                    continuation.resume(true)
                }
                ackResult.isRetryableError -> {
                    Logger.tag(BILL_TAG)
                        .error("Failed to acknowledge for token $token - code: ${billingResult.responseCode}, message: ${billingResult.debugMessage}")
                    continuation.resume(false)
                }
                // This branch and the two around it log the same message and resume with false;
                // they differ only in which condition matched.
                ackResult.isServiceUnavailable || ackResult.isUnsupportedItem -> {
                    Logger.tag(BILL_TAG)
                        .error("Failed to acknowledge for token $token - code: ${billingResult.responseCode}, message: ${billingResult.debugMessage}")
                    continuation.resume(false)
                }
                else
                -> {
                    Logger.tag(BILL_TAG)
                        .error("Failed to acknowledge for token $token - code: ${billingResult.responseCode}, message: ${billingResult.debugMessage}")
                    continuation.resume(false)
                }
            }
        }
    }

    companion object {
        private const val BILL_TAG = "BillingLifecycle"

        /**
         * Public list used both to query in-app product details and to decide in findInAppPurchase
         * whether a purchase counts as in-app.
         */
        val inAppSkus = listOf(
            "vip_permanent",
            "com.sylalor.android.askquranbot.50",
            "com.sylalor.android.askquranbot.100"
        )
        /**
         * Used only by querySkuDetails to build the subscription details request.
         */
        private val subsSkus = listOf(
            "release_auto_monthly",
            "release_auto_yearly_discount",
            "release_auto_yearly_original",
            "release_auto_quarterly",
        )
    }

    /**
     * Checks only the first purchase and its first sku. If that sku is in inAppSkus, the first
     * purchase is returned. If it is a subscription id, the result is null even when a later
     * purchase in the list is in-app. A null or empty list also gives null.
     */
    private fun findInAppPurchase(purchases: List<Purchase>?): Purchase? {
        if (!purchases.isNullOrEmpty() && purchases.first().skus
                .isNotEmpty() && inAppSkus.contains(purchases.first().skus.first())) {
            return purchases.first()
        }
        return null
    }

    /**
     *     Queries Google Play Billing for the product details of the subscription and in-app products.
     * */
    private fun querySkuDetails() {
        // Sends two separate requests, one per product type, each listing every id of that type.
        // Both responses return to onProductDetailsResponse in either order.
        Logger.tag(BILL_TAG).debug("querySkuDetails")
        val subsParamsBuilder = QueryProductDetailsParams.newBuilder()
        var subsSkuList = ArrayList<QueryProductDetailsParams.Product>().also { products ->
            subsSkus.forEach {
                val product = QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(it)
                    .setProductType(BillingClient.ProductType.SUBS)
                    .build()
                products.add(product)
            }
        }
        // Passing this routes the response to onProductDetailsResponse rather than to a lambda.
        billingClient.queryProductDetailsAsync(
            subsParamsBuilder.setProductList(subsSkuList)
            .build(), this)

        val inAppParamsBuilder = QueryProductDetailsParams.newBuilder()
        val inAppSkuList = ArrayList<QueryProductDetailsParams.Product>().also { products ->
            inAppSkus.forEach {
                products.add(
                    QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(it)
                    .setProductType(BillingClient.ProductType.INAPP)
                    .build())
            }
        }
        // Same as the subscription request but for in-app ids; its response is merged into the
        // same map.
        billingClient.queryProductDetailsAsync(
            inAppParamsBuilder.setProductList(inAppSkuList)
            .build(), this)
    }


}
