/*
 * Runs a splash screen that loads an open-app ad, an interstitial ad or both, chosen by a remote
 * ad-type string and a warm or cold start mode, while a two-stage progress bar animates over a
 * remotely configured wait time. initView calls configureAdIds, which fills the ad ids, ad type
 * and scenario and then calls showAd; each show method creates its ad once and loads it. The
 * internal setters let listener classes record loaded flags, and checkShouldLeave sets
 * adLoadEndState to true once every requested kind is loaded, which ends the progress animation
 * early. navigateNext either posts the ads on the event bus for a warm start or opens the main
 * screen and shows a ready open-app ad on a cold start; the handed-off flags decide which ads
 * onDestroy releases.
 */
package co.lanrozo.module.splash

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import co.rendavo.android.base.ActivityNavigator
import co.rendavo.android.event.ShowAdWhileWarmStart
import co.rendavo.android.util.RemoteConfig
import co.lanrozo.module.ad.AdClient
import com.sylalor.android.R
import com.oracle.commonsdk.sdk.mvvm.base.BaseFragment
import com.tradplus.ads.open.interstitial.TPInterstitial
import com.tradplus.ads.open.splash.TPSplash
import javax.inject.Inject
import kotlinx.coroutines.launch
import logging.Logger
import org.greenrobot.eventbus.EventBus

class SplashFragment : BaseFragment() {
    @Inject
    lateinit var mRemoteConfig: RemoteConfig

    @Inject
    lateinit var adClient: AdClient

    /**
     * Created on the first showOpenAppAd call and reused afterwards, so later calls only reload
     * it.
     */
    internal var openAppAd: TPSplash? = null
    internal var interstitialAd: TPInterstitial? = null
    /**
     * Read from the arguments in onCreate; null when absent, which sends navigateNext, the wait
     * time and the ad ids down the non-warm branches.
     */
    private var startMode: StartMode? = null
    /**
     * Only read in onResume, where true finishes the hosting activity.
     */
    private var shouldFinish = false
    /**
     * True once this fragment no longer owns the ad, so onDestroy must not destroy it.
     */
    private var openAppAdHandedOff = false
    private var interstitialAdHandedOff = false
    /**
     * Set in onAttach and cleared in onDetach; navigateNext does nothing while it is null.
     */
    private var attachedContext: Context? = null

    /**
     * Set directly when an ad is already ready or through the internal setters; showAd skips any
     * kind whose flag is already true.
     */
    private var openAppAdLoaded: Boolean = false
    private var interstitialAdLoaded: Boolean = false

    /**
     * Reset to false in initView and set to true only by checkShouldLeave; the second animation
     * stage reads it to decide whether to request ads again.
     */
    private val adLoadEndState = MutableLiveData<Boolean>()
    private val adLoadEnd: LiveData<Boolean> = adLoadEndState

    private var openAppAdId = ""
    private var interstitialAdId = ""
    /**
     * Matched with contains, so a single string can request both ad kinds.
     */
    private var adType = ""
    private var adScenario = ""
    internal val logTag = "SplashFragment=="

    override fun registerObserver() {
    }

    /**
     * Requires every kind named in adType to be loaded; for example, with both kinds requested and
     * only the open-app ad loaded, nothing happens. If adType names neither kind, no branch
     * matches and the state never becomes true here.
     */
    private fun checkShouldLeave() {
        Logger.tag(logTag).log("checkShouldLeave")
        when {
            adType.contains(ShowAdType.OpenApp.value) && adType.contains(ShowAdType.Interstitial.value) -> {
                if (openAppAdLoaded && interstitialAdLoaded) {
                    Logger.tag(logTag).log("checkShouldLeave: openAdLoaded && interstitialAdLoaded")
                    setAdLoadEnd(true, null)
                }
            }

            adType.contains(ShowAdType.OpenApp.value) -> {
                if (openAppAdLoaded) {
                    Logger.tag(logTag).log("checkShouldLeave: openAdLoaded && interstitialAdLoaded")
                    setAdLoadEnd(true, null)
                }
            }

            adType.contains(ShowAdType.Interstitial.value) -> {
                if (interstitialAdLoaded) {
                    Logger.tag(logTag).log("checkShouldLeave: openAdLoaded && interstitialAdLoaded")
                    setAdLoadEnd(true, null)
                }
            }
        }
    }

