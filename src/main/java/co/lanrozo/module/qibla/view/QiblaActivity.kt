/*
 * Hosts the Qibla fragment on the activity's content area and checks network and location
 * prerequisites on creation. It pairs lifecycle callbacks with the compass delegate and with
 * analytics. The delegate's observer is added in onResume and removed in onPause, and onStop
 * reports to it. Analytics logs an enter event in onStart and a leave event in onStop. Back
 * presses, including those triggered by the view model's ad signal, finish the activity.
 */
package co.lanrozo.module.qibla.view

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import app.compass.CompassManager
import app.follow.viewmodel.FollowRecommendViewModel
import co.rendavo.android.analytics.GA
import co.rendavo.android.analytics.OracleAnalytics
import co.rendavo.android.analytics.ThirdPartyAnalytics
import co.rendavo.android.base.ActivityNavigator
import co.rendavo.android.base.BaseActivity2
import co.rendavo.android.module.prayertime.ui.activity.PrayerSettingsProvider
import co.rendavo.android.util.NetworkUtils2
import co.rendavo.android.util.PermissionHelper
import co.rendavo.android.util.ToastUtils2
import co.lanrozo.module.exprayer.ui.ConfirmDialog
import co.lanrozo.module.qibla.fragment.QiblaFragment
import com.sylalor.android.R
import com.sylalor.android.analytics.dataanalytics.model.LogObject
import com.sylalor.android.analytics.dataanalytics.model.SC

/**
 * Hosts the [QiblaFragment] and asks for location access when it is missing.
 */
class QiblaActivity : BaseActivity2(), PrayerSettingsProvider {
    override fun useInject() = true

    /**
     * Must be assigned before getPrayerSettings is first called, or reading it throws
     * UninitializedPropertyAccessException; onResume, onPause and onStop all read it.
     */
    lateinit var delegate: CompassManager

    override fun getPrayerSettings(): CompassManager = delegate

    private var qiblaFragment: QiblaFragment? = null

    private val viewModel by lazy {
        viewModelProvider.get(FollowRecommendViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Looks the fragment up by tag first, so a recreated activity reuses the fragment the
        // manager restored instead of adding a second copy.
        qiblaFragment = supportFragmentManager.findFragmentByTag("QiblaFragment") as QiblaFragment?
        if (qiblaFragment == null) {
            qiblaFragment = QiblaFragment()
            supportFragmentManager.beginTransaction()
                .add(android.R.id.content, qiblaFragment!!, "QiblaFragment")
                .commitAllowingStateLoss()
        }

        checkPrerequisites()

        // Any emission from showAdLiveData goes through the back dispatcher, which reaches the
        // callback registered below and finishes the activity.
        viewModel.showAdLiveData.observe(this) {
            this.onBackPressedDispatcher.onBackPressed()
        }

        this.onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        })
    }

    override fun onPause() {
        super.onPause()

        getPrayerSettings().removeObserver()
    }

    override fun onResume() {
        super.onResume()

        getPrayerSettings().addObserver()
    }

    override fun onStart() {
        super.onStart()

        OracleAnalytics.getInstance().addLog(
            LogObject.newBuilder()
                .location(SC.LOCATION.QiblaPage_v171)
                .behaviour(SC.BEHAVIOUR.ENTER)
                .reserved(null)
                .build(),
            false
        )
    }

    override fun onStop() {
        super.onStop()

        OracleAnalytics.getInstance().addLog(
            LogObject.newBuilder()
                .location(SC.LOCATION.QiblaPage_v171)
                .behaviour(SC.BEHAVIOUR.LEAVE)
                .reserved(null)
                .build(),
            false
        )

        getPrayerSettings().reportIssue()
    }

    /**
     * Without network, only a toast is shown and the location dialog is skipped. With network, the
     * dialog appears when the network provider is off or location permission is missing.
     */
    private fun checkPrerequisites() {
        if (!NetworkUtils2.isNetworkConnected(this)) {
            ToastUtils2.showToast(getString(R.string.no_internet_connection))
        } else {
            if (!NetworkUtils2.isNetworkProviderEnabled(this) || !PermissionHelper.hasLocationPermission(this)) {
                showLocationDialog()
            }
        }
    }

    private fun showLocationDialog() {
        // The positive handler dismisses the dialog and then calls ActivityNavigator.openLocation;
        // the other two handlers only dismiss.
        val dialog: Dialog = ConfirmDialog(
            this,
            getString(R.string.location_permission_heading),
            getString(R.string.location_guide_text),
            R.drawable.location_compass,
            getString(R.string.locate_me),
            getString(R.string.cancel),
            {
                it.dismiss()
                ActivityNavigator.openLocation(this@QiblaActivity)
            },
            {
                it.dismiss()
            }, { it.dismiss() })
        // Cancelling the dialog also just dismisses it.
        dialog.setOnCancelListener { dialog -> onLocationDialogCancel(dialog) }
        dialog.show()
        ThirdPartyAnalytics.logEvent(
            GA.Category.Qibla,
            GA.Action.ShowLocationPermissionPopupQibla,
            null,
            null
        )
    }

    private fun onLocationDialogCancel(di: DialogInterface) {
        di.dismiss()
    }
}
