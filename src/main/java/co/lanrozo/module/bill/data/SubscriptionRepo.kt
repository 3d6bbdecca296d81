/*
 * Mirrors the billing client's purchases into a local database table, and works out a VIP flag and
 * introductory-discount windows from that table. At construction, a coroutine on an IO scope
 * combines the subscription and in-app purchase flows. Each combined list is compared with the
 * stored rows and, when it differs, replaces them and recomputes the VIP flag. Callers read the
 * table as flows backed by the DAO. The discount timers count from an install time that `init`
 * records through the preferences cache.
 */
package co.lanrozo.module.bill.data

import androidx.lifecycle.MutableLiveData

import app.singleton.SubscriptionPrefs

import co.rendavo.android.util.RemoteConfig
import co.lanrozo.db.dao.SubscriptionDao
import co.lanrozo.db.entity.SubscriptionEntity
import co.lanrozo.module.bill.client.BillingClientLifecycle

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.lanrozo.prayer.utils.MmkvUtils

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

import com.android.billingclient.api.Purchase as PurchaseData

import logging.Logger

class SubscriptionRepo internal constructor(
    internal val dao: SubscriptionDao,
    private val billingClient: BillingClientLifecycle,
    private val subscriptionCache: SubscriptionPrefs,
    private val remoteConfig: RemoteConfig,
) {
    val purchaseStates = billingClient.skuDetailsFlow
    val billingResult: MutableLiveData<BillingResult> = billingClient.billingResultLiveData

    /**
     * SupervisorJob keeps one failed launch from cancelling the scope's other coroutines.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    private val subscriptions: Flow<List<SubscriptionEntity>> = dao.getAll()

    fun getSubscriptions(): Flow<List<SubscriptionEntity>> = subscriptions

    /** The stored rows as they are now, one by one; the flow ends after them. */
    fun getActiveSubscriptions(): Flow<SubscriptionEntity> = flow { subscriptions.first().forEach { emit(it) } }

    init {
        scope.launch {
            billingClient.subsPurchasesFlow
                .combine(billingClient.inAppPurchasesFlow) { subs, inapps ->
                    if (subs == null || inapps == null) null else subs + inapps
                }.collect { purchases ->
                    if (purchases !== null) {
                        updateSubscriptions(purchases)
                    }
                }
        }

        // Runs after the collector is launched; both discount methods measure from the time stored
        // here.
        subscriptionCache.markPremiumInstallTime()
    }

    /**
     * Sizes that differ count as a change; otherwise every stored product needs a purchase with
     * the same first sku and the same token. For example, stored A/t1 against purchase A/t2
     * returns true.
     */
    private fun hasChanged(entities: List<SubscriptionEntity>, newPurchases: List<PurchaseData>): Boolean {
        if (entities.size != newPurchases.size) {
            return true
        }
        entities.forEach { entity ->
            val purchase = newPurchases.find { it.skus.first() == entity.product }
            if (purchase == null  || entity.purchaseToken != purchase.purchaseToken) {
                return true
            }
        }
        return false
    }

    internal suspend fun updateIsVipState() {
        // VIP is true when the table has at least one row, read once from the DAO flow.
        MmkvUtils.getInstance().setVipUser(dao.getAll().map { it.isNotEmpty() }.first())
    }

    private suspend fun updateSubscriptions(purchases: List<PurchaseData>) {
        // Unchanged purchases return early, so no acknowledge calls or writes happen.
        if (!hasChanged(dao.getAll().first(), purchases)) return

        if (purchases.isEmpty()) {
            // An empty purchase list clears the table and the VIP flag, then returns before any
            // rows are built.
            scope.launch {
                dao.deleteAll()
                updateIsVipState()
            }
            return
        }
        var entityList: List<SubscriptionEntity> = emptyList()
        purchases.forEach { purchase ->
            val isAcknowledged  = if (purchase.isAcknowledged) {
                false
            } else {
                purchase.purchaseToken.takeIf { !it.isNullOrEmpty() }?.let {
                    Logger.log( "isAcknowledged =================")
                    billingClient.acknowledgePurchase(it)
                } ?: false
            }

            // Only the first sku serves as the product key; first() throws if the list is empty.
            val product = purchase.skus.first()
            Logger.log("isAcknowledged: $isAcknowledged, $product")
            val filter = listOf("com.sylalor.android.askquranbot.100", "com.sylalor.android.askquranbot.50")

            // Purchases of the two listed products are still acknowledged, but get no row and so
            // do not count toward VIP.
            if (product !in filter) {
                entityList += SubscriptionEntity(
                    product = product,
                    purchaseToken = purchase.purchaseToken,
                    isAcknowledged = isAcknowledged
                )
            }
        }

        // Delete, insert and the VIP update run in order in one coroutine, which is launched
        // without waiting, so this method returns before the writes finish.
        scope.launch {
            dao.deleteAll()
            dao.insertAll(entityList)
            updateIsVipState()
        }
    }

    fun getNewerAnnualDiscountRemainingMillis(): Long {
        // The period defaults to 9 days. For example, with install time T and 8 days elapsed, the
        // end is T plus 777,600,000 ms, and 86,400,000 ms remain.
        val discountPeriod = remoteConfig.subscriptionConfig?.newerAnnualDiscountPeriod ?: 9
        val endTime = subscriptionCache.getPremiumInstallTime() + TimeUnit.DAYS.toMillis(discountPeriod.toLong())
        val currentTime = System.currentTimeMillis()
        Logger.log("newerAnnualDiscountPeriod: ${currentTime > endTime}")
        return if (currentTime > endTime) 0 else endTime - currentTime
    }

    fun getNewerMonthlyDiscountRemainingMillis(): Long {
        // The period defaults to 1 day; past the end the result is 0, never negative.
        val discountPeriod = remoteConfig.subscriptionConfig?.newerMonthlyDiscountPeriod ?: 1L
        val endTime = subscriptionCache.getPremiumInstallTime() + TimeUnit.DAYS.toMillis(discountPeriod)
        val currentTime = System.currentTimeMillis()
        Logger.log("newerAnnualDiscountPeriod: ${currentTime > endTime}")
        return if (currentTime > endTime) 0 else endTime - currentTime
    }

    fun isNewerAnnualDiscountActive(): Boolean {
        // Exactly at the end time the remainder is 0, so this returns false.
        return getNewerAnnualDiscountRemainingMillis() > 0
    }
}
