/*
 * Runs the location step of a tutorial: a button tap either goes straight to a tracked
 * location-permission request or first asks Play Services whether device location settings are
 * satisfied, showing the system resolution dialog when they can be fixed. Results come back
 * through a Task callback and, for that dialog, through onActivityResult with request code 12.
 * Most paths end in locateMe, whose request stream advances the host's TutorialStepListener when
 * it ends, whether it succeeds or fails. Alongside that it logs analytics for each choice, applies
 * default prayer sounds when its view is created, and loads a banner ad for users the subscription
 * view model reports as unsubscribed.
 */
package co.lanrozo.module.tutorial

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import co.rendavo.android.analytics.FA
import co.rendavo.android.analytics.GA
import co.rendavo.android.analytics.OracleAnalytics
import co.rendavo.android.analytics.ThirdPartyAnalytics
import co.rendavo.android.base.BaseFragment
import co.rendavo.android.module.prayertime.manager.PrayerTimeManager
import co.rendavo.android.util.JsonUtils
import co.rendavo.android.util.NetworkUtils2
import co.rendavo.android.util.PermissionHelper
import co.rendavo.android.util.PermissionLogger
import co.rendavo.android.util.ToastUtils2
import co.lanrozo.module.ad.AdClient
import co.lanrozo.module.bill.ui.viewmodel.SubscriptionStatusViewModel
import com.github.florent37.runtimepermission.rx.RxPermissions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.tasks.Task
import com.sylalor.android.R
import com.sylalor.android.analytics.dataanalytics.model.LogObject
import com.sylalor.android.analytics.dataanalytics.model.SC
import com.tradplus.ads.open.banner.TPBanner
import com.lanrozo.prayer.notification.data.PrayerSoundType
import com.lanrozo.prayer.prayertime.data.PrayerTimeType
import location.LocationResult
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import logging.Logger
import azan.AzanRingtoneUtils

@SuppressLint("ValidFragment")
class TutorialPrayerFragment : BaseFragment() {
    /**
     * Holds the banner returned by adClient; onViewCreated destroys any earlier one before
     * replacing it, and onDestroy destroys it again.
     */
    private var banner: TPBanner? = null
    /**
     * Assigned in onCreateView and read by nextButton and by the ad-loading coroutine; reading it
     * before onCreateView throws UninitializedPropertyAccessException.
     */
    private lateinit var rootView: View
    /**
     * Looked up from the current rootView on each read; it needs rootView, so it
     * must not be read before onCreateView.
     */
    private val nextButton get() = rootView.findViewById<TextView>(R.id.next)

    /**
     * Like vmFactory and prayerTimeManager, this lateinit field must be injected before its first
     * read, which here is inside the coroutine started by onViewCreated.
     */
    @Inject
    lateinit var adClient: AdClient

    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory


    /**
     * Built on first access with the injected factory, so it must not be touched before vmFactory
     * is set; its first access here comes through subscriptionStatusViewModel in onViewCreated.
     */
    protected val vmProvider: ViewModelProvider by lazy { ViewModelProviders.of(this, vmFactory) }

    val subscriptionStatusViewModel: SubscriptionStatusViewModel by lazy {
        vmProvider[SubscriptionStatusViewModel::class.java]
    }
    // Step listener

    private var stepListener: TutorialStepListener? = null


    /**
     * Supplies the LocationRequest used by checkLocationSettings, and is told to look up a
     * location or to record a failure once the permission request finishes.
     */
    @Inject
    lateinit var prayerTimeManager: PrayerTimeManager

    /**
     * Advances the tutorial through stepListener, which is null when the host does not implement
     * TutorialStepListener, making the call a no-op. GoToNext is logged only when locateMe showed
     * no permission popup, so a tap with permission already held is counted here instead of as
     * ShowPermissionPopup.
     */
    private fun goToNextStep(showPermission: Boolean) {
        stepListener?.next()
        if (!showPermission) {
            ThirdPartyAnalytics.logEvent(
                GA.Category.Tutorial,
                GA.Action.ClickLocationEnableButton,
                "GoToNext"
            )
        }
    }


