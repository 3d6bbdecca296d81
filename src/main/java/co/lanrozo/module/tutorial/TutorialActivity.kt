/*
 * Runs the first-launch tutorial screen full screen and hands off to the main screen once location
 * setup ends. Two cards open one shared dialog whose switches store per-prayer sound choices and
 * daily reminder flags, and those reminder switches set reminderChanged, which goToNext reads to
 * reset alarms. The main button first checks the location settings with Google Play services,
 * which may show a system dialog answered through onActivityResult with request code 12. It then
 * requests location permission through locateMe, and when that request ends goToNext clears the
 * tutorial flag, opens MainActivity and finishes. The bindings must be inflated in onCreate before
 * setupViews, which reads dialogBinding.
 */
package co.lanrozo.module.tutorial

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowInsets
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import azan.AzanRingtoneUtils
import co.rendavo.android.AppContextProvider
import co.rendavo.android.analytics.GA
import co.rendavo.android.analytics.OracleAnalytics
import co.rendavo.android.analytics.ThirdPartyAnalytics
import co.rendavo.android.base.BaseActivity2
import co.rendavo.android.module.home.data.HomeRepo
import co.rendavo.android.module.prayertime.manager.PrayerTimeManager
import co.rendavo.android.util.ClickUtils
import co.rendavo.android.util.NetworkUtils2
import co.rendavo.android.util.PermissionHelper
import co.rendavo.android.util.ToastUtils2
import co.lanrozo.module.main.ui.MainActivity
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.sylalor.android.R
import com.sylalor.android.analytics.dataanalytics.model.LogObject
import com.sylalor.android.analytics.dataanalytics.model.SC
import com.lanrozo.prayer.notification.AIPrayerNotificationManager
import com.lanrozo.prayer.notification.data.PrayerSoundType
import com.lanrozo.prayer.prayertime.data.PrayerTimeType
import com.lanrozo.prayer.utils.MmkvUtils
import app.databinding.TutorialNewBinding
import app.databinding.TutorialPrayerDailyBinding
import javax.inject.Inject
import logging.Logger

class TutorialActivity : BaseActivity2() {

    /**
     * Inflated in onCreate before setupViews runs, so every listener can rely on it being set.
     */
    private lateinit var binding: TutorialNewBinding
    /**
     * One view tree serves both dialog modes; bindDialogContent switches which section is visible
     * instead of inflating a second layout.
     */
    private lateinit var dialogBinding: TutorialPrayerDailyBinding

    @Inject
    lateinit var prayerTimeManager: PrayerTimeManager

    @Inject
    lateinit var homeRepo: HomeRepo

    /**
     * Built once by createDialog and reused by both cards; the null checks in the click handlers
     * rebuild it only if it was never created.
     */
    private var dialog: AlertDialog? = null
    /**
     * Set only by the four daily reminder switches, not the prayer switches, and read by goToNext
     * to decide whether alarms must be rescheduled.
     */
    private var reminderChanged = false

    companion object

    /**
     * Shows a toast when offline and logs the result as the Yes or No label.
     */
    private fun logInternetCheck() {
        val hasInternet = NetworkUtils2.isNetworkConnected(this)
        if (!hasInternet) {
            ToastUtils2.showNoInternet()
        }
        ThirdPartyAnalytics.logEvent(
            GA.Category.Tutorial,
            GA.Action.CheckInternet,
            if (hasInternet) GA.Label.Yes.value else GA.Label.No.value,
            null
        )
    }

