/*
 * Presents a monthly subscription banner that can only be left through a close image that fades in
 * after a remote-configured delay, or automatically once the subscription status reports
 * subscribed; both paths finish with RESULT_OK. initView binds the layout, click handlers, the
 * delayed fade and the banner sizing, and initData attaches LiveData observers. A purchase event
 * shows a loading dialog and launches the billing flow, a product details result dismisses it and
 * shows a toast, and the monthly trial item fills the description. Callers must put a StartMode
 * name under KEY_START_MODE in the intent.
 */
package co.lanrozo.module.bill.ui

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.DisplayMetrics
import android.view.WindowManager
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer

import app.databinding.BaseSubscriptionBannerBinding
import app.extensions.dpToPx

import co.rendavo.android.AppContextProvider
import co.rendavo.android.analytics.FA
import co.rendavo.android.util.RemoteConfig
import co.rendavo.android.util.StringUtils
import co.rendavo.android.util.ToastUtils2
import co.rendavo.android.widget.DialogUtil
import co.lanrozo.base.BaseAnalyticsActivity
import co.lanrozo.module.bill.client.BillingClientLifecycle
import co.lanrozo.module.bill.ui.viewmodel.SubscriptionStatusViewModel
import co.lanrozo.module.bill.ui.viewmodel.SubscriptionViewModel

import com.sylalor.android.R

import javax.inject.Inject

import logging.Logger

class PaidSubscriptionMonthlyActivity : BaseAnalyticsActivity() {
    private lateinit var dataBinding: BaseSubscriptionBannerBinding
    /**
     * Both view models come lazily from vmProvider, so they are first created when initView binds
     * the layout.
     */
    private val subscriptionViewModel: SubscriptionViewModel by lazy {
        vmProvider.get(SubscriptionViewModel::class.java)
    }
    private val subscriptionStatusViewModel: SubscriptionStatusViewModel by lazy {
        vmProvider.get(SubscriptionStatusViewModel::class.java)
    }
    @Inject
    lateinit var remoteConfig: RemoteConfig

    @Inject
    lateinit var billingClientLifecycle: BillingClientLifecycle
    private val loadingDialog by lazy {
        DialogUtil.createLoadingDialog(this)
    }
    /**
     * Created while the activity is constructed on the main thread, so the delayed fade is posted
     * to the UI thread; pending posts are cleared in onDestroy.
     */
    private val closeButtonHandler = Handler()

    private fun showCloseButtonDelayed() {
        val valueAnimation = ObjectAnimator.ofFloat(dataBinding.imgClose, "alpha", 0f, 1f).apply {
            duration =  1000
        }

        val subscriptionConfig = remoteConfig.subscriptionConfig
        // Falls back to 4000 ms when the remote config or its waitToShowClose is null; the
        // one-second fade from alpha 0 to 1 starts only after this delay.
        val millisInFuture = (subscriptionConfig?.waitToShowClose ?: 4000L)
        closeButtonHandler.postDelayed({
            valueAnimation.start()
        }, millisInFuture)
    }

    @Suppress("DEPRECATION")
    private fun adjustBannerLayout() {
        val windowService = getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val windowMetric = DisplayMetrics()
        windowService.defaultDisplay.getRealMetrics(windowMetric)
        // Example: 1080x2340 gives about 0.46, below 9/16, so the 260dp header branch applies;
        // 1080x1920 gives exactly 0.5625 and takes the 230dp branch.
        val aspectRatio = (windowMetric.widthPixels.toDouble() / windowMetric.heightPixels)
        val constraintLayout = dataBinding.tvLabel.layoutParams as ConstraintLayout.LayoutParams
        Logger.debug("aspectRatio %s", aspectRatio)
        // Screens taller than 16:9
        if (aspectRatio < 0.5625) {
            Logger.debug("aspectRatio 1")
            dataBinding.picHead.layoutParams.height = dpToPx(260)
            constraintLayout.verticalBias = 0.18f
        } else {
            Logger.debug("aspectRatio 2")
            dataBinding.picHead.layoutParams.height = dpToPx(230)
            constraintLayout.verticalBias = 0.14f
        }

        // A missing extra throws at the !! and an unknown name throws from valueOf, so the screen
        // cannot open without a valid start mode.
        val startMode = intent.getStringExtra(KEY_START_MODE)
        if (StartMode.valueOf(startMode!!) == StartMode.NEW_USER_START) {
            dataBinding.tvLabel.text = getString(R.string.premium_plan)
            dataBinding.bgHead.setImageResource(R.mipmap.bg_paid_subscription_head_banner)
        } else {
            dataBinding.tvLabel.text = getString(R.string.bored_of_ads)
            dataBinding.bgHead.setImageResource(R.mipmap.bg_paid_subscription_head_banner_1)
        }
    }

