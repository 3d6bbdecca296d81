/*
 * Shows a full-screen dialog that loads a TradPlus rewarded ad, shows it once it is ready, and
 * passes the outcome to a caller's listener. After the view is created, the dialog logs a show
 * event, starts a once-a-second poll, and sets up the ad in the lifecycle scope. The ad callbacks
 * pass reward info or null to the listener and dismiss the dialog. Two flags coordinate this:
 * waitingForAd keeps the poll running until the ad is shown or the dialog closes, and
 * rewardReported stops the close callback from sending a second, null result.
 */
package co.lanrozo.module.ad.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import app.databinding.DialogRewardAdBinding as RewardAdWebviewBinding
import app.extensions.showDialog
import co.rendavo.android.analytics.EventBuilder
import co.rendavo.android.analytics.FA
import co.lanrozo.module.ad.AdClient
import com.sylalor.android.R
import com.tradplus.ads.base.bean.TPAdError
import com.tradplus.ads.base.bean.TPAdInfo
import com.tradplus.ads.open.reward.RewardAdListener
import com.tradplus.ads.open.reward.TPReward
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Open so subclasses can override getPath and change the location that is logged.
 */
open class RewardAdDialogForWebview : DialogFragment() {

    @Inject
    lateinit var adClient: AdClient

    private var binding: RewardAdWebviewBinding? = null
    private var reward: TPReward? = null
    private var waitingForAd = false
    private var rewardReported = false
    /**
     * Set by show before the dialog appears, and cleared in onDestroyView so later ad callbacks
     * reach no listener.
     */
    protected var rewardAdListener: RewardListener? = null

    companion object {
        /**
         * Builds a fresh instance, attaches the listener, and shows it using the class's simple
         * name as the tag.
         */
        fun show(fragmentManager: FragmentManager, rewardAdListener: RewardAdDialogForWebview.RewardListener) {
            RewardAdDialogForWebview().apply {
                this@apply.rewardAdListener = rewardAdListener
            }.showDialog(fragmentManager, RewardAdDialogForWebview::class.java.simpleName)
        }
    }

    interface RewardListener {
        fun onReward(info: TPAdInfo?)
    }

    private fun dismissRewardDialog() {
        // Clearing the flag first makes the poll loop exit at its next check.
        waitingForAd = false
        dismissAllowingStateLoss()
    }

    private suspend fun initRewardAd() {
        // The listener is attached only after loadAd has been called on the returned TPReward.
        reward = adClient.iniRewardAd(requireContext(), "YOUR_TRADPLUS_REWARD_AD_UNIT_ID")
        reward?.loadAd()

        reward?.setAdListener(object : RewardAdListener {
            override fun onAdLoaded(info: TPAdInfo) {
            }

            override fun onAdImpression(info: TPAdInfo) {
            }

            // Load failure, video error, reward and a close without reward all report exactly once
            // to the listener (null means no reward), then close the dialog.
            override fun onAdFailed(error: TPAdError) {
                rewardAdListener?.onReward(null)
                dismissRewardDialog()
            }

            override fun onAdReward(info: TPAdInfo) {
                rewardReported = true
                rewardAdListener?.onReward(info)
                dismissRewardDialog()
            }

            override fun onAdClicked(info: TPAdInfo) {
            }

            override fun onAdVideoStart(info: TPAdInfo) {
            }

            override fun onAdVideoError(info: TPAdInfo, error: TPAdError) {
                rewardAdListener?.onReward(null)
                dismissRewardDialog()
            }

            override fun onAdVideoEnd(info: TPAdInfo) {
            }

            // After onAdReward, rewardReported is true, so closing only dismisses; a close without
            // a reward sends null.
            override fun onAdClosed(info: TPAdInfo) {
                if (!rewardReported) {
                    rewardAdListener?.onReward(null)
                }
                dismissRewardDialog()
            }
        })
    }

    private fun setupViews() {
        // A tap anywhere on the root stops waiting and dismisses the dialog without notifying the
        // listener.
        binding!!.root.setOnClickListener {
            dismissRewardDialog()
        }

        startWaitingLoading()
    }

    /**
     * If the ad becomes ready 2.5 s after the poll starts, it is shown on the third tick, at about
     * 3 s.
     */
    private fun startWaitingLoading() {
        waitingForAd = true

        // Poll once a second until the ad is ready, then show it
        lifecycleScope.launch {
            while (waitingForAd) {
                delay(1000L)

                withContext(Dispatchers.Main) {
                    // Until initRewardAd assigns reward, each tick skips this block.
                    reward?.let {
                        if (it.isReady) {
                            // Checked again because the dialog may have been dismissed during the
                            // delay.
                            if (waitingForAd) {
                                waitingForAd = false
                                it.showAd(requireActivity(), "")
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection here fills adClient before onViewCreated reaches initRewardAd.
        AndroidSupportInjection.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.FullScreenDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = RewardAdWebviewBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The ad object is released together with the view.
        reward?.onDestroy()
        rewardAdListener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logShow()
        setupViews()

        // This runs after setupViews, so the poll is already running before the ad exists.
        lifecycleScope.launch {
            initRewardAd()
        }
    }

    private fun logShow() {
        EventBuilder(FA.EVENTV2.SHOW)
            .addParam(FA.EVENT_PARAM.LOCATION, getPath()).post()
    }

    /**
     * The default location logged by logShow.
     */
    protected open fun getPath(): String {
        return FA.SCREEN.RewardAdDialogForWebview.value
    }
}
