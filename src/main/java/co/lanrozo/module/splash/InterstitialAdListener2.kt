/*
 * Reacts to interstitial ad events on the splash screen. When a load finishes and the fragment's
 * ad reports ready, it marks the interstitial as loaded and asks the fragment to check again
 * whether to leave. Each impression increments a stored impression counter and starts loading the
 * next ad on the given interstitial, unless the cached config turns that off.
 */
package co.lanrozo.module.splash

import com.tradplus.ads.base.bean.TPAdError
import com.tradplus.ads.base.bean.TPAdInfo
import com.tradplus.ads.open.interstitial.InterstitialAdListener
import com.tradplus.ads.open.interstitial.TPInterstitial
import com.lanrozo.prayer.notification.data.AdsCacheConfig
import com.lanrozo.prayer.utils.MmkvUtils
import logging.Logger

class InterstitialAdListener2(
    private val fragment: SplashFragment,
    private val adId: String,
    private val mInterstitial: TPInterstitial
) :
    InterstitialAdListener {
    override fun onAdLoaded(tpAdInfo: TPAdInfo) {
        // Readiness is checked on the fragment's interstitialAd field, not on mInterstitial; if
        // that field is null nothing happens.
        fragment.interstitialAd?.run {
            if (isReady()) {
                Logger.tagged(fragment.logTag).log(" initInterstitialAd loaded: ${adId}")
                fragment.setInterstitialAdLoaded(true)
                fragment.invokeCheckShouldLeave()
            }
        }
    }

    override fun onAdImpression(tpAdInfo: TPAdInfo) {
        Logger.tagged("lgs").debug("onAdImpression=========showAd")
        MmkvUtils.getInstance().incrementAdImpressionCount()
        val config: AdsCacheConfig? = MmkvUtils.getInstance().adsCacheConfig

        // Only an explicit false stops the preload; a missing config or a null flag still reloads.
        if (config?.needNextPreLoad == false) {
            return
        }
        mInterstitial.loadAd()
    }

    override fun onAdClicked(tpAdInfo: TPAdInfo) {
    }

    override fun onAdClosed(tpAdInfo: TPAdInfo) {
    }

    override fun onAdVideoError(tpAdInfo: TPAdInfo, tpAdError: TPAdError) {
    }

    override fun onAdVideoStart(tpAdInfo: TPAdInfo) {
    }

    override fun onAdVideoEnd(tpAdInfo: TPAdInfo) {
    }

    override fun onAdFailed(tpAdError: TPAdError?) {
        Logger.log("test ad failed!")
    }
}
