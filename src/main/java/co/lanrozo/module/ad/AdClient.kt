/*
 * Gates and creates TradPlus ads (reward, interstitial, splash, banner, native banner and native)
 * for a user with no active subscription. Every suspend factory first awaits canShowAd, which
 * collects the subscription flow on the IO dispatcher, and returns null when any subscription
 * exists. Banner and native loaders attach the ad view to a caller's container and hide that
 * container when the ad closes. The native loader waits for the container to reach the screen
 * before showing the ad once. initSdk records install segment data, then starts the ad and guard
 * SDKs.
 */
package co.lanrozo.module.ad

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import co.rendavo.android.util.RemoteConfig
import co.lanrozo.cache.AdCache
import co.lanrozo.module.bill.data.SubscriptionRepo
import com.blankj.utilcode.util.TimeUtils
import com.sylalor.android.R
import com.elrolix.guard.sdk.GuardManager
import com.tradplus.ads.base.bean.TPAdError
import com.tradplus.ads.base.bean.TPAdInfo
import com.tradplus.ads.base.bean.TPBaseAd
import com.tradplus.ads.base.util.SegmentUtils
import com.tradplus.ads.open.TradPlusSdk
import com.tradplus.ads.open.banner.BannerAdListener
import com.tradplus.ads.open.banner.TPBanner
import com.tradplus.ads.open.interstitial.TPInterstitial
import com.tradplus.ads.open.nativead.NativeAdListener
import com.tradplus.ads.open.nativead.TPNative
import com.tradplus.ads.open.nativead.TPNativeBanner
import com.tradplus.ads.open.reward.TPReward
import com.tradplus.ads.open.splash.TPSplash
import com.lanrozo.prayer.utils.MmkvUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.withContext
import logging.Logger
import java.util.HashMap
import kotlin.math.abs

