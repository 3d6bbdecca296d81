/*
 * Listens to a preloading interstitial ad for an ExPrayerActivity: each impression bumps a stored
 * counter and may start the next load, and a finished load hands off to the activity's own
 * interstitial. Only impressions and loads act; the other callbacks are empty.
 */
package co.lanrozo.module.exprayer.ui

import com.tradplus.ads.base.bean.TPAdError
import com.tradplus.ads.base.bean.TPAdInfo
import com.tradplus.ads.open.interstitial.InterstitialAdListener
import com.tradplus.ads.open.interstitial.TPInterstitial
import com.lanrozo.prayer.utils.MmkvUtils
import logging.Logger

class PreloadAdListener internal constructor(
    private val activity: ExPrayerActivity,
    private val preloadInterstitial: TPInterstitial
) : InterstitialAdListener {

    /**
     * Counts the impression before reading the cache config; a missing config counts as permission
     * to preload.
     */
    override fun onAdImpression(info: TPAdInfo?) {
        MmkvUtils.getInstance().incrementAdImpressionCount()
        val config = MmkvUtils.getInstance().adsCacheConfig
        // Loads the next ad unless the cache config turns preloading off
        if (config == null || config.needNextPreLoad) {
            preloadInterstitial.loadAd()
        }
    }

    /**
     * Acts only when the activity's current interstitial exists and is ready: that ad is
     * destroyed, and showInterstitial runs only while the activity is still alive.
     */
    override fun onAdLoaded(info: TPAdInfo?) {
        Logger.log("showAd============= onAdLoaded")
        val interstitial = activity.interstitialAd
        if (interstitial != null && interstitial.isReady) {
            activity.interstitialAd?.onDestroy()
            if (com.blankj.utilcode.util.ActivityUtils.isActivityAlive(activity)) {
                activity.showInterstitial()
            }
        }
    }

    override fun onAdClicked(info: TPAdInfo?) {}

    override fun onAdClosed(info: TPAdInfo?) {}

    override fun onAdFailed(error: TPAdError?) {}

    override fun onAdVideoEnd(info: TPAdInfo?) {}

    override fun onAdVideoError(info: TPAdInfo?, error: TPAdError?) {}

    override fun onAdVideoStart(info: TPAdInfo?) {}
}