    private fun navigateNext() {
        if (attachedContext == null) return
        // A warm start hands both ads, even null ones, to an event-bus subscriber together with
        // the scenario, then marks them handed off before finishing.
        if (startMode == StartMode.WARM_START) {
            Logger.tag(logTag).log("  EventBus.getDefault().post")
            EventBus.getDefault().post(ShowAdWhileWarmStart(interstitialAd, openAppAd, adScenario))
            openAppAdHandedOff = true
            interstitialAdHandedOff = true
            activity?.finish()
        } else {
            // The main screen is opened only while the fragment is added, using the activity's
            // show_tutorial extra, which defaults to false.
            if (isAdded) {
                val ctx = requireContext()
                val targetTutorial = activity?.intent?.getBooleanExtra("show_tutorial", false) ?: false
                ActivityNavigator.instance.skipToMain(ctx, mRemoteConfig, targetTutorial)
            }
            // The handed-off flag is set before showing, so onDestroy will not destroy an ad that
            // is being displayed over the new screen.
            if (startMode == StartMode.COLD_START) {
                if (openAppAd?.isReady == true) {
                    openAppAdHandedOff = true
                    openAppAd?.showAd()
                }
            }
            activity?.finish()
        }
    }

    override fun layoutResourceID(savedInstanceState: Bundle?): Int {
        return -1
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_splash, container, false)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Resets the state before the animation's observer is attached, so an earlier true value
        // cannot end the new animation at once.
        setAdLoadEnd(false, null)
        val progressBar = view.findViewById<ProgressBar>(R.id.progressBar)!!
        view.findViewById<TextView>(R.id.adTipText)!!.apply {
            // The remote tip text replaces the layout's text only when it is non-empty, and the
            // tip is only ever made visible here, never hidden.
            if (!mRemoteConfig.getExtConfig()?.t.isNullOrEmpty())
                text = mRemoteConfig.getExtConfig()?.t ?: "This action might contain Ad"

            if (mRemoteConfig.getExtConfig()?.ts == true)
                visibility = View.VISIBLE
        }

