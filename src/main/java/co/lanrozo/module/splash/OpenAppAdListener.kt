/*
 * Handles open-app splash ad events. A finished load that leaves the fragment's openAppAd ready
 * marks it as loaded and asks the fragment to check again whether to leave. Each impression
 * preloads the next open-app ad unless the cached config turns that off.
 */
package co.lanrozo.module.splash

import com.tradplus.ads.base.bean.TPAdError
import com.tradplus.ads.base.bean.TPAdInfo
import com.tradplus.ads.base.bean.TPBaseAd
import com.tradplus.ads.open.splash.SplashAdListener
import com.lanrozo.prayer.notification.data.AdsCacheConfig
import com.lanrozo.prayer.utils.MmkvUtils
import logging.Logger

class OpenAppAdListener(private val fragment: SplashFragment, private val adId: String) : SplashAdListener() {
    override fun onAdImpression(tpAdInfo: TPAdInfo?) {
        super.onAdImpression(tpAdInfo)
        Logger.log("test ad impression!")
        val config: AdsCacheConfig? = MmkvUtils.getInstance().adsCacheConfig

        // A null config or a null flag is not false, so preloading goes ahead; only an explicit
        // false skips it.
        if (config?.needNextPreLoad == false) {
            return
        }
        fragment.openAppAd?.loadAd(null)
    }

    /**
     * Called when the ad is loaded successfully.
     */
    override fun onAdLoaded(tpAdInfo: TPAdInfo?, tpBaseAd: TPBaseAd?) {
        fragment.openAppAd?.run {
            if (isReady) {
                Logger.tagged(fragment.logTag).log(" showOpenAppAd loaded: ${adId}")
                fragment.setOpenAppAdLoaded(true)
                fragment.invokeCheckShouldLeave()
            }
        }
    }

    override fun onAdShowFailed(tpAdInfo: TPAdInfo?, tpAdError: TPAdError?) {
        super.onAdShowFailed(tpAdInfo, tpAdError)
        Logger.log("test ad failed!")
    }

    override fun onAdClicked(tpAdInfo: TPAdInfo?) {
        super.onAdClicked(tpAdInfo)
    }

    override fun onAdClosed(tpAdInfo: TPAdInfo?) {
        super.onAdClosed(tpAdInfo)
    }
}