    /**
     * Listeners are attached before create, so the dialog wraps a view whose switches already
     * react to changes.
     */
    private fun createDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setView(dialogBinding.root)
        setupDialogListeners()
        dialog = builder.create()
        // A transparent window background leaves only the layout's own drawn background visible.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    /**
     * The same dialog is shown in two modes, so titles and section visibility are set again on
     * every open rather than once.
     */
    private fun bindDialogContent(reminderType: Int) {
        dialogBinding.ishaItem.divider.visibility = View.INVISIBLE
        dialogBinding.verseItem.divider.visibility = View.INVISIBLE
        // A value of 1 selects the prayer list; any other value, such as the 2 passed by the daily
        // card, selects the reminder list.
        if (reminderType == 1) {
            dialogBinding.titleText.text = AppContextProvider.getStringById(R.string.prayer_time_notifications)
            dialogBinding.prayerTimesLayout.visibility = View.VISIBLE
            dialogBinding.dailyLayout.visibility = View.GONE
        } else {
            dialogBinding.titleText.text = AppContextProvider.getStringById(R.string.tutorial_daily_notifications)
            dialogBinding.prayerTimesLayout.visibility = View.GONE
            dialogBinding.dailyLayout.visibility = View.VISIBLE
        }
        dialogBinding.fajrItem.mLLType.text = AppContextProvider.getStringById(R.string.fajr)
        dialogBinding.dhuhrItem.mLLType.text = AppContextProvider.getStringById(R.string.dhuhr)
        dialogBinding.asrItem.mLLType.text = AppContextProvider.getStringById(R.string.asr)
        dialogBinding.maghribItem.mLLType.text = AppContextProvider.getStringById(R.string.maghrib)
        dialogBinding.ishaItem.mLLType.text = AppContextProvider.getStringById(R.string.isha)

        dialogBinding.quranReadingItem.mLLType.text = getString(R.string.quran_reading_reminder)
        dialogBinding.dhikrItem.mLLType.text = getString(R.string.dhikr_reminder)
        dialogBinding.duasItem.mLLType.text = getString(R.string.daily_duas_reminder)
        dialogBinding.verseItem.mLLType.text = getString(R.string.daily_verse_reminder)

        // Reassigned on each open, replacing the previous listener, and dismisses only when the
        // dialog is actually showing.
        dialogBinding.closeIcon.setOnClickListener {
            dialog?.let {
                if (it.isShowing) it.dismiss()
            }
        }
    }

    /**
     * Runs on a fresh onCreate and overwrites any stored choice for these types. Fajr uses SOUND_3
     * and the other prayers SOUND_1, the same sounds the switches restore when turned on. Sunrise
     * and Imsak start muted.
     */
    private fun setDefaultPrayerSounds() {
        AzanRingtoneUtils.set(PrayerTimeType.Fajr, PrayerSoundType.SOUND_3.status)
        AzanRingtoneUtils.set(PrayerTimeType.Dhuhr, PrayerSoundType.SOUND_1.status)
        AzanRingtoneUtils.set(PrayerTimeType.Asr, PrayerSoundType.SOUND_1.status)
        AzanRingtoneUtils.set(PrayerTimeType.Maghrib, PrayerSoundType.SOUND_1.status)
        AzanRingtoneUtils.set(PrayerTimeType.Isha, PrayerSoundType.SOUND_1.status)
        AzanRingtoneUtils.set(PrayerTimeType.Sunrise, PrayerSoundType.MUTE.status)
        AzanRingtoneUtils.set(PrayerTimeType.Imsak, PrayerSoundType.MUTE.status)
        AzanRingtoneUtils.set(PrayerTimeType.Test, PrayerSoundType.SOUND_1.status)
    }

    /**
     * Creates the dialog first so its listeners exist before the stored reminder flags are applied
     * to the switches below.
     */
    private fun setupViews() {
        createDialog()
        // Both cards share one dialog; the isShowing check stops a second show call while it is
        // already on screen.
        binding.cvPrayerTimes.setOnClickListener {
            if (dialog == null) {
                createDialog()
            }
            bindDialogContent(1)
            dialog?.let {
                if (!it.isShowing) {
                    it.show()
                }
            }
        }
        binding.cvDailyNotification.setOnClickListener {
            if (dialog == null) {
                createDialog()
            }
            bindDialogContent(2)
            dialog?.let {
                if (!it.isShowing) {
                    it.show()
                }
            }
        }
        // With the location provider off, the settings check runs first and reaches locateMe from
        // its callbacks; otherwise the permission request starts at once.
        binding.tvTutorialBtn.setOnClickListener {
            if (!NetworkUtils2.isNetworkProviderEnabled(this)) {
                requestLocationSettings(this)
            } else {
                locateMe()
            }
        }
        // Each flag defaults to true when nothing is stored. The listeners are already attached,
        // so if the stored value differs from the switch's current state the listener fires,
        // writes the same value back and sets reminderChanged.
        dialogBinding.quranReadingItem.btnChecked.isChecked =
            MmkvUtils.getInstance().getDailyFlag("QuranReadingReminder", true)
        dialogBinding.dhikrItem.btnChecked.isChecked =
            MmkvUtils.getInstance().getDailyFlag("DhikrReminder", true)
        dialogBinding.duasItem.btnChecked.isChecked =
            MmkvUtils.getInstance().getDailyFlag("DailyDuasReminder", true)
        dialogBinding.verseItem.btnChecked.isChecked =
            MmkvUtils.getInstance().getDailyFlag("DailyVerseReminder", true)
        logInternetCheck()
    }

