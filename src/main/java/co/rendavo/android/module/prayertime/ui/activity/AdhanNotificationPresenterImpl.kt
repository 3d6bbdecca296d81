/*
 * Drives the prayer-time notification screen by choosing a state that names what blocks
 * notifications, showing a matching hint, and acting on that state when refresh() is called. A
 * lifecycle subscription registers with EventBus in onCreate and unregisters in onDestroy. It also
 * captures the FragmentActivity at create, shows the manager's stored location at start and
 * re-evaluates the state at resume. EventBus location events update the shown location and close
 * the searching dialog. refreshState and refresh rely on the activity captured in onCreate.
 */
package co.rendavo.android.module.prayertime.ui.activity

import androidx.fragment.app.FragmentActivity
import co.rendavo.android.analytics.GA
import co.rendavo.android.analytics.ThirdPartyAnalytics
import co.rendavo.android.base.lifecycle.LifecycleAdapter
import co.rendavo.android.base.lifecycle.ScreenEvent
import co.rendavo.android.event.PrayerTime.LocateMeFailed
import co.rendavo.android.event.PrayerTime.LocationChanged
import co.rendavo.android.module.prayertime.manager.PrayerTimeManager
import co.rendavo.android.util.IntentWrapper
import co.rendavo.android.util.NotificationHelper
import co.rendavo.android.util.PermissionHelper
import co.rendavo.android.util.StringUtils
import co.rendavo.android.widget.DialogUtil
import com.afollestad.materialdialogs.MaterialDialog
import com.sylalor.android.R
import com.lanrozo.prayer.location.AILocationInfo
import timber.log.Timber
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.attempt
import com.trello.rxlifecycle2.LifecycleProvider

class AdhanNotificationPresenterImpl(view: PrayerTimeView,
                                     private val prayerTimeManager: PrayerTimeManager,
                                     lifecycleProvider: LifecycleProvider<ScreenEvent>) : AdhanNotificationPresenter(view, lifecycleProvider) {

    /**
     * State codes: 0 shows prayer times, 1 shows auto-start tips, 2 means no location permission,
     * 4 means notifications are disabled; refresh() branches on this value.
     */
    private var state: Int = 0
    private lateinit var lastSelectedLocation: AILocationInfo
    private var activity: FragmentActivity? = null
    /**
     * The dialog is built lazily, so the first read of isShowing in an event handler creates it
     * even if it was never shown.
     */
    private val materialDialogLazy = lazy {
        DialogUtil.createLoadingDialogWithText(view.activity, StringUtils.getString(R.string.searching))
    }
    private val loadingDialog: MaterialDialog by materialDialogLazy

    init {
        lifecycleProvider.lifecycle().subscribe(object : LifecycleAdapter() {
            override fun onCreate() {
                super.onCreate()
                EventBus.getDefault().register(this@AdhanNotificationPresenterImpl)
                (view.activity as? FragmentActivity)?.also {
                    this@AdhanNotificationPresenterImpl.activity = it
                }
            }

            override fun onResume() {
                super.onResume()
                refreshState()
            }

            override fun onStart() {
                super.onStart()
                // The manager must already hold a location here, or the !! throws.
                lastSelectedLocation = prayerTimeManager.locationInfo!!
                view.showLocation(lastSelectedLocation)
            }

            override fun onDestroy() {
                EventBus.getDefault().unregister(this@AdhanNotificationPresenterImpl)
                super.onDestroy()
            }

            override fun onPause() {
                super.onPause()
            }
        })
    }

    private fun updateLocation(location: AILocationInfo) {
        lastSelectedLocation = location
        view.showLocation(lastSelectedLocation)
    }

    fun refreshState() {
        // Checks run in priority order: disabled notifications win over tips, and tips win over
        // missing permission. A null activity before onCreate makes the !! throw.
        if (activity?.baseContext?.let { !NotificationHelper.isNotificationEnabled(it) }!!) {
            state = 4
            view.showCity(StringUtils.getString(R.string.paryer_time_notification_disabled_tips))
        } else if (prayerTimeManager.isTipsShowing) {
            state = 1
            view.showCity(StringUtils.getString(R.string.paryer_time_notification_auto_start_tips))
        } else if (!PermissionHelper.hasLocationPermission(view.activity)) {
            state = 2
            view.showCity(StringUtils.getString(R.string.no_location_hint))
        } else {
            state = 0
            view.showPrayerTimes()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLocateFailed(failed: LocateMeFailed) {
        if (loadingDialog.isShowing) loadingDialog.dismiss()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLocationChanged(locationChanged: LocationChanged) {
        // A LaunchApp-category change clears the saved auto-detected city and logs an auto-update
        // event before the new info is applied.
        if (locationChanged.category== GA.Category.LaunchApp) {
            prayerTimeManager.saveAutoDetectedCity(null)
            ThirdPartyAnalytics.logEvent(locationChanged.category,GA.Action.AutoUpdateLocation)

        }
        // A null info leaves the shown location unchanged, yet the dialog is still dismissed
        // below.
        locationChanged.info?.also {
            updateLocation(it)
        }
        if (loadingDialog.isShowing) loadingDialog.dismiss()
    }

    override fun refresh() {
        // State 0 does nothing, and no branch handles other values such as 3.
        when (state) {
            0 -> state = 0
            1 -> {
                prayerTimeManager.markNotificationTipsShown()
                ThirdPartyAnalytics.logEvent(GA.Category.PrayerTimeNotification, GA.Action.ClickAutoStartSettings, GA.Label.Card)
                val availableIntents = IntentWrapper.getAvailable()
                // Only the first available intent is tried, and attempt swallows any failure to
                // start it.
                if (availableIntents.isNotEmpty() && availableIntents[0].intent != null) {
                    attempt {
                        activity?.startActivity(availableIntents[0].intent)
                    }
                }
            }
            2 -> {
                PermissionHelper.showOpenLocationDialogTracked(view.activity, GA.Category.PrayerTimeLocation)
            }
            4 -> {
                // Errors from opening the settings are logged instead of thrown.
                try {
                    NotificationHelper.openNotificationSettings(activity!!)
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }
        }
    }
}
