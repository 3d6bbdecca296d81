/*
 * Shows the paid subscription screen, which lists plans and runs the purchase flow. initView
 * builds the data-bound layout, reads the launch source and wires the back handling and the plan
 * list. initData then links the view model's purchase and result streams to the billing client and
 * the loading dialog. Picking a plan in the list goes to the view model, whose purchase event
 * starts billing. When the status view model reports a subscription, the screen closes.
 */
package co.lanrozo.module.bill.ui

import android.graphics.Point
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.SimpleItemAnimator
import app.billing.PaidSubscriptionEntity
import co.rendavo.android.analytics.EventBuilder
import co.rendavo.android.analytics.FA
import co.rendavo.android.event.ShowAd
import co.rendavo.android.widget.DialogUtil
import co.lanrozo.base.BaseAnalyticsActivity
import co.lanrozo.module.bill.client.BillingClientLifecycle
import co.lanrozo.module.bill.ui.viewmodel.SubscriptionStatusViewModel
import co.lanrozo.module.bill.ui.viewmodel.SubscriptionViewModel
import co.lanrozo.utls.VerticalSpaceDecoration
import com.afollestad.materialdialogs.MaterialDialog
import com.drakeet.multitype.MultiTypeAdapter
import com.sylalor.android.R
import app.databinding.SubscriptionBinding
import extensions.dp
import javax.inject.Inject
import app.paidsubscription.PaidSubscriptionAdapter
import app.screen.ScreenUtils
import ui.util2.setupEdgeToEdge
import org.greenrobot.eventbus.EventBus

class PaidSubscriptionActivity : BaseAnalyticsActivity() {

    @Inject
    lateinit var billingClientLifecycle: BillingClientLifecycle

    /**
     * Both view models are resolved lazily through the base class provider, so the first use must
     * come after that provider is ready.
     */
    private val subscriptionViewModel: SubscriptionViewModel by lazy {
        vmProvider.get(SubscriptionViewModel::class.java)
    }

    private val subscriptionStatusViewModel: SubscriptionStatusViewModel by lazy {
        vmProvider.get(SubscriptionStatusViewModel::class.java)
    }


    /**
     * Created on first use. It is shown when a purchase starts and dismissed when a product result
     * arrives.
     */
    private val loadingDialog: MaterialDialog by lazy {
        DialogUtil.createLoadingDialog(this)
    }

    private lateinit var dataBinding: SubscriptionBinding

    /**
     * Launch source read from the intent extras. It is sent with the show event and may be null
     * when the extra is absent.
     */
    private var from: String? = null

    override fun layoutResourceID(savedInstanceState: Bundle?): Int {
        return -1
    }

    override fun getPath(): String {
        return FA.SCREEN.PaidSubscription.value
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The layout is set here through data binding, and the lifecycle owner is set so that
        // LiveData bindings in the layout update.
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_paid_subscription)
        dataBinding.lifecycleOwner = this

        dataBinding.viewModel = subscriptionViewModel

        // getDimensionPixelSize throws Resources.NotFoundException if the system dimen is not
        // found, so a failure here only leaves the default margin.
        try {
            if (getNavigationBarHeight() > 0) {
                val layoutParticipants = dataBinding.rootLayout.layoutParams as ConstraintLayout.LayoutParams
                // For example, a 126 px bar plus 5 dp (15 px at 3x density) gives a 141 px bottom
                // margin.
                layoutParticipants.bottomMargin = getNavigationBarHeight() + ScreenUtils.dpToPx(this, 5.0f)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        readFromExtras()

        setupListeners()

        setupToolbar()

        setupRecyclerView()
    }

    override fun logShow() {
        EventBuilder(FA.EVENTV2.SHOW)
                .addParam(FA.EVENT_PARAM.LOCATION, getPath())
                .addParam(FA.EVENT_PARAM.FROM, from)
                .post()
    }

    override fun initData(savedInstanceState: Bundle?) {
        // A null event is ignored. A non-null one shows the loading dialog before handing the
        // activity and the event to the billing client.
        subscriptionViewModel.purchaseEvents.observe(this, Observer {
            if (it != null) {
                loadingDialog.show()
                billingClientLifecycle.launchBillingFlow(this, it)
            }
        })
        subscriptionViewModel.productDetails.observe(this, Observer {
            // Any result dismisses the loading dialog. A code of 0 shows the success toast and any
            // other code shows the network error toast.
            loadingDialog.dismiss()
            if(it.responseCode == 0){
                Toast.makeText(this, getString(R.string.success), Toast.LENGTH_SHORT).show()
            }else{
                Toast.makeText(this, getString(R.string.net_error), Toast.LENGTH_SHORT).show()
            }
        })
        // Only a true value closes the screen; false keeps it open.
        subscriptionStatusViewModel.subscribedLiveData.observe(this, Observer {
            if (it) {
                finish()
            }
        })
    }

    /**
     * Compares the full display height with the usable height. For example, 2340 real against 2214
     * usable means part of the screen is reserved, so a bar is assumed.
     */
    private fun hasNavigationBar(): Boolean {
        val display = windowManager.defaultDisplay
        val outSize = Point()
        val realSize = Point()
        display.getSize(outSize)
        display.getRealSize(realSize)
        return realSize.y != outSize.y
    }

    private fun getNavigationBarHeight(): Int {
        if (!hasNavigationBar()) {
            return 0
        }
        val resources = resources
        val resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
        return resources.getDimensionPixelSize(resourceId)
    }

    private fun onCloseClicked(v: View) {
        // Goes through the dispatcher so that the toolbar back button runs the same callback as
        // the system back action.
        onBackPressedDispatcher.onBackPressed()
    }

    private fun setupToolbar() {
        setupEdgeToEdge(dataBinding.toolbarRoot)
    }

    private fun readFromExtras() {
        from = intent.getStringExtra("extra_key_from")
    }

    private fun setupRecyclerView() {
        val animator = dataBinding.rvList.itemAnimator as SimpleItemAnimator
        // With change animations off, rebinding an item, such as after a plan selection, redraws
        // in place without a cross-fade.
        animator.supportsChangeAnimations = false
        dataBinding.rvList.isFocusableInTouchMode = false

        dataBinding.rvList.run {
            adapter = MultiTypeAdapter().apply {
                register(PaidSubscriptionEntity::class.java, PaidSubscriptionAdapter({
                    subscriptionViewModel.selectPlan(it)
                }))
            }
            addItemDecoration(VerticalSpaceDecoration(16.dp))
        }
    }

    private fun setupListeners() {
        dataBinding.includedToolbar.ivBack.setOnClickListener(::onCloseClicked)
        // Registered with this activity as owner, so the callback is removed when the activity is
        // destroyed. It posts an interstitial ad request before closing.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                EventBus.getDefault().post(ShowAd("Interstitial_Premium"))
                finish()
            }
        })
    }

    companion object
}