    /**
     * Requests location permission, starts a location lookup when none is stored, and moves on to
     * the main screen once the request finishes, whether it was granted, denied or failed.
     */
    private fun locateMe() {
        Logger.tag("lgs").debug("locateMe===========")
        // The screen itself asks for the permission.
        // Records whether permission was missing before the request, so "GoToNext" is logged only
        // for users who already had it.
        var showPermission = false
        if (!PermissionHelper.hasLocationPermission(activity)) {
            ThirdPartyAnalytics.logEvent(
                GA.Category.Tutorial,
                GA.Action.ClickLocationEnableButton,
                "ShowPermissionPopup",
                null
            )
            showPermission = true
        }
        // doOnTerminate runs on both completion and error, so goToNext is reached on every ending
        // of the request.
        PermissionHelper.requestLocationTracked(activity, GA.Category.Tutorial)
            .doOnTerminate {
                Logger.tag("lgs").debug("doOnTerminate===========")
                goToNext()
                if (!showPermission) {
                    ThirdPartyAnalytics.logEvent(
                        GA.Category.Tutorial,
                        GA.Action.ClickLocationEnableButton,
                        "GoToNext",
                        null
                    )
                }
            }
            .subscribe(
                { perm ->
                    Logger.tag("lgs").debug("subscribe===========")
                    // The lookup is started only when no location is stored yet, and the
                    // application context stays valid after goToNext finishes this activity.
                    if (prayerTimeManager.getLocationInfo() == null) {
                        this.activity.let { getAct ->
                            prayerTimeManager.locateMeOnLaunch(getAct.applicationContext)
                        }
                    }
                    // Allow is logged only when no permission in the result was denied.
                    if (!perm.hasDenied()) {
                        ThirdPartyAnalytics.logEvent(
                            GA.Category.Tutorial,
                            GA.Action.ClickLocationPermissionPopup,
                            GA.Label.Allow.value,
                            null
                        )
                    }
                },
                { throwable ->
                    Logger.error(throwable, "locateMe error")
                }
            )
    }