    /**
     * When the network provider check reports it enabled, the settings round trip is skipped and
     * locateMe asks for permission at once; otherwise Play Services checks the device settings
     * against prayerTimeManager's location request.
     */
    private fun onLocateButtonClick(context: Context, view: View) {
        if (NetworkUtils2.isNetworkProviderEnabled(context)) {
            locateMe()
        } else {
            checkLocationSettings(activity)
        }
    }

    /**
     * Requests location permission with tracking and reacts to the outcome. showPermission is
     * fixed before the request so goToNextStep can tell whether the system popup was shown.
     * Nothing happens when the fragment has no activity.
     */
    private fun locateMe() {
        activity?.let { activity ->
            var showPermission = false
            if (!PermissionHelper.hasLocationPermission(activity)) {
                // See permission popup
                ThirdPartyAnalytics.logEvent(
                    GA.Category.Tutorial,
                    GA.Action.ClickLocationEnableButton,
                    "ShowPermissionPopup"
                )
                showPermission = true
            }
            // doOnTerminate runs when the stream ends with either success or error, so the
            // tutorial moves on whether the user allows or denies the permission.
            PermissionHelper.requestLocationTracked(activity, GA.Category.Tutorial)
                .doOnTerminate {
                    goToNextStep(showPermission)
                }
                .subscribe({ locationResult: LocationResult ->
                    if (prayerTimeManager.getLocationInfo() == null) {
                        // Reads the fragment's activity again inside the callback; if the fragment
                        // has been detached by then it is null and no lookup starts. The lookup
                        // runs only while prayerTimeManager holds no location info.
                        this@TutorialPrayerFragment.activity?.let {
                            prayerTimeManager.locateMeOnLaunch(it.applicationContext)
                        }
                    }
                    // Allow is logged only when the permission was not already held before this
                    // request.
                    if (!locationResult.isAlreadyGranted()) {
                        ThirdPartyAnalytics.logEvent(
                            GA.Category.Tutorial,
                            GA.Action.ClickLocationPermissionPopup,
                            GA.Label.Allow
                        )
                    }
                }) { throwable: Throwable ->
                    if (throwable is RxPermissions.Error) {
                        // Deny is logged only when the result reports a denial, while the toast
                        // below is shown for any RxPermissions error.
                        if (throwable.result.hasDenied()) {
                            ThirdPartyAnalytics.logEvent(
                                GA.Category.Tutorial,
                                GA.Action.ClickLocationPermissionPopup,
                                GA.Label.Deny
                            )
                        }
                        ToastUtils2.showToast(activity.getString(R.string.need_location_permission))
                    }
                    // These two calls run for every error, whether or not it came from
                    // RxPermissions.
                    prayerTimeManager.onLocationFailed()
                    PermissionLogger.logAny(throwable)
                }
        }
    }

    /**
     * Builds a settings request from prayerTimeManager's location request and passes the completed
     * Task to onLocationSettingsResult; with a null activity nothing is checked and the step does
     * not advance from here.
     */
    private fun checkLocationSettings(activity: Activity?) {
        val builder = LocationSettingsRequest.Builder()
            .addLocationRequest(prayerTimeManager.locationRequest)
        builder.setAlwaysShow(true)
        activity?.let { act ->
            LocationServices.getSettingsClient(activity)
                .checkLocationSettings(builder.build()).addOnCompleteListener {
                    onLocationSettingsResult(act, it)
                }
        }
    }

    /**
     * Do the next step of the tutorial.
     */
    private fun onLocationCancelled() {
        // Skips locateMe entirely: a cancelled settings dialog moves the tutorial on without
        // requesting permission or a location.
        stepListener?.next()
        Logger.debug("LocationSetting cancel")
    }

