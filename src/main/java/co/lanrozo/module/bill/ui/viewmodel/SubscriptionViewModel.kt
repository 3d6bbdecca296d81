/*
 * Turns the billing repository's product details into a list of subscription plans, chooses which
 * plan starts selected, and builds the billing flow parameters when the user picks one to buy.
 * watchSku collects repo.purchaseStates, a map from sku to ProductDetails. Each map it receives
 * rebuilds plans, selectedItem and monthlyTrialItem. Two coroutines launched from init tick once
 * per second. One rewrites the countDown text of the yearly discount plan and posts it through
 * discountItem. The other posts separate day, hour, minute and second strings for the monthly
 * offer. Which plans appear is filtered by the showPlans list from remote config.
 */
package co.lanrozo.module.bill.ui.viewmodel

import livedata.AdapterNotifier
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import billing.SkuDetailsReader
import app.billing.PaidSubscriptionEntity
import co.rendavo.android.util.RemoteConfig
import co.lanrozo.module.bill.data.SubscriptionRepo
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.oracle.commonsdk.sdk.mvvm.base.BaseViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.Logger

class SubscriptionViewModel(
  private val repo: SubscriptionRepo,
  private val remoteConfig: RemoteConfig
) : BaseViewModel() {
  val purchaseEvents = AdapterNotifier<BillingFlowParams>()
  val plans = MutableLiveData<List<PaidSubscriptionEntity>>()
  val discountItem = MutableLiveData<PaidSubscriptionEntity>()
  val monthlyTrialItem = MutableLiveData<PaidSubscriptionEntity>()

  val hasMonthlyCountDown = MutableLiveData(false)

  /**
   * This is the repository's own LiveData instance, so observers of productDetails see whatever
   * the repository posts.
   */
  val productDetails: MutableLiveData<BillingResult> = repo.billingResult

  val selectedItem = MutableLiveData<PaidSubscriptionEntity>()

  /**
   * These hold the monthly offer countdown parts, and they keep these defaults until the first
   * tick.
   */
  val countDownDays = MutableLiveData("0")
  val countDownHours = MutableLiveData("00")
  val countDownMinutes = MutableLiveData("00")
  val countDownSeconds = MutableLiveData("00")

  /**
   * The countdowns start before watchSku, so while plans is still unset, the discount ticks find
   * no plan and post nothing.
   */
  init {
    initCountDownTime()
    initMonthlyCountDownTime()
    watchSku()
  }

  private fun tickDiscountCountDown(remainingMillis: Long) {
    // The entity found here is the same object held in plans, so its countDown also changes inside
    // the plan list.
    plans.value?.find { it.sku == "release_auto_yearly_discount" }?.run {
      countDown = formatCountDown(remainingMillis)
      discountItem.postValue(this)
    }
  }

  private fun resetDiscountCountDown() {
    plans.value?.find { it.sku == "release_auto_yearly_discount" }?.run {
      resetToYearlyOriginal()
      discountItem.postValue(this)
    }
  }

  /**
   * For 90061000 ms, s=90061, m=1501, h=25 and d=1, which gives "1d 01:01:01".
   */
  private fun formatCountDown(remainingMillis: Long): String {
    val s = remainingMillis / 1000
    val m = s / 60
    val h = m / 60
    val d = h / 24
    val strDay = String.format("%dd", d)
    val hours = String.format("%02d", h % 24)
    val min = String.format("%02d", m % 60)
    val sec = String.format("%02d", s % 60)
    return "$strDay $hours:$min:$sec"
  }

  private fun initCountDownTime() {
    if (repo.getNewerAnnualDiscountRemainingMillis() > 0) {
      viewModelScope.launch {
        startCountDown()
      }
    }
  }

  private fun initMonthlyCountDownTime() {
    val subscriptionExpiredTime = repo.getNewerMonthlyDiscountRemainingMillis()
    if (subscriptionExpiredTime > 0) {
      viewModelScope.launch {
        startMonthlySubscriptionCountDown()
      }
    }
    // This flag is posted whether or not the countdown was launched.
    hasMonthlyCountDown.postValue(subscriptionExpiredTime > 0)
  }

  private fun applyFreeTrialPlan(skuMap: Map<String, ProductDetails>) {
    skuMap["release_auto_monthly"]?.run {
      Logger.debug("initialFreeTrailMonthlyItem: " + this.toString())
      monthlyTrialItem.postValue(PaidSubscriptionEntity.createMonthly(this, false))
    }
  }

  private fun applyPlanList(skuMap: Map<String, ProductDetails>) {
    val newPlans = mutableListOf<PaidSubscriptionEntity>()
    val permanent = skuMap["vip_permanent"]
    val yearlyOriginal = skuMap["release_auto_yearly_original"]
    val yearlyDiscount = skuMap["release_auto_yearly_discount"]
    val quarterly = skuMap["release_auto_quarterly"]
    val monthly = skuMap["release_auto_monthly"]
    // Plans are added in a fixed order: permanent, yearly, quarterly, then monthly.
    if (permanent != null && shouldShowPlan("vip_permanent")) {
      newPlans.add(PaidSubscriptionEntity.createPermanent(permanent, false))
    }
    // The yearly plan needs both the original and the discount product. Its visibility is keyed
    // only on the original sku, and the monthly details go in for comparison.
    if (yearlyOriginal != null && yearlyDiscount != null && shouldShowPlan("release_auto_yearly_original")) {
      newPlans.add(
          PaidSubscriptionEntity.createYearly(
              yearlyDiscount,
              yearlyOriginal,
              SkuDetailsReader.read(skuMap["release_auto_monthly"]),
              repo.isNewerAnnualDiscountActive(),
              true
          )
            .apply {
              if (repo.isNewerAnnualDiscountActive()) {
                countDown = formatCountDown(repo.getNewerAnnualDiscountRemainingMillis())
              }
            }
      )
    }
    if (quarterly != null && shouldShowPlan("release_auto_quarterly")) {
      newPlans.add(
          PaidSubscriptionEntity.createQuarterly(
              quarterly,
              SkuDetailsReader.read(skuMap["release_auto_monthly"]),
              false
          )
      )
    }
    if (monthly != null && shouldShowPlan("release_auto_monthly")) {
      newPlans.add(PaidSubscriptionEntity.createMonthly(monthly, false))
    }
    // A yearly plan wins the default selection. Otherwise the first plan is selected. An empty
    // list leaves selectedItem unchanged but still posts the empty list.
    if (newPlans.isNotEmpty()) {
      var flag = false
      newPlans.forEachIndexed { index, subscriptionEntity ->
        if (subscriptionEntity.sku == "release_auto_yearly_original" || subscriptionEntity.sku == "release_auto_yearly_discount") {
          selectedItem.postValue(newPlans[index])
          flag = true
        }
      }
      if (!flag) {
        selectedItem.postValue(newPlans[0])
      }
    }
    plans.postValue(newPlans)
  }

  /**
   * A null or empty showPlans list shows every plan.
   */
  private fun shouldShowPlan(x: String): Boolean {
    val showPlans = remoteConfig.getSubscriptionConfig()?.showPlans
    Logger.debug("shouldShowThisPlan: " + showPlans + " " + x)
    return if (showPlans.isNullOrEmpty()) true else showPlans.contains(x)
  }

  /**
   * The countdown runs on a local copy and never re-reads the repository. For 2500 ms, it ticks
   * with 1500 and then 500. At -500 it stops ticking, and the yearly plan is reset to its original
   * state.
   */
  private suspend fun startCountDown() {
    var remainingMillis = repo.getNewerAnnualDiscountRemainingMillis()
    while (remainingMillis > 0) {
      delay(1000)
      remainingMillis -= 1000
      if (remainingMillis > 0) {
        tickDiscountCountDown(remainingMillis)
      }
    }
    resetDiscountCountDown()
  }

  private suspend fun startMonthlySubscriptionCountDown() {
    var remainingMillis = repo.getNewerMonthlyDiscountRemainingMillis()
    Logger.debug("startMonthlySubscriptionCountDown: " + remainingMillis)
    Logger.debug("startMonthlySubscriptionCountDown: " + (remainingMillis <= 0).toString())
    // Without this guard, a coroutine launched for a non-positive time would still post nothing
    // but delay first.
    if (remainingMillis <= 0) return
    delay(1000)
    while (remainingMillis > 0) {
      remainingMillis -= 1000
      if (remainingMillis > 0) {
        val s = remainingMillis / 1000
        val m = s / 60
        val h = m / 60
        val d = h / 24
        countDownSeconds.postValue(String.format("%02d", s % 60))
        countDownMinutes.postValue(String.format("%02d", m % 60))
        countDownHours.postValue(String.format("%02d", h % 24))
        // Here days are zero-padded to two digits.
        countDownDays.postValue(String.format("%02d", d))
      }
      // Breaking here skips a final pointless delay once time runs out.
      if (remainingMillis <= 0) break
      delay(1000)
    }
  }

  /**
   * The same list instance is reposted so its observers redraw the changed selected flags. plans
   * must already hold a value, or the !! throws.
   */
  fun selectPlan(item: PaidSubscriptionEntity) {
    plans.value?.forEach { it.selected = false }
    item.selected = true
    plans.postValue(plans.value!!)
    selectedItem.postValue(item)
  }

  /**
   * Nothing is posted when the entity is null, the map is unset or the sku has no details. The
   * offer token is taken from the first subscription offer, and it falls back to an empty string
   * when there are no offers.
   */
  fun loadSkuDetails(skuEntity: PaidSubscriptionEntity?) {
    if (skuEntity == null) return
    repo.purchaseStates.value?.let { map ->
      map[skuEntity.sku]?.run {
        val paramsBuilder = BillingFlowParams.ProductDetailsParams
          .newBuilder()
          .setProductDetails(this)
        val token = subscriptionOfferDetails?.firstOrNull()?.offerToken ?: ""
        val skuDetailsParamsList = listOf(paramsBuilder.setOfferToken(token).build())
        val flowParams = BillingFlowParams
          .newBuilder()
          .setProductDetailsParamsList(skuDetailsParamsList)
          .build()
        purchaseEvents.postValue(flowParams)
      }
    }
  }

  /**
   * The collection runs until viewModelScope is cancelled, and it rebuilds everything on every new
   * map.
   */
  private fun watchSku() {
    viewModelScope.launch {
      repo.purchaseStates
        .collect {
          Logger.tag("devtag").debug("aaa")
          applyPlanList(it)
          applyFreeTrialPlan(it)
        }
    }
  }
}