    /**
     * Prayer switches log On or Off with the prayer name and store a sound or MUTE. Fajr turns on
     * with SOUND_3 and the others with SOUND_1, matching setDefaultPrayerSounds. Reminder switches
     * store their flag under the same keys that setupViews reads.
     */
    private fun setupDialogListeners() {
        dialogBinding.fajrItem.btnChecked.setOnCheckedChangeListener { _, isChecked ->
            ThirdPartyAnalytics.logEvent(
                GA.Category.Tutorial,
                if (isChecked) GA.Action.SetPrayerTimeOn else GA.Action.SetPrayerTimeOff,
                PrayerTimeType.Fajr.name,
                null
            )
            AzanRingtoneUtils.set(
                PrayerTimeType.Fajr,
                if (isChecked) PrayerSoundType.SOUND_3.status else PrayerSoundType.MUTE.status
            )
        }
        dialogBinding.dhuhrItem.btnChecked.setOnCheckedChangeListener { _, isChecked ->
            ThirdPartyAnalytics.logEvent(
                GA.Category.Tutorial,
                if (isChecked) GA.Action.SetPrayerTimeOn else GA.Action.SetPrayerTimeOff,
                PrayerTimeType.Dhuhr.name,
                null
            )
            AzanRingtoneUtils.set(
                PrayerTimeType.Dhuhr,
                if (isChecked) PrayerSoundType.SOUND_1.status else PrayerSoundType.MUTE.status
            )
        }
        dialogBinding.asrItem.btnChecked.setOnCheckedChangeListener { _, isChecked ->
            ThirdPartyAnalytics.logEvent(
                GA.Category.Tutorial,
                if (isChecked) GA.Action.SetPrayerTimeOn else GA.Action.SetPrayerTimeOff,
                PrayerTimeType.Asr.name,
                null
            )
            AzanRingtoneUtils.set(
                PrayerTimeType.Asr,
                if (isChecked) PrayerSoundType.SOUND_1.status else PrayerSoundType.MUTE.status
            )
        }
        dialogBinding.maghribItem.btnChecked.setOnCheckedChangeListener { _, isChecked ->
            ThirdPartyAnalytics.logEvent(
                GA.Category.Tutorial,
                if (isChecked) GA.Action.SetPrayerTimeOn else GA.Action.SetPrayerTimeOff,
                PrayerTimeType.Maghrib.name,
                null
            )
            AzanRingtoneUtils.set(
                PrayerTimeType.Maghrib,
                if (isChecked) PrayerSoundType.SOUND_1.status else PrayerSoundType.MUTE.status
            )
        }
        dialogBinding.ishaItem.btnChecked.setOnCheckedChangeListener { _, isChecked ->
            ThirdPartyAnalytics.logEvent(
                GA.Category.Tutorial,
                if (isChecked) GA.Action.SetPrayerTimeOn else GA.Action.SetPrayerTimeOff,
                PrayerTimeType.Isha.name,
                null
            )
            AzanRingtoneUtils.set(
                PrayerTimeType.Isha,
                if (isChecked) PrayerSoundType.SOUND_1.status else PrayerSoundType.MUTE.status
            )
        }
        // Only these reminder switches set reminderChanged, so toggling a prayer sound alone does
        // not trigger resetAlarm in goToNext.
        dialogBinding.quranReadingItem.btnChecked.setOnCheckedChangeListener { _, isChecked ->
            reminderChanged = true
            MmkvUtils.getInstance().setDailyFlag("QuranReadingReminder", isChecked)
        }
        dialogBinding.dhikrItem.btnChecked.setOnCheckedChangeListener { _, isChecked ->
            reminderChanged = true
            MmkvUtils.getInstance().setDailyFlag("DhikrReminder", isChecked)
        }
        dialogBinding.duasItem.btnChecked.setOnCheckedChangeListener { _, isChecked ->
            reminderChanged = true
            MmkvUtils.getInstance().setDailyFlag("DailyDuasReminder", isChecked)
        }
        dialogBinding.verseItem.btnChecked.setOnCheckedChangeListener { _, isChecked ->
            reminderChanged = true
            MmkvUtils.getInstance().setDailyFlag("DailyVerseReminder", isChecked)
        }
    }

    /**
     * Checks the device location settings against the manager's location request. Success and
     * unfixable states continue to locateMe; a fixable state shows the system dialog with request
     * code 12.
     */
    private fun requestLocationSettings(activity: Activity?) {
        val builder = LocationSettingsRequest.Builder()
            .addLocationRequest(prayerTimeManager.getLocationRequest())
        // setAlwaysShow(true) asks Play services to show the settings dialog without a never-ask
        // option.
        builder.setAlwaysShow(true)
        // When activity is null, no check runs and nothing moves the screen forward; the only
        // caller in this class passes this.
        if (activity != null) {
            LocationServices.getSettingsClient(activity).checkLocationSettings(builder.build())
                .addOnCompleteListener { task ->
                    try {
                        // getResult throws ApiException when the check failed, which sends control
                        // to the status-code branches below.
                        val response: LocationSettingsResponse? =
                            task.getResult(ApiException::class.java)
                        Logger.debug("All location settings are satisfied.")
                        onLocationSettingsSuccess()
                    } catch (e: ApiException) {
                        when (e.statusCode) {
                            LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> {
                                try {
                                    // A RESOLUTION_REQUIRED status comes with a
                                    // ResolvableApiException. A failed cast or a failed start of
                                    // the resolution is caught below, logged, and goes on to locateMe.
                                    val resolvable = e as ResolvableApiException
                                    ThirdPartyAnalytics.logEvent(
                                        GA.Category.Tutorial,
                                        GA.Action.ClickLocationEnableButton,
                                        "ShowGPSPopup",
                                        null
                                    )
                                    // If the activity is already finishing, no dialog is started
                                    // and no further step runs from this branch.
                                    activity.takeIf { !it.isFinishing }?.let {
                                        resolvable.startResolutionForResult(it, 12)
                                        Logger.debug("Show the dialog by calling startResolutionForResult.")
                                    }
                                } catch (ex: Exception) {
                                    Logger.error(ex, "LocationSettingsResponse Exception.")
                                    locateMe()
                                }
                            }

                            // No dialog can fix the settings here, so this branch and any other
                            // status code move on to locateMe.
                            LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE -> {
                                if (!ClickUtils.isConnected()) {
                                    ToastUtils2.showNoInternet()
                                }
                                Logger.warn("Location settings are not satisfied. However, we have no way to fix the settings so we won't show the dialog.")
                                locateMe()
                            }

                            else -> locateMe()
                        }
                    }
                }
        }
    }