    /**
     * getResult rethrows the task's failure as ApiException, so a satisfied check falls through to
     * onLocationSettingsSuccess and any failure is sorted by status code in the catch.
     */
    private fun onLocationSettingsResult(activity: Activity, task: Task<LocationSettingsResponse>) {
        try {
            task.getResult(ApiException::class.java)
            // All location settings are satisfied. The client can initialize
            // location requests here.
            Logger.debug("All location settings are satisfied.")
            onLocationSettingsSuccess()
        } catch (exception: ApiException) {
            when (exception.statusCode) {
                LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> {

                    // Location settings are not satisfied. But could be fixed by showing the user
                    // a dialog.
                    try {
                        // Cast to a resolvable exception.
                        val resolvable = exception as ResolvableApiException
                        // Show the dialog by calling startResolutionForResult(),
                        // and check the result in onActivityResult().
                        ThirdPartyAnalytics.logEvent(
                            GA.Category.Tutorial,
                            GA.Action.ClickLocationEnableButton,
                            "ShowGPSPopup"
                        )
                        // When the activity is finishing, no dialog is started and this branch
                        // ends without calling locateMe. The request code 12 must match the check
                        // in onActivityResult, or the dialog's answer is never handled.
                        activity.takeIf { !it.isFinishing }?.let {
                            resolvable.startResolutionForResult(it, 12)
                            Logger.debug("Show the dialog by calling startResolutionForResult.")
                        }
                    } catch (e: Exception) {
                        Logger.error(e, "LocationSettingsResponse Exception.")
                        // A failed cast or a failure starting the dialog falls back to requesting
                        // permission directly.
                        locateMe()
                    }
                }

                // No dialog can fix this case or any other status; the user sees a no-internet
                // toast when offline, and the step goes on to locateMe.
                LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE -> {
                    if (!JsonUtils.isOnline())
                        ToastUtils2.showNoInternet()
                    Logger.warn("Location settings are not satisfied. However, we have no way to fix the settings so we won't show the dialog.")
                    locateMe()
                }

                else -> locateMe()
            }
        }
    }

    /**
     * Reached from a satisfied settings check and from RESULT_OK of the dialog; it starts the
     * permission request, then logs a LEAVE event aimed at the Enable element with the show-time
     * reserved parameter.
     */
    private fun onLocationSettingsSuccess() {
        Logger.debug("LocationSetting success")
        locateMe()
        with(OracleAnalytics.getInstance()) {
            addLog(
                LogObject.newBuilder()
                    .location(SC.LOCATION.TutorialLocationPage)
                    .behaviour(SC.BEHAVIOUR.LEAVE)
                    .target(SC.TARGET_TYPE.Element, "Enable")
                    .reserved(getShowTimeReservedParam()).build(), true
            )
        }
    }

    /**
     * Logs ENTER for the tutorial location page plus an FA guidance event; onHide logs the
     * matching LEAVE, both with no reserved data.
     */
    override fun onShow() {
        super.onShow()

        with(OracleAnalytics.getInstance()) {
            addLog(
                LogObject.newBuilder()
                    .location(SC.LOCATION.TutorialLocationPage)
                    .behaviour(SC.BEHAVIOUR.ENTER).reserved(null).build(),
                true
            )
        }
        ThirdPartyAnalytics.logMix(FA.EVENT.FA_Guidance_Location)
    }

    override fun onHide() {
        super.onHide()

        with(OracleAnalytics.getInstance()) {
            addLog(
                LogObject.newBuilder()
                    .location(SC.LOCATION.TutorialLocationPage)
                    .behaviour(SC.BEHAVIOUR.LEAVE).reserved(null).build(), true
            )
        }
    }

