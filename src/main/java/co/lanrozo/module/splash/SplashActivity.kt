/*
 * Runs on a cold start and decides whether to show the ad-driven splash or go straight to the main
 * screen. After counting this launch for conversion analytics, it waits for the first subscription
 * status and reads the remote ad switch. Unsubscribed users with the switch on get the ad SDK
 * initialised and a SplashFragment in cold-start mode; everyone else is sent to main and the
 * activity finishes. Back presses are ignored, so the splash cannot be left early.
 */
package co.lanrozo.module.splash

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import app.databinding.BaseFrameBinding
import co.rendavo.android.analytics.FA
import co.rendavo.android.analytics.ThirdPartyAnalytics
import co.rendavo.android.base.ActivityNavigator
import co.rendavo.android.storage.config.AdConfig
import co.rendavo.android.util.JsonUtils
import co.rendavo.android.util.RemoteConfig
import co.lanrozo.base.BaseAnalyticsActivity
import co.lanrozo.cache.AdCache
import co.lanrozo.module.ad.AdClient
import co.lanrozo.module.bill.ui.viewmodel.SubscriptionStatusViewModel
import com.sylalor.android.R
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import logging.Logger

class SplashActivity : BaseAnalyticsActivity() {

    /* region dependencies */

    @Inject
    lateinit var addClient: AdClient

    @Inject
    lateinit var mRemoteConfig: RemoteConfig

    /* endregion */
    private lateinit var dataBinding: BaseFrameBinding

    val subscriptionStatusViewModel: SubscriptionStatusViewModel by lazy {
        vmProvider[SubscriptionStatusViewModel::class.java]
    }

    override fun getPath(): String = FA.SCREEN.SplashPage.value

    private var showTutorial = false

    override fun beforeInflate(savedInstanceState: Bundle?): Boolean {
        super.beforeInflate(savedInstanceState)
        // Lets the layout extend under the status bar with stable insets; the bar itself takes the
        // black_40 colour.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = ContextCompat.getColor(this, R.color.black_40)
        return true
    }

    override fun layoutResourceID(savedInstanceState: Bundle?): Int {
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_splash)
        dataBinding.lifecycleOwner = this
        return -1
    }

    override fun registerObserver() {
        subscriptionStatusViewModel.subscribedLiveData.observe(this,{

        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        Logger.log("cold start======================")
        checkConversionTimes()

        // Read before the coroutine starts, so the flag is ready when skipping to main.
        showTutorial = intent.getBooleanExtra("show_tutorial", false)
        lifecycleScope.launch {
            // Suspends until the first subscription value arrives; the routing decision below
            // waits on it.
            val subscribed = subscriptionStatusViewModel.subscribedFlow.first()
            // A missing ext config or a null download flag counts as no ads.
            val needAd = mRemoteConfig.getExtConfig()?.download ?: false

            if (!subscribed && needAd) {
                addClient.initSdk()

                // Zero animations suppress the transition before the fragment is added.
                overridePendingTransition(0, 0)
                supportFragmentManager.beginTransaction().apply {
                    val splashFragment =
                        SplashFragment.newInstance(StartMode.COLD_START)
                    add(R.id.fragment_container, splashFragment)
                    // Lets the add go through even if the activity's state was already saved while
                    // the coroutine was suspended.
                    commitAllowingStateLoss()
                }
            } else {
                ActivityNavigator.instance.skipToMain(this@SplashActivity, mRemoteConfig, showTutorial)
                finish()
            }
        }

    }

    override fun onBackPressed() {
        //disable back pressed here
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Counts cold starts in AdCache and fires the conversion events once, on the launch where the
     * stored count equals the threshold (remote conversationColdStartTime, default 10). With the
     * default, counts 0 to 9 just increment, a count of 10 logs three events and becomes 11, and
     * from 11 on the method returns before writing, so the counter stays at 11.
     */
    private fun checkConversionTimes() {
        val adId = JsonUtils.getDeviceId(this)
        Logger.log("checkMarkAsConversionTimes = $adId")
        // Skip the all-zero placeholder id
        if (adId.contains("00000000-0000-0000-0000-000000000000")) return

        val adCache = AdCache.getInstance()
        val conversionTime: Int = adCache.conversionCount
        Logger.log("checkMarkAsConversionTimes = $conversionTime")
        val adConfig: AdConfig? = mRemoteConfig.adConfig
        val conversionThreshold = adConfig?.conversationColdStartTime ?: 10L
        if (conversionTime > conversionThreshold) return
        if (conversionTime == conversionThreshold.toInt()) {
            Logger.log("checkMarkAsConversionTimes 1= $conversionThreshold")
            ThirdPartyAnalytics.logMix(FA.EVENT.FA_AD_OPEN_TIMES_CONVERSATION_BACKUP)
            ThirdPartyAnalytics.logMix(FA.EVENT.FA_AD_OPEN_TIME_CONVERSATION)
            ThirdPartyAnalytics.logMix(FA.EVENT.FA_AD_OPEN_TIMES_CONVERSATION_V1)
        }

        AdCache.getInstance().conversionCount = conversionTime + 1
    }
}