    /**
     * Clears the show-tutorial flag before leaving so the tutorial is not shown again. It opens
     * MainActivity with the "tutorial" source, reschedules alarms only when a reminder flag
     * changed, then finishes.
     */
    private fun goToNext() {
        homeRepo.setNeedShowTutorial(false)
        MainActivity.start(this, "tutorial", null)
        if (reminderChanged) {
            AIPrayerNotificationManager.getInstance().resetAlarm()
        }
        finish()
    }

    private fun onLocationSettingsSuccess() {
        Logger.tag("lgs").debug("success===========")
        Logger.debug("LocationSetting success")
        locateMe()
        OracleAnalytics.getInstance().addLog(
            LogObject.newBuilder()
                .location(SC.LOCATION.TutorialLocationPage)
                .behaviour(SC.BEHAVIOUR.LEAVE)
                .target(SC.TARGET_TYPE.Element, "Enable")
                .reserved(getShowTimeReservedParam())
                .build(), true
        )
    }

    /**
     * Cancelling the location settings dialog skips the permission request and goes straight to
     * the main screen.
     */
    private fun onLocationCancelled() {
        goToNext()
        Logger.debug("LocationSetting cancel")
    }

    override fun useInject(): Boolean {
        return true
    }

    /**
     * Back is swallowed without calling super, so the screen can be left only through the location
     * flow that ends in goToNext.
     */
    override fun onBackPressed() {
        // Do nothing
    }

    /**
     * Only request code 12, the one passed to startResolutionForResult, is handled. OK runs the
     * success path, and Cancel goes to the main screen without a permission request.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Logger.tag("lgs").debug("onActivityResult===========")
        super.onActivityResult(requestCode, resultCode, data)
        if (RESULT_OK == resultCode) {
            if (requestCode == 12) {
                onLocationSettingsSuccess()
                ThirdPartyAnalytics.logEvent(
                    GA.Category.Tutorial,
                    GA.Action.ClickGPSPopup,
                    GA.Label.OK.value,
                    null
                )
            }
        } else if (Activity.RESULT_CANCELED == resultCode) {
            if (requestCode == 12) {
                onLocationCancelled()
                ThirdPartyAnalytics.logEvent(
                    GA.Category.Tutorial,
                    GA.Action.ClickGPSPopup,
                    GA.Label.Cancel.value,
                    null
                )
            }
        }
    }

    /**
     * Both bindings are inflated before setupViews, which wires listeners on the dialog's views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = TutorialNewBinding.inflate(layoutInflater)
        // Inflated with no parent and no attach, because the root becomes the dialog's content
        // view in createDialog.
        dialogBinding = TutorialPrayerDailyBinding.inflate(layoutInflater, null, false)
        setContentView(binding.root)

        // On API 30 and above the status bar is hidden through the insets controller; older
        // versions use the deprecated fullscreen flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.insetsController?.hide(WindowInsets.Type.statusBars())
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }

        setupViews()
        // Defaults are written only on a fresh start, so a recreated activity keeps the sounds the
        // user already toggled.
        if (savedInstanceState == null) {
            setDefaultPrayerSounds()
        }
    }
}
