/*
 * Keeps at most one preloaded native ad in a singleton and renders ads into a caller's
 * FrameLayout. loadNativeAd asks the lazily built shared loader for an ad, and that loader's
 * callback stores the result in cachedAd. showAd uses the cached ad if there is one; otherwise it
 * builds a one-off loader and renders when that ad arrives. After either kind of display the cache
 * is refilled through loadNativeAd, so each shown ad triggers one background load. Premium users
 * get neither loads nor display.
 */
package co.belronia.ads

import android.app.Activity
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import app.analytics.AnalyticsLogger
import co.rendavo.android.AppContextProvider
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.sylalor.android.R
import com.lanrozo.prayer.utils.CASaveUtils

object AdsManager {

    /**
     * Holds the ad delivered by the shared loader until showAd takes it; a later successful load
     * overwrites it.
     */
    private var cachedAd: NativeAd? = null

    private val adUnitId = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"

    /**
     * Built on first use with the application context, so the loader holds no Activity; its only
     * job is filling cachedAd. Failures are just logged and leave cachedAd unchanged.
     */
    private val adLoader: AdLoader by lazy {
        AdLoader.Builder(
            AppContextProvider.getApplication(),
            adUnitId
        ).forNativeAd { nativeAd ->
            cachedAd = nativeAd
        }
            .withAdListener(NativeLoadFailureListener())
            .build()
    }


    /**
     * Returns without requesting when the user is premium; otherwise the result arrives
     * asynchronously in the forNativeAd callback of adLoader.
     */
    fun loadNativeAd() {
        if (CASaveUtils.instance.isPremiumUser()) return
        adLoader.loadAd(AdRequest.Builder().build())

    }

