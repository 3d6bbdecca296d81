package co.lanrozo.module.main

import com.tradplus.ads.base.bean.TPAdError
import com.tradplus.ads.base.bean.TPAdInfo
import com.tradplus.ads.open.interstitial.InterstitialAdListener
import com.tradplus.ads.open.interstitial.TPInterstitial
import com.lanrozo.prayer.utils.MmkvUtils
import co.lanrozo.base.BaseAnalyticsActivity
import co.lanrozo.module.ad.AdClient
import co.lanrozo.module.bill.ui.viewmodel.SubscriptionStatusViewModel
import co.rendavo.android.util.RemoteConfig
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

abstract class BaseMainActivity : BaseAnalyticsActivity()
{
	@Inject
	lateinit var adClient: AdClient

	@Inject
	lateinit var appHelper: RemoteConfig

	/** Ads are off while the user holds a subscription. */
	fun interface AdDisabledSource {
		fun isAdDisabled(): Flow<Boolean>
	}

	fun getAdDisabledSource(): AdDisabledSource =
		AdDisabledSource { vmProvider[SubscriptionStatusViewModel::class.java].subscribedFlow }

	/** An interstitial of this screen has loaded; the main screen shows it when it asks for one. */
	open fun onInterstitialLoaded(activity: BaseMainActivity) {}

	/** The interstitial ended (closed, or failed to load): the flow that waited for it goes on. */
	open fun onInterstitialDismissed(activity: BaseMainActivity) {}

	// Builds a listener tied to one interstitial. Both a failed load and a close call
	// onInterstitialDismissed, so callers get a single end signal whether or not an ad was shown.
	private fun AdListenerA(instl:TPInterstitial):InterstitialAdListener{
		return object : InterstitialAdListener {
			override fun onAdLoaded(tpAdInfo: TPAdInfo?) {
				onInterstitialLoaded(this@BaseMainActivity)


			}

			override fun onAdImpression(tpAdInfo: TPAdInfo?) {
				// The count is raised before the preload check, so impressions are counted even
				// when preloading is turned off.
				MmkvUtils.getInstance().incrementAdImpressionCount()
				// Preload the next ad unless the cache config explicitly disables it
				if (MmkvUtils.getInstance().adsCacheConfig?.needNextPreLoad == false) {
					return
				}
				// A null config or a null flag also reaches this line, so preloading the same
				// instance is the default.
				instl?.loadAd()
			}

			override fun onAdVideoStart(tpAdInfo: TPAdInfo?) {

			}

			override fun onAdVideoError(tpAdInfo: TPAdInfo?, tpAdError: TPAdError?) {

			}

			override fun onAdVideoEnd(tpAdInfo: TPAdInfo?) {

			}

			override fun onAdFailed(tpAdError: TPAdError?) {
				onInterstitialDismissed(this@BaseMainActivity)
			}

			override fun onAdClosed(tpAdInfo: TPAdInfo?) {
				onInterstitialDismissed(this@BaseMainActivity)
			}

			override fun onAdClicked(tpAdInfo: TPAdInfo?) {

			}

		}

	}


	// Behaves exactly like AdListenerA, so any change to one listener must be made to the other as
	// well.
	private fun AdListenerB(instl:TPInterstitial):InterstitialAdListener{
		return object : InterstitialAdListener {
			override fun onAdLoaded(tpAdInfo: TPAdInfo?) {
				onInterstitialLoaded(this@BaseMainActivity)


			}

			override fun onAdImpression(tpAdInfo: TPAdInfo?) {
				MmkvUtils.getInstance().incrementAdImpressionCount()
				// Preload the next ad unless the cache config explicitly disables it
				if (MmkvUtils.getInstance().adsCacheConfig?.needNextPreLoad == false) {
					return
				}
				instl?.loadAd()
			}

			override fun onAdVideoStart(tpAdInfo: TPAdInfo?) {

			}

			override fun onAdVideoError(tpAdInfo: TPAdInfo?, tpAdError: TPAdError?) {

			}

			override fun onAdVideoEnd(tpAdInfo: TPAdInfo?) {

			}

			override fun onAdFailed(tpAdError: TPAdError?) {
				onInterstitialDismissed(this@BaseMainActivity)
			}

			override fun onAdClosed(tpAdInfo: TPAdInfo?) {
				onInterstitialDismissed(this@BaseMainActivity)
			}

			override fun onAdClicked(tpAdInfo: TPAdInfo?) {

			}

		}
	}


}