        // Posting defers the setup until the bar has been laid out, so the width read in
        // initProgressAnimation reflects its real size.
        progressBar.post {
            initProgressAnimation(view)
        }
        // Ad loading starts here, after the views and the animation setup have been queued.
        configureAdIds()
    }

    override fun getPath(): String {
        return ""
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    private fun initProgressAnimation(view: View) {
        val progressBar = view.findViewById<ProgressBar>(R.id.progressBar)!!
        val progressToolTip = view.findViewById<LinearLayout>(R.id.progressToolTip)!!
        val progressToolTipText = view.findViewById<TextView>(R.id.progressToolTipText)!!
        // Used when the remote ad config or its wait time for the current mode is missing.
        var totalDuration = 10000L
        if (startMode == StartMode.WARM_START) {
            totalDuration = mRemoteConfig.getAdConfig()?.warmStartAdWaitTime ?: totalDuration
        } else {
            totalDuration = mRemoteConfig.getAdConfig()?.coldStartAdWaitTime ?: totalDuration
        }

        // one progress step per 16 ms
        val maxProgress = (totalDuration / 16).toInt()
        // With the 10000 ms default, maxProgress is 625 and the first stage ends at 312.
        progressBar.max = maxProgress
        val firstHalfProgress = maxProgress / 2
        // first
        val progressAnim = ObjectAnimator.ofInt(progressBar, "progress", 0, firstHalfProgress).apply {
            // The first stage covers half the steps in 30% of the time (3000 ms for 312 steps) and
            // the second covers the rest in 70% (7000 ms for 313 steps), so the bar slows down
            // after the midpoint.
            duration = (0.3 * totalDuration).toLong()
            interpolator = LinearInterpolator()
        }
        // then
        val progressAnim2 = ObjectAnimator.ofInt(progressBar, "progress", firstHalfProgress, maxProgress)
            .apply {
                duration = (0.7 * totalDuration).toLong()
                interpolator = LinearInterpolator()
            }

        val progressAnimatorSet = AnimatorSet().apply {
            playSequentially(progressAnim, progressAnim2)
            start()
        }
        Logger.log("progressAnimEnd max: ${progressBar.max}")
        // Captured once; the tooltip moves by progress times width divided by maxProgress, using
        // integer arithmetic, so at 312 of 625 on a 1000 px bar it sits at 499 px.
        val width = progressBar.width
        progressAnim.addUpdateListener {
            progressToolTip.translationX = (it.animatedValue as Int * width / maxProgress).toFloat()
            setTooltipText(progressToolTipText, it.animatedValue as Int, maxProgress)
        }

        progressAnim2.addUpdateListener {
            progressToolTip.translationX = (it.animatedValue as Int * width / maxProgress).toFloat()
            setTooltipText(progressToolTipText, it.animatedValue as Int, maxProgress)
        }
        progressAnim2.addListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animator: Animator) {}

            override fun onAnimationCancel(animator: Animator) {
            }

            // If the ads are not done when the slower stage begins, showAd is called again; kinds
            // not yet loaded are then reloaded on their existing instances instead of being
            // created again.
            override fun onAnimationStart(animator: Animator) {
                if (adLoadEndState.value != true) {
                    Logger.log("retry load ad")
                    showAd()
                }
            }

            override fun onAnimationRepeat(animator: Animator) {}
        })
        progressAnim2.addListener(ProgressAnimListener(progressToolTip, width, this, progressToolTipText, maxProgress))
        // Once all requested ads are loaded, end jumps the animators to their final values, and
        // the tooltip is placed at the right edge showing 100%.
        adLoadEnd.observe(viewLifecycleOwner, Observer {
            if (it) {
                progressAnimatorSet.end()
                progressToolTip.translationX = width.toFloat()
                setTooltipText(progressToolTipText, maxProgress, maxProgress)
            }
        })
    }

    /* Reached from the ad and animation listeners (InterstitialAdListener2, OpenAppAdListener, ProgressAnimListener). */
    internal fun setInterstitialAdLoaded(loaded: Boolean) { interstitialAdLoaded = loaded }
    internal fun setOpenAppAdLoaded(loaded: Boolean) { openAppAdLoaded = loaded }
    internal fun setShouldFinish(finish: Boolean) { shouldFinish = finish }
    internal fun invokeCheckShouldLeave() = checkShouldLeave()
    internal fun callNavigateNext() = navigateNext()
    internal fun setTooltipTextFor(text: TextView, progress: Int, max: Int) = setTooltipText(text, progress, max)

    private fun setTooltipText(progressToolTipText: TextView, it: Int, maxProgress: Int) {
        // Integer division truncates, so 312 of 625 shows 49%.
        val tip = it * 100 / maxProgress
        progressToolTipText.text = "$tip%"
    }

    /**
     * Sets the value synchronously and runs an optional callback in the lifecycle scope; every
     * call in this class passes null.
     */
    private fun setAdLoadEnd(state: Boolean, callback: (() -> Unit)?) {
        adLoadEndState.value = state
        callback?.let {
            lifecycleScope.launch {
                callback.invoke()
            }
        }
    }

    /**
     * The first call creates the ad and attaches the listener; later calls only reload it. With
     * the default couldFinish, the scenario is entered on the new ad.
     */
    private suspend fun showInterstitialAd(
            unitId: String, adScenario: String, couldFinish: Boolean = true
    ) {
        Logger.tag(logTag).log("start showInterstitialAd: $unitId")
        if (interstitialAd != null) {
            interstitialAd?.loadAd()
            return
        }
        // If the client returns null, the ad stays null, its loaded flag stays false, and the
        // following calls do nothing.
        interstitialAd = adClient.initInterstitialAd(requireContext(), unitId)
            ?.apply {
                setAdListener(InterstitialAdListener2(this@SplashFragment, unitId, this))
            }
        if (couldFinish) {
            interstitialAd?.entryAdScenario(adScenario)
        }

        Logger.tag(logTag).log("check initInterstitialAd is ready ${interstitialAd?.isReady}: $unitId")
        // An ad that is ready at once skips loading and is checked immediately; otherwise the
        // listener reports the load result later.
        if (interstitialAd?.isReady == true) {
            Logger.tag(logTag).log(" initInterstitialAd loaded ready: $unitId")
            interstitialAdLoaded = true
            checkShouldLeave()
        } else {
            interstitialAd?.loadAd()
        }
    }

    /**
     * Same create-once, reload-later flow as the interstitial, without a scenario entry.
     */
    private suspend fun showOpenAppAd(unitId: String) {
        Logger.tag(logTag).log("start showOpenAppAd: $unitId")
        if (openAppAd != null) {
            openAppAd?.loadAd(null)
            return
        }
        openAppAd = adClient.initSplashAd(requireContext(), unitId)
        openAppAd?.setAdListener(
            OpenAppAdListener(
                this@SplashFragment, unitId,
            )
        )
        if (openAppAd?.isReady == true) {
            Logger.tag(logTag).log(" showOpenAppAd ready loaded: $unitId")
            openAppAdLoaded = true
            checkShouldLeave()
        } else {
            openAppAd?.loadAd(null)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        attachedContext = context
    }

    override fun onDetach() {
        super.onDetach()
        attachedContext = null
    }

    override fun onDestroy() {
        super.onDestroy()
        Logger.tag("lgs").d("onDestroy=========showAd")
        // Ads are released with the fragment unless they were posted on a warm start or shown on
        // a cold start.
        if (!openAppAdHandedOff) openAppAd?.onDestroy()
        if (!interstitialAdHandedOff) interstitialAd?.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The key matches STATE_TAG; a missing or differently typed value leaves startMode
            // null.
            startMode = it.getSerializable("mode") as? StartMode
        }
    }

    override fun onResume() {
        super.onResume()
        // Lets a finish requested through setShouldFinish take effect when the fragment comes back
        // to the foreground.
        if (shouldFinish) {
            activity?.finish()
        }
    }

    companion object {

        private const val STATE_TAG = "mode"

        /**
         * Stores the mode under STATE_TAG so onCreate can read it back.
         */
        fun newInstance(mode: StartMode): SplashFragment {
            val args = Bundle().apply {
                putSerializable(STATE_TAG, mode)
            }
            return SplashFragment().apply { arguments = args }
        }
    }

    fun configureAdIds() {
        val adConfig = mRemoteConfig.getAdConfig()
        Logger.log("adConfig: $adConfig")
        val isWarmStart = startMode == StartMode.WARM_START
        // Each id falls back to a fixed string when the config, the field or its value is null or
        // empty.
        openAppAdId = if (isWarmStart) {
            adConfig?.warmStartOpenAppAdId?.takeIf { it.isNotEmpty() }
                ?: "YOUR_OPEN_APP_AD_UNIT_ID"
        } else {
            (adConfig?.coldStartOpenAppAdId?.takeIf { it.isNotEmpty() }
                ?: "YOUR_OPEN_APP_AD_UNIT_ID")
        }
        interstitialAdId = if (isWarmStart) {
            (adConfig?.warmStartInterstitialAdId?.takeIf { it.isNotEmpty() }
                ?: "YOUR_WARM_START_INTERSTITIAL_AD_UNIT_ID")
        } else {
            adConfig?.coldStartInterstitialAdId?.takeIf { it.isNotEmpty() }
                ?: "YOUR_COLD_START_INTERSTITIAL_AD_UNIT_ID"
        }

        // Unlike the ids, the type falls back only when null; an empty string is kept, and it
        // requests neither kind unless a ShowAdType value is contained in it.
        adType = if (isWarmStart) {
            adConfig?.warmStartAdType ?: ShowAdType.Interstitial.value
        } else {
            adConfig?.coldStartAdType ?: ShowAdType.Interstitial.value
        }

        // Passed to entryAdScenario and, on a warm start, to the posted event.
        adScenario = if (isWarmStart) {
            "Interstitial_For_Warm_Start"
        } else "Interstitial_For_Cold_Start"
        Logger.tag(logTag).log("showAdType $adType")
        // Runs last, so the ids, type and scenario are all set before any ad is requested.
        showAd()
    }

    /**
     * The two separate when blocks let both kinds be requested in one coroutine; the open-app
     * request is made before the interstitial one.
     */
    private fun showAd() {
        lifecycleScope.launch {
            when {
                (adType.contains(ShowAdType.OpenApp.value)) -> {
                    if (!openAppAdLoaded) {
                        showOpenAppAd(openAppAdId)
                    }
                }
            }
            when {
                (adType.contains(ShowAdType.Interstitial.value)) -> {
                    if (!interstitialAdLoaded) {
                        showInterstitialAd(interstitialAdId, adScenario)
                    }
                }
            }
        }
    }
}