class AdClient(
    private val applicationContext: Context,
    private val remoteConfig: RemoteConfig,
    private val subscriptionRepo: SubscriptionRepo
) {

    /**
     * Returns true when any part of the view's bounds overlaps the display rectangle from the
     * display metrics. For example, a view at x=-50 with width 100 has right edge 50 and counts as
     * on screen, while one at x=-100 with width 100 has right edge 0 and does not.
     */
    private fun isOnScreen(view: View): Boolean {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        val screenWidth = view.resources.displayMetrics.widthPixels
        val screenHeight = view.resources.displayMetrics.heightPixels
        val viewTop = location[1]
        val viewBottom = viewTop + view.height
        val viewLeft = location[0]
        val viewRight = viewLeft + view.width

        return viewLeft < screenWidth && viewTop < screenHeight && viewRight > 0 && viewBottom > 0
    }

    /**
     * 初始化激励广告.
     *
     * @param context 上下文
     * @param adUnitId 广告位ID
     * @return [TPReward] 如果订阅用户，则返回空
     */
    suspend fun iniRewardAd(context: Context, adUnitId: String): TPReward? {
        return if (!canShowAd()) {
            null
        } else {
            TPReward(context, adUnitId)
        }
    }

    /**
     * 初始化插页广告.
     *
     * @param context 上下文
     * @param adUnitId 广告位ID
     * @return [TPInterstitial] 如果订阅用户、或达到最大展示次数，则返回空
     */
    suspend fun initInterstitialAd(context: Context, adUnitId: String): TPInterstitial? {
        return when {
            !canShowAd() -> null
            // The subscription check runs first, so the impression cap in MmkvUtils is only read
            // for users who may see ads.
            MmkvUtils.getInstance().isAdImpressionLimitReached() -> {
                Logger.debug("reached max impression count for interstitial ad")
                null
            }
            else -> TPInterstitial(context, adUnitId).apply {
                // Both custom params are set to 1 on every interstitial before it is returned, so
                // callers get the ad already configured.
                setCustomParams(mapOf("video_mute" to 1, "video_admob_mute" to 1))
            }
        }
    }

    /**
     * 初始化开屏广告.
     *
     * @param context 上下文
     * @param adUnitId 广告位ID
     * @return [TPSplash] 如果订阅用户，则返回空
     */
    suspend fun initSplashAd(context: Context, adUnitId: String): TPSplash? {
        return if (!canShowAd()) {
            null
        } else {
            TPSplash(context, adUnitId)
        }
    }

    /**
     * 距该广告上次记录的时间是否已超过配置的展示间隔（默认30分钟）.
     */
    fun isAdIntervalElapsed(adId: String): Boolean {
        // A blank id always returns false, while an id with no stored timestamp returns true, so
        // an ad never recorded counts as due.
        if (adId.isBlank()) return false
        val timeStamp =
            AdCache.getInstance().getAdTimestamps(adId).split(",").firstOrNull()
        if (timeStamp.isNullOrBlank()) return true
        // The span between the stored timestamp and now can be negative, so abs is taken before
        // comparing. For example, a span of -2000000 against the fallback of 1800000 gives 2000000
        // >= 1800000, which is true.
        val daysPass = TimeUtils.getTimeSpanByNow(timeStamp.toLong(), 1)
        val interval =
            remoteConfig.getAdConfig()?.interstitialAdShowInterval ?: 1800000L
        return abs(daysPass) >= interval
    }


    fun initSdk() {
        // trackInstall runs before TradPlusSdk.initSdk, so any install segment map is set before
        // the SDK starts.
        trackInstall()
        val moduleId = "YOUR_TRADPLUS_APP_ID"
        TradPlusSdk.initSdk(applicationContext, moduleId)
        GuardManager.getInstance().initGuard(applicationContext, "YOUR_GUARD_APP_ID")
    }

    /**
     * 加载并展示横幅广告.
     *
     * @param context 上下文
     * @param adUnitId 广告位ID
     * @param adContainer 广告展示容器
     * @param onLoaded 广告加载完成回调
     * @return [TPBanner] 如果订阅用户，则返回空
     */
    suspend fun loadBannerAd(
        context: Context,
        adUnitId: String,
        adContainer: ViewGroup,
        onLoaded: (() -> Unit)? = null
    ): TPBanner? {
        if (!canShowAd()) return null
        return TPBanner(context).apply {
            setAdListener(object : BannerAdListener() {
                override fun onAdLoadFailed(error: TPAdError) =
                    Unit

                override fun onAdLoaded(tpAdInfo: TPAdInfo) {
                    onLoaded?.invoke()
                }

                override fun onAdClicked(tpAdInfo: TPAdInfo) =
                    Unit

                override fun onAdImpression(tpAdInfo: TPAdInfo) =
                    Unit

                // Closing hides the whole container but leaves the banner view attached to it.
                override fun onAdClosed(tpAdInfo: TPAdInfo) {
                    adContainer.visibility = View.GONE
                }
            })
            // Clearing the container first means a repeated call replaces the previous banner
            // instead of stacking a second one.
            adContainer.removeAllViews()
            adContainer.addView(this)
            loadAd(adUnitId)
        }
    }

    /**
     * Unlike loadBannerAd, this neither checks subscriptions nor clears the container, so the new
     * banner is added next to any existing children and is always returned.
     */
    fun showBannerAd(
        context: Context,
        adUnitId: String,
        adContainer: ViewGroup,
        onLoaded: (() -> Unit)?
    ): TPBanner {
        return TPBanner(context).apply {
            setAdListener(object : BannerAdListener() {
                override fun onAdLoadFailed(error: TPAdError) =
                    Unit

                override fun onAdLoaded(tpAdInfo: TPAdInfo) {
                    onLoaded?.invoke()
                }

                override fun onAdClicked(tpAdInfo: TPAdInfo) =
                    Unit

                override fun onAdImpression(tpAdInfo: TPAdInfo) =
                    Unit

                override fun onAdClosed(tpAdInfo: TPAdInfo) {
                    adContainer.visibility = View.GONE
                }
            })
            adContainer.addView(this)
            loadAd(adUnitId)
        }
    }

    /**
     * No listener is attached here, so the container is neither hidden on close nor told when the
     * ad loads.
     */
    suspend fun showNativeBannerAd(context: Context, adUnitId: String, adContainer: ViewGroup): TPNativeBanner? {
        if (!canShowAd()) return null

        return TPNativeBanner(context).apply {
            adContainer.addView(this)
            loadAd(adUnitId)
        }
    }

    suspend fun loadNormalNativeAd(
        context: Context,
        adUnitId: String,
        adContainer: ViewGroup,
        showOnLoad: Boolean = false
    ): TPNative? {
        if (!canShowAd()) {
            return null
        }
        // The ad unit is given to the constructor, so loadAd is called without arguments.
        return TPNative(context, adUnitId).apply {
            setAdListener(object : NativeAdListener() {
                override fun onAdClosed(info: TPAdInfo?) {
                    super.onAdClosed(info)
                    adContainer.visibility = View.GONE
                    Logger.tag("TradPlusLog").debug("Native is onAdClosed")
                }

                override fun onAdLoadFailed(e: TPAdError?) {
                    super.onAdLoadFailed(e)
                    Logger.debug("TPAdInfo load failed: $e")
                }

                override fun onAdLoaded(info: TPAdInfo?, ad: TPBaseAd?) {
                    super.onAdLoaded(info, ad)
                    // With showOnLoad false, the container's visibility is left as the caller set
                    // it.
                    if (showOnLoad && this@apply.isReady) adContainer.visibility = View.VISIBLE
                    Logger.tag("TradPlusLog").debug("Native add loaded, ad id is %s", adUnitId)

                    // 容器进入屏幕且广告就绪时只展示一次
                    var adShowed = false
                    // lateinit lets showWhenVisible reference the listener that is built from it,
                    // so the listener can unregister itself.
                    lateinit var layoutListener: ViewTreeObserver.OnGlobalLayoutListener
                    fun showWhenVisible() {
                        val rect = Rect()
                        adContainer.getGlobalVisibleRect(rect)
                        // All three conditions must hold. A container that is off screen or an ad
                        // that is not ready leaves the listener in place for the next layout pass.
                        if (isOnScreen(adContainer) && this@apply.isReady && !adShowed) {
                            adShowed = true
                            adContainer.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
                            // The ad is rendered into the container with the
                            // tp_native_ad_list_item layout.
                            this@apply.showAd(adContainer, R.layout.tp_native_ad_list_item, "")
                        }
                    }

                    // The listener runs on layout passes of the container until the ad is shown,
                    // then removes itself. adShowed keeps showAd to a single call for this load.
                    layoutListener = ViewTreeObserver.OnGlobalLayoutListener { showWhenVisible() }
                    // The listener only fires on later global layout passes, so the ad appears
                    // after the container is next laid out while on screen.
                    adContainer.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
                }
            })
            loadAd()
        }
    }

    /**
     * 没有订阅时才可展示广告
     */
    private suspend fun canShowAd(): Boolean = withContext(Dispatchers.IO) {
        // toList collects the entire flow, so this returns only after the flow completes. The
        // result is true only when it emits no subscriptions.
        return@withContext subscriptionRepo.getActiveSubscriptions().toList()
            .isEmpty()
    }

    companion object {
        /**
         * When the cache has no install data, nothing is logged and no segment map is set.
         * Otherwise afStatus becomes "channel" and mediaSource becomes "sub_channel" in the map
         * passed to SegmentUtils.
         */
        fun trackInstall() {
            AdCache.getInstance().getInstallData()?.let {
                Logger.tag("ConversionData")
                    .debug("install data, media_source: ${it.mediaSource}, af_status: ${it.afStatus}")

                val customMap = HashMap<String, String>()
                customMap["channel"] = it.afStatus
                customMap["sub_channel"] = it.mediaSource
                SegmentUtils.initCustomMap(customMap)
            }
        }
    }

}