    /**
     * Counts each display through the persisted counter and fires a milestone event on every 20th.
     * For example, counts 20 and 40 log mac_ad_shown_20th and mac_ad_shown_40th, while count 21
     * logs nothing. Exceptions from the counter or the logger are caught, so they never stop the
     * ad from showing.
     */
    private fun trackShownCount() {
        try {
            val count = CASaveUtils.instance.incrementAdsLogCount()
            if (count % 20 == 0) {
                AnalyticsLogger.logEvent("mac_ad_shown_${count}th")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Call this method when you want to display the ad
    fun showAd(frameLayout: FrameLayout, activity: Activity) {
        // For a destroyed activity or a premium user nothing happens, not even the analytics
        // event.
        if (!activity.isDestroyed && !CASaveUtils.instance.isPremiumUser()) {
            AnalyticsLogger.logEvent("mac_dh_ads_show_method")
            // The view is inflated with no parent and attached only after it is populated,
            // replacing whatever the frame held.
            val adView = LayoutInflater.from(activity).inflate(
                R.layout.layout_custom_native_ad_view,
                null
            ) as NativeAdView
            // Read once into a local so the null check smart-casts and every later use sees the
            // same ad.
            val ad = cachedAd

            if (ad == null) {
                // If cached ad is not available, load a new ad
                AdLoader.Builder(AppContextProvider.getApplication(), adUnitId).forNativeAd { nativeAd ->
                    // Populate the ad view with the new loaded ad
                    populateAdView(nativeAd, adView)

                    frameLayout.removeAllViews()
                    // Add the newly loaded ad view to the frame layout
                    frameLayout.addView(adView)
                    trackShownCount()
                    AnalyticsLogger.logEvent("mac_ad_shown")
                    // Refills the shared cache so the next showAd can render at once instead of
                    // waiting for a load.
                    loadNativeAd()
                }.withAdListener(AdLoadFailureListener()).build().loadAd(AdRequest.Builder().build())
            } else {
                // If cached ad is available, populate the ad view with the cached ad
                populateAdView(ad, adView)
                frameLayout.removeAllViews()

                // Add the cached ad view to the frame layout
                frameLayout.addView(adView)
                AnalyticsLogger.logEvent("mac_ad_shown")
                trackShownCount()

                // Set cachedAd to null and load the next ad
                cachedAd = null
                loadNativeAd()
            }
        }


    }

    /**
     * Attached only to the one-off loaders built in showAd; on failure the frame keeps its
     * previous content and nothing is retried.
     */
    private class AdLoadFailureListener : AdListener() {
        override fun onAdFailedToLoad(adError: LoadAdError) {
            Log.e("AdsManager", "onAdFailedToLoad1 ${adError.message}")
        }
    }

    /**
     * Attached to the shared preloading loader; the log text differs from AdLoadFailureListener's
     * so the two load paths can be told apart.
     */
    private class NativeLoadFailureListener : AdListener() {
        override fun onAdFailedToLoad(adError: LoadAdError) {
            Log.e("AdsManager", "onAdFailedToLoad ${adError.message}")
        }
    }

    /**
     * Registers each asset view with the NativeAdView, fills them, and binds the ad last. Every
     * view lookup is force-unwrapped, so the layout must contain all nine ids. A missing optional
     * asset hides its view: INVISIBLE keeps the space for body, call to action, price, store,
     * rating and advertiser, while a missing icon uses GONE and collapses it.
     */
    private fun populateAdView(nativeAd: NativeAd, adView: NativeAdView) {
        adView.mediaView = adView.findViewById<View>(R.id.ad_media) as MediaView
        adView.headlineView = adView.findViewById(R.id.ad_headline)
        adView.bodyView = adView.findViewById(R.id.ad_body)
        adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
        adView.iconView = adView.findViewById(R.id.ad_app_icon)
        adView.priceView = adView.findViewById(R.id.ad_price)
        adView.starRatingView = adView.findViewById(R.id.ad_stars)
        adView.storeView = adView.findViewById(R.id.ad_store)
        adView.advertiserView = adView.findViewById(R.id.ad_advertiser)
        (adView.headlineView as TextView).text = nativeAd.headline

        // Set the media content.
        adView.mediaView!!.setMediaContent(nativeAd.mediaContent)

        // These assets aren't guaranteed to be in every NativeAd, so it's important to
        // check before trying to display them.
        if (nativeAd.body == null) {
            adView.bodyView!!.visibility = View.INVISIBLE
        } else {
            adView.bodyView!!.visibility = View.VISIBLE
            (adView.bodyView as TextView).text = nativeAd.body
        }

        if (nativeAd.callToAction == null) {
            adView.callToActionView!!.visibility = View.INVISIBLE
        } else {
            adView.callToActionView!!.visibility = View.VISIBLE
            (adView.callToActionView as Button).text = nativeAd.callToAction
        }

        if (nativeAd.icon == null) {
            adView.iconView!!.visibility = View.GONE
        } else {
            (adView.iconView as ImageView).setImageDrawable(
                nativeAd.icon!!.drawable
            )
            adView.iconView!!.visibility = View.VISIBLE
        }

        if (nativeAd.price == null) {
            adView.priceView!!.visibility = View.INVISIBLE
        } else {
            adView.priceView!!.visibility = View.VISIBLE
            (adView.priceView as TextView).text = nativeAd.price
        }

        if (nativeAd.store == null) {
            adView.storeView!!.visibility = View.INVISIBLE
        } else {
            adView.storeView!!.visibility = View.VISIBLE
            (adView.storeView as TextView).text = nativeAd.store
        }

        if (nativeAd.starRating == null) {
            adView.starRatingView!!.visibility = View.INVISIBLE
        } else {
            (adView.starRatingView as RatingBar).rating = nativeAd.starRating!!.toFloat()
            adView.starRatingView!!.visibility = View.VISIBLE
        }

        if (nativeAd.advertiser == null) {
            adView.advertiserView!!.visibility = View.INVISIBLE
        } else {
            (adView.advertiserView as TextView).text = nativeAd.advertiser
            adView.advertiserView!!.visibility = View.VISIBLE
        }

        // This method tells the Google Mobile Ads SDK that you have finished populating your
        // native ad view with this native ad.
        adView.setNativeAd(nativeAd)
    }

}
