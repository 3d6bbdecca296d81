/*
 * Event that bundles an interstitial ad, a splash ad and a scene id; either ad may be null.
 */
package co.rendavo.android.event

import com.tradplus.ads.open.interstitial.TPInterstitial
import com.tradplus.ads.open.splash.TPSplash

data class ShowAdWhileWarmStart(
    val interstitialAd: TPInterstitial?,
    val openAppAd: TPSplash?,
    val sceneId: String
)
