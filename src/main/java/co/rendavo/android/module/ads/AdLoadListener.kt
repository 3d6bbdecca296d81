package co.rendavo.android.module.ads

import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.NativeAdListener
import logging.Logger

/**
 * A native ad request's listener for [placementId]: the request's result goes to the log; a screen
 * overrides the callbacks it acts on (calling super keeps the log).
 */
open class AdLoadListener(private val placementId: String) : NativeAdListener {

    override fun onAdLoaded(ad: Ad) {
        Logger.debug("native ad loaded for %s", placementId)
    }

    override fun onError(ad: Ad, e: AdError) {
        Logger.debug("native ad for %s failed: %s", placementId, e.errorMessage)
    }

    override fun onAdClicked(ad: Ad) {}

    override fun onLoggingImpression(ad: Ad) {}

    override fun onMediaDownloaded(ad: Ad) {}
}