    private fun bindClickListeners() {
        dataBinding.imgRetry.setOnClickListener {
            // Until the trial item has loaded, a tap only shows a network-error toast.
            val subscriptionEntity = subscriptionViewModel.monthlyTrialItem.value
            if (subscriptionEntity != null) {
                subscriptionViewModel.selectPlan(subscriptionEntity)
                subscriptionViewModel.loadSkuDetails(subscriptionEntity)
            } else {
                ToastUtils2.showToast(StringUtils.getString(R.string.net_error_try_again))
            }
        }

        dataBinding.imgClose.setOnClickListener {
            finishWithResult()
        }
    }

    // Back navigation is disabled on this screen
    override fun onBackPressed() {
    }

    override fun onDestroy() {
        // Drops the pending fade so it cannot run against a destroyed activity.
        closeButtonHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    private fun finishWithResult() {
        // The result carries no extras; the caller only learns RESULT_OK.
        val intent = Intent()
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * Returns -1 because initView sets the content view itself through DataBindingUtil.
     */
    override fun layoutResourceID(savedInstanceState: Bundle?): Int = -1

    override fun initView(savedInstanceState: Bundle?) {
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_paid_subscription_monthly)
        dataBinding.lifecycleOwner = this
        dataBinding.setVm(subscriptionViewModel)

        bindClickListeners()
        showCloseButtonDelayed()
        // Must follow setContentView, since it changes the bound views' layout params.
        adjustBannerLayout()
    }

    override fun initData(savedInstanceState: Bundle?) {
        subscriptionViewModel.purchaseEvents.observe(this, Observer {
            // Null purchase events are ignored, so no loading dialog appears for them.
            it?.let {
                loadingDialog.show()
                billingClientLifecycle.launchBillingFlow(this, it)
            }
        })

        subscriptionViewModel.productDetails.observe(this, Observer { result ->
            loadingDialog.dismiss()
            // Only a response code of 0 counts as success; any other code shows the network-error
            // toast.
            if (result.responseCode == 0) {
                Toast.makeText(this, getString(R.string.success), Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(this, getString(R.string.net_error), Toast.LENGTH_SHORT).show()
            }
        })

        // Once the status turns true, the screen closes exactly as the close image does.
        subscriptionStatusViewModel.subscribedLiveData.observe(this, Observer {
            if (it) {
                finishWithResult()
            }
        })

        subscriptionViewModel.monthlyTrialItem.observe(this, Observer {
            if (it != null) {
                Logger.debug("subscriptionViewModel $it")
                // Example: a trial period and symbol "$" with sale price "4.99" fill the template
                // with the period and "$ 4.99".
                dataBinding.tvMonthTryContent.text =
                    AppContextProvider.getApplication().resources.getString(R.string.monthly_subscribe_desc,
                        it.freeTrialPeriod, it.currencySymbol + " " + it.salePrice)
            } else {
                dataBinding.tvMonthTryContent.text = ""
            }
        })
    }

    override fun getPath(): String {
        return FA.SCREEN.PaidSubscriptionMonthly.value
    }

    /**
     * NEW_USER_START selects the premium-plan label and first header image; COMMON_START selects
     * the bored-of-ads label and the alternate image.
     */
    enum class StartMode {
        NEW_USER_START, COMMON_START
    }

    companion object {
        const val KEY_START_MODE = "key_start_mode"
    }
}
