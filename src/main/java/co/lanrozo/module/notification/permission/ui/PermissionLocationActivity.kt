/*
 * Shows a location-permission screen whose description text, when tapped, leads the user to the
 * location screen. With permission granted and no cached location, it goes there at once. Without
 * permission, it first refreshes the cached location from the prayer time manager. Then it asks
 * through settings, but only when the manager is not locating, the device is online and no
 * location was cached before the tap. Two click events are logged only when that request is
 * accepted.
 */
package co.lanrozo.module.notification.permission.ui

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import co.rendavo.android.analytics.EventBuilder
import co.rendavo.android.analytics.FA
import co.rendavo.android.base.ActivityNavigator
import co.rendavo.android.module.prayertime.manager.PrayerTimeManager
import co.rendavo.android.util.NetworkUtils2
import co.rendavo.android.util.PermissionHelper
import co.lanrozo.base.BaseAnalyticsActivity
import co.lanrozo.module.notification.permission.viewmodel.PermissionLocationViewModel
import com.sylalor.android.R
import com.lanrozo.prayer.location.AILocationInfo
import app.databinding.PermissionLocationBinding

class PermissionLocationActivity : BaseAnalyticsActivity() {
    private val mViewModel by lazy { vmProvider[PermissionLocationViewModel::class.java] }
    private lateinit var mBinding: PermissionLocationBinding
    /**
     * Not private and never assigned here, so it must be set from outside before a tap reaches the
     * no-permission branch; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var prayerTimeManager: PrayerTimeManager
    /**
     * Starts null and is only written in the no-permission branch, so the first tap always counts
     * as having no location.
     */
    private var locationInfo: AILocationInfo? = null

    override fun getPath(): String = FA.SCREEN.PermissionLocation.value

    /**
     * The content view is set in initView through DataBindingUtil, so no layout id is given here.
     */
    override fun layoutResourceID(savedInstanceState: Bundle?): Int = -1

    override fun registerObserver() {}

    override fun initView(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_permission_location)
        mBinding.lifecycleOwner = this
        mBinding.viewModel = mViewModel

        mBinding.toolbar.setNavigationOnClickListener {
            finish()
        }

        mBinding.tvDescription.setOnClickListener {
            val hasPermission = PermissionHelper.hasLocationPermission(this@PermissionLocationActivity)
            // Taken before locationInfo is refreshed from the prayer time manager
            val noLocation = locationInfo == null
            // With permission and a cached location the tap does nothing; with permission and no
            // location it goes straight to the location screen.
            if (hasPermission) {
                if (noLocation) {
                    ActivityNavigator.openLocation(this@PermissionLocationActivity)
                    finish()
                }
            } else {
                locationInfo = prayerTimeManager.locationInfo
                // The request is skipped while the manager is still locating, when a location was
                // cached before this tap, or when there is no network.
                if (!prayerTimeManager.isLocating && noLocation &&
                    NetworkUtils2.isNetworkConnected(this@PermissionLocationActivity)
                ) {
                    PermissionHelper.requestLocationOpenSettings(this@PermissionLocationActivity).subscribe { result ->
                        if (result.isAccepted()) {
                            EventBuilder(FA.EVENTV2.CLICK)
                                .addParam(FA.EVENT_PARAM.LOCATION, getPath())
                                .addParam(FA.EVENT_PARAM.TARGET, FA.PARAMS_TARGET.BtnPosition.value)
                                .addParam(FA.EVENT_PARAM.ACTION, FA.PARAMS_ACTION.OpenLocationPermission.value)
                                .post()
                            EventBuilder(FA.EVENTV2.CLICK)
                                .addParam(FA.EVENT_PARAM.LOCATION, getPath())
                                .addParam(FA.EVENT_PARAM.TARGET, FA.PARAMS_TARGET.Locate.value)
                                .post()
                            ActivityNavigator.openLocation(this@PermissionLocationActivity)
                            finish()
                        }
                    }
                }
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {}

    companion object
}
