/*
 * Event requesting an interstitial load; its completion callback is optional and defaults to none.
 */
package co.rendavo.android.event

data class LoadInterstitialAd(
    val loadedCallBack: (() -> Unit)? = null
)
