/*
 * Shows an animated waiting screen while an interstitial ad loads, then either hands off to the ad
 * or closes. Creation posts a LoadInterstitialAd event whose callback reads the scene id from the
 * intent, posts ShowAd unless the premium button was tapped or the activity is gone, and then
 * finishes. Alongside it, a countdown timer finishes the page once the configured wait has passed.
 * The adClicked flag is the state shared between the click handler and that callback. The back key
 * does nothing, and onDestroy cancels the timer.
 */
package co.lanrozo.module.ad.ui.activity

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import co.rendavo.android.OracleApp
import co.rendavo.android.analytics.FA
import co.rendavo.android.base.ActivityNavigator
import co.rendavo.android.event.LoadInterstitialAd
import co.rendavo.android.event.ShowAd
import co.rendavo.android.util.RemoteConfig
import dagger.android.AndroidInjection
import app.databinding.InterstitialLoadingBinding
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

class InterstitialLoadingActivity : AppCompatActivity() {

    private var adClicked = false

    @Inject
    lateinit var remoteConfig: RemoteConfig

    private var countDownTimer: CountDownTimer? = null

    private lateinit var binding: InterstitialLoadingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so remoteConfig is already set when tryLoadAd reads
        // it.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        binding = InterstitialLoadingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        tryLoadAd()
        binding.goPremiumButton.setOnClickListener { onLoadingClick(it) }
        //set the loading anim
        (binding.loadingImage.drawable as AnimationDrawable).start()
    }

    private fun onLoadingClick(v: View) {
        // The load callback reads this flag and skips posting ShowAd once the user has left for
        // the subscription page.
        adClicked = true
        ActivityNavigator.openPaidSubscription(
            this,
            FA.SCREEN.InterstitialLoading.value
        )
    }

    private fun tryLoadAd() {
        // the callback shows the ad of the scene unless the user left for the subscription page, then closes this page
        EventBus.getDefault().post(LoadInterstitialAd {
            val id = intent.getStringExtra("KEY_AD_SCENE_ID")
            // With no scene id there is no ad to show, so the page just closes.
            if (id == null || id.isEmpty()) {
                finish()
                return@LoadInterstitialAd
            }
            if (!adClicked && com.blankj.utilcode.util.ActivityUtils.isActivityAlive(this)) {
                EventBus.getDefault().post(ShowAd(id))
            }
            finish()
        })
        // Without an ad config or a set field the wait is 3000 ms; home scenes swap in the FH
        // value below.
        var waitingTimeMillisecond = remoteConfig.getAdConfig()?.interstitialWaitingPageWaitTime ?: 3000L
        val scene: String? = intent.getStringExtra("KEY_AD_SCENE_ID")
        if (isInterstitialHomeScene(scene)) {
            waitingTimeMillisecond = remoteConfig.getAdConfig()?.interstitialWaitingPageWaitTimeFH ?: 3000L
        }
        // The interval equals the total duration, so the timer acts as a single delay: with 3000
        // ms, onFinish closes the page after 3 seconds.
        countDownTimer = AdCountDownTimer(waitingTimeMillisecond, this).apply {
            start()
        }
    }

    override fun onBackPressed() {
        //Override back key event, ban click
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops a pending onFinish from calling finish after the activity is destroyed.
        countDownTimer?.cancel()
    }

    private fun isInterstitialHomeScene(scene: String?): Boolean {
        return scene == "Interstitial_For_Home_Fragment" || scene == "test_Interstitial_For_Home_Fragment"
    }

    companion object {

        /**
         * The one value serves as both the duration and the tick interval.
         */
        private class AdCountDownTimer(private var countDownInterval: Long, private val activity: InterstitialLoadingActivity) : CountDownTimer(countDownInterval, countDownInterval) {

            override fun onFinish() {
                activity.finish()
                this.cancel()
            }

            override fun onTick(millisUntilFinished: Long) {}
        }
    }

    override fun attachBaseContext(newBase: Context) {
        // Resources resolve in the locale chosen by OracleApp's locale manager, not the system
        // default.
        super.attachBaseContext(OracleApp.localeManager.applyLocale(newBase))
    }
}