    /**
     * Only request code 12, the one passed to startResolutionForResult, is handled; result codes
     * other than RESULT_OK and RESULT_CANCELED are ignored and leave the step where it is.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 12) {
            // Check for the integer request code originally supplied to startResolutionForResult().
            // i.e. activity.startResolutionForResult(..., 12)
            when (resultCode) {
                Activity.RESULT_OK -> {
                    onLocationSettingsSuccess()
                    ThirdPartyAnalytics.logEvent(
                        GA.Category.Tutorial,
                        GA.Action.ClickGPSPopup,
                        GA.Label.OK
                    )
                }

                Activity.RESULT_CANCELED -> {
                    onLocationCancelled()
                    ThirdPartyAnalytics.logEvent(
                        GA.Category.Tutorial,
                        GA.Action.ClickGPSPopup,
                        GA.Label.Cancel
                    )
                }
            }
        }
    }


    /**
     * stepListener is set only when the host context implements TutorialStepListener; otherwise
     * every next() call in this class is skipped by the safe call.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is TutorialStepListener) {
            stepListener = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false so the fragment manager attaches the view itself; storing it in
        // rootView is what nextButton and the ad container lookup rely on.
        rootView = inflater.inflate(R.layout.fragment_tutorial_prayer, container, false)
        return rootView
    }

    override fun getPath(): String {
        // Reports the guide-location screen name from FA.SCREEN as this fragment's path.
        return FA.SCREEN.GuideLocation.value
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the banner, if one was loaded, when the fragment is destroyed.
        banner?.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = view.context

        // Internet status
        val isConnected = NetworkUtils2.isNetworkConnected(context)
        // A missing connection only shows a toast; the Yes or No result is logged either way and
        // the screen carries on.
        if (!isConnected) ToastUtils2.showNoInternet()
        ThirdPartyAnalytics.logEvent(
            GA.Category.Tutorial,
            GA.Action.CheckInternet,
            if (isConnected) GA.Label.Yes else GA.Label.No
        )

        // Location setting button & dialog

        nextButton?.setOnClickListener { onLocateButtonClick(context, it) }

        // 預設祈禱提醒
        setPrayerSounds()

        // Takes only the first subscription value, so a later change neither adds nor removes the
        // banner on this view. When unsubscribed, any earlier banner is destroyed before a new one
        // is loaded into the tutorialPrayerBannerAd container.
        lifecycleScope.launch {
            val subscribed = subscriptionStatusViewModel.subscribedFlow.first()

            if (!subscribed) {
                // Add ad

                banner?.onDestroy()
                banner =
                    adClient.loadBannerAd(
                        requireContext(),
                        "YOUR_BANNER_AD_UNIT_ID",
                        rootView.findViewById(R.id.tutorialPrayerBannerAd)!!
                    )
            }
        }


    }

    /**
     * Sets the default notification sound for each prayer time.
     */
    private fun setPrayerSounds() {
        // Called from every onViewCreated, so these defaults are applied again whenever the view
        // is recreated.
        AzanRingtoneUtils.setPrayerSound(PrayerTimeType.Fajr, PrayerSoundType.SOUND_3.status)
        AzanRingtoneUtils.setPrayerSound(PrayerTimeType.Dhuhr, PrayerSoundType.SOUND_1.status)
        AzanRingtoneUtils.setPrayerSound(PrayerTimeType.Asr, PrayerSoundType.SOUND_1.status)
        AzanRingtoneUtils.setPrayerSound(PrayerTimeType.Maghrib, PrayerSoundType.SOUND_1.status)
        AzanRingtoneUtils.setPrayerSound(PrayerTimeType.Isha, PrayerSoundType.SOUND_1.status)
        AzanRingtoneUtils.setPrayerSound(PrayerTimeType.Sunrise, PrayerSoundType.MUTE.status)
        AzanRingtoneUtils.setPrayerSound(PrayerTimeType.Imsak, PrayerSoundType.MUTE.status)
        AzanRingtoneUtils.setPrayerSound(PrayerTimeType.Test, PrayerSoundType.SOUND_1.status)
    }

    override fun useInject() = true
}
