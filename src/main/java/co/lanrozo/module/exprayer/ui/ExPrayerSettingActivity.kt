/*
 * Runs a prayer settings screen. Tapping a section either slides one of four fragments into
 * fl_content, opens another screen, or shows a confirm dialog, and most taps also send analytics.
 * A header seek bar mirrors the volume of the stream that prayerTimeManager picks. A user drag
 * travels through settingViewModel.onProgressChanged and the onSeekBarChangedByUser LiveData
 * before reaching AudioManager, while volumeReceiver is built around this activity and registered
 * for volume broadcasts. Because updateVolumeUi reads mBinding and prayerTimeManager, initView and
 * the assignment of prayerTimeManager must both come before initData. Back presses close whichever
 * fragment is visible before the screen itself finishes.
 */
package co.lanrozo.module.exprayer.ui

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.SeekBar
import androidx.databinding.DataBindingUtil
import app.databinding.ExPrayerSettingBinding
import app.prayer.analytics.PrayerAnalytics
import app.volume.VolumeChangeReceiver
import co.rendavo.android.analytics.FA
import co.rendavo.android.base.ActivityNavigator
import co.rendavo.android.module.prayertime.manager.PrayerTimeManager
import co.rendavo.android.module.prayertime.ui.fragment.AdhanFeedbackFragment
import co.rendavo.android.module.prayertime.ui.fragment.AdhanFragment
import co.rendavo.android.module.prayertime.ui.fragment.AdhanReminderFragment
import co.rendavo.android.module.prayertime.ui.fragment.AdhanTestFragment
import co.rendavo.android.util.JsonUtils
import co.rendavo.android.util.PermissionHelper
import co.rendavo.android.util.ToastUtils2
import co.lanrozo.base.BaseAnalyticsActivity
import co.lanrozo.module.exprayer.viewmodel.ExPrayerSettingViewModel
import co.lanrozo.module.exprayer.viewmodel.ExPrayerViewModel
import co.lanrozo.utls.AutoStartSettingsHelper
import com.sylalor.android.R
import com.sylalor.android.analytics.dataanalytics.enumeration.Prayer
import com.sylalor.android.analytics.dataanalytics.model.SC
import com.lanrozo.prayer.utils.PrayerSettingsHelper
import azan.AzanRingtoneUtils

class ExPrayerSettingActivity : BaseAnalyticsActivity() {

    /**
     * Assigned in initView by data binding; it is lateinit, so any read before that throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var mBinding: ExPrayerSettingBinding

    /**
     * Fetched from vmProvider on first access and then cached, so every handler and observer below
     * shares one instance.
     */
    internal val settingViewModel: ExPrayerSettingViewModel by lazy {
        vmProvider.get(ExPrayerSettingViewModel::class.java)
    }

    /**
     * Must hold a value before initData runs, because getAudioStreamType reads it there and on
     * every volume read and write after that.
     */
    lateinit var prayerTimeManager: PrayerTimeManager

    /**
     * Each fragment is built once, on first access, by its closure object. The show methods add it
     * on first use and only show it afterwards, and the hide methods only hide it, so the same
     * instance is reused for the life of the activity.
     */
    private val adhanFragment: AdhanFragment by lazy(ExPrayerSettingActivityAdhanFragmentClosure2)
    private val adhanReminderFragment: AdhanReminderFragment by lazy(ExPrayerSettingActivityAdhanReminderFragmentClosure2)
    private val adhanTestFragment: AdhanTestFragment by lazy(ExPrayerSettingActivityAdhanTestFragmentClosure2)
    private val adhanFeedbackFragment: AdhanFeedbackFragment by lazy(ExPrayerSettingActivityAdhanFeedbackFragmentClosure2)

    internal lateinit var audioManager: AudioManager
    private val exPrayerViewModel: ExPrayerViewModel by lazy {
        vmProvider.get(ExPrayerViewModel::class.java)
    }

    /**
     * Created with no synchronization. It is only touched from lifecycle callbacks, being
     * registered in initData and unregistered in onDestroy.
     */
    private val volumeReceiver: VolumeChangeReceiver by lazy(LazyThreadSafetyMode.NONE) {
        RingerVolumeReceiver(this)
    }

    /**
     * Reads through to the view model on every access and is passed as the user status in
     * analytics calls.
     */
    val userStatus: Prayer.PrayerUserStatus
        get() = settingViewModel.userStatus


    /**
     * To hide the feedback fragment
     */
    private fun hideFeedbackFragment() {
        // The fragment is hidden only if it is visible. commitNowAllowingStateLoss applies the
        // change at once, so a later isVisible check in onBackPressed sees the new state, and it
        // does not throw if the state has already been saved.
        supportFragmentManager.beginTransaction().apply {
            if (adhanFeedbackFragment.isVisible) {
                hide(adhanFeedbackFragment)
            }
            commitNowAllowingStateLoss()
        }

        // Restores the main settings title that the matching show method replaced.
        mBinding.titleText.text = getString(R.string.prayer_setting_toolbar_title)
    }


    /**
     * To hide the reminder fragment
     */
    private fun hideReminderFragment() {
        // Follows the same pattern as hideFeedbackFragment, this time for the reminder fragment.
        supportFragmentManager.beginTransaction().apply {
            if (adhanReminderFragment.isVisible) {
                hide(adhanReminderFragment)
            }
            commitNowAllowingStateLoss()
        }
        mBinding.titleText.text = getString(R.string.prayer_setting_toolbar_title)
    }

    /**
     * To hide the test adhan fragment
     */
    private fun hideTestFragment() {
        // Follows the same pattern as hideFeedbackFragment, this time for the test fragment.
        supportFragmentManager.beginTransaction().apply {
            if (adhanTestFragment.isVisible) {
                hide(adhanTestFragment)
            }
            commitNowAllowingStateLoss()
        }

        mBinding.titleText.text = getString(R.string.prayer_setting_toolbar_title)

    }

    /**
     * To hide the manual correction fragment
     */
    private fun hideAdhanFragment() {
        // Follows the same pattern as hideFeedbackFragment, this time for the manual correction
        // fragment; onBackPressed refreshes correction data after calling it.
        supportFragmentManager.beginTransaction().apply {
            if (adhanFragment.isVisible) {
                hide(adhanFragment)
            }
            commitNowAllowingStateLoss()
        }
        mBinding.titleText.text = getString(R.string.prayer_setting_toolbar_title)
    }


    /**
     * Tries the system list of battery optimization exemptions first. If no activity handles that
     * action, it opens the application management settings instead.
     */
    internal fun openBatteryOptimizationSettings() {

        try {
            val intent = Intent()
            intent.action = Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS
            startActivity(intent)
        } catch (exception: ActivityNotFoundException) {
            startActivity(Intent(Settings.ACTION_MANAGE_APPLICATIONS_SETTINGS))
        }

    }

    private fun openSoundSettings() {
        settingViewModel.trackDeviceSettingsClick()
        val intent = Intent(Settings.ACTION_SOUND_SETTINGS)
        // The sound settings screen is started in its own task rather than on top of this one.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

    private fun showFaqFragment() {
        // The four animations are enter, exit, pop enter and pop exit. None of the show methods
        // use the back stack, so onBackPressed has to close these fragments by hand.
        supportFragmentManager.beginTransaction().apply {
            setCustomAnimations(
                    R.anim.slide_in_right, R.anim.slide_out_left,
                    R.anim.slide_in_left, R.anim.slide_out_right
            )
            // Adding a fragment that is already added would throw, so after the first add the
            // fragment is only shown again.
            if (adhanFeedbackFragment.isAdded) {
                show(adhanFeedbackFragment)
            } else {
                add(R.id.fl_content, adhanFeedbackFragment)
            }
            commitNowAllowingStateLoss()
        }
        mBinding.titleText.text = getString(R.string.prayer_setting_faq_title)
    }


    private fun showOpenInAdvanceFragment() {
        supportFragmentManager.beginTransaction().apply {
            setCustomAnimations(
                    R.anim.slide_in_right, R.anim.slide_out_left,
                    R.anim.slide_in_left, R.anim.slide_out_right
            )
            if (adhanReminderFragment.isAdded) {
                show(adhanReminderFragment)
            } else {
                add(R.id.fl_content, adhanReminderFragment)
            }
            commitNowAllowingStateLoss()
        }
        mBinding.titleText.text = getString(R.string.prayer_setting_open_in_advance)
    }

    private fun showTestAdhanFragment() {
        supportFragmentManager.beginTransaction().apply {
            setCustomAnimations(
                    R.anim.slide_in_right, R.anim.slide_out_left,
                    R.anim.slide_in_left, R.anim.slide_out_right
            )
            if (adhanTestFragment.isAdded) {
                show(adhanTestFragment)
            } else {
                add(R.id.fl_content, adhanTestFragment)
            }
            commitNowAllowingStateLoss()
        }
        mBinding.titleText.text = getString(R.string.test_adhan)
    }

    /**
     * All three buttons dismiss the dialog and log a different event. Only the positive button
     * opens the auto-start settings page through AutoStartSettingsHelper.
     */
    private fun showAutoStartDialog() {
        val dialog = ConfirmDialog(this, getString(R.string.autostart_text),
                getString(R.string.autostart_description), R.drawable.autostart_setting,
                getString(R.string.set_now), getString(R.string.btn_no),
                onPositiveBtnClick = {
                    it.dismiss()
                    AutoStartSettingsHelper.getInstance().openAutoStartSettings(this)
                    settingViewModel.trackAutoStartActivateButtonClick()
                },
                onNegativeBtnClick = {
                    it.dismiss()
                    settingViewModel.trackAutoStartCancelButtonClick()
                },
                onCloseBtnClick = {
                    it.dismiss()
                    settingViewModel.trackAutoStartPopupCloseButtonClick()
                }
        )

        // Cancelling by the back key or an outside touch only dismisses the dialog, without
        // logging an event.
        dialog.setOnCancelListener { it.dismiss() }
        dialog.show()
    }

    private fun showBatteryOptimizationDialog() {
        // Uses the same dialog shape as showAutoStartDialog; the positive button calls
        // openBatteryOptimizationSettings.
        val dialog = ConfirmDialog(this, getString(R.string.battery_optimization_text),
                getString(R.string.battery_description), R.drawable.battery_setting,
                getString(R.string.set_now), getString(R.string.btn_no),
                onPositiveBtnClick = {
                    it.dismiss()
                    openBatteryOptimizationSettings()
                    settingViewModel.trackBatteryOptimizationActivateButtonClick()
                },
                onNegativeBtnClick = {
                    it.dismiss()
                    settingViewModel.trackBatteryOptimizationCancelButtonClick()
                },
                onCloseBtnClick = {
                    it.dismiss()
                    settingViewModel.trackBatteryPopupCloseButtonClick()
                }
        )
        dialog.setOnCancelListener { it.dismiss() }
        dialog.show()
    }


    private fun showAdhanFragment() {
        supportFragmentManager.beginTransaction().apply {
            setCustomAnimations(
                    R.anim.slide_in_right, R.anim.slide_out_left,
                    R.anim.slide_in_left, R.anim.slide_out_right
            )
            if (adhanFragment.isAdded) {
                show(adhanFragment)
            } else {
                add(R.id.fl_content, adhanFragment)
            }
            commitNowAllowingStateLoss()
        }
        mBinding.titleText.text = getString(R.string.prayer_setting_adzan)
    }

    /**
     * audioManager has to be set before updateVolumeUi reads it. The receiver is registered after
     * that first sync. setVolumeControlStream makes the hardware volume keys adjust the same
     * stream the seek bar shows.
     */
    override fun initData(savedInstanceState: Bundle?) {
        audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        updateVolumeUi()
        registerReceiver(volumeReceiver, VolumeChangeReceiver.createFilter())

        setVolumeControlStream(getAudioStreamType())
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The layout is set here through data binding rather than through layoutResourceID, which
        // returns -1.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_ex_prayer_setting)
        mBinding.viewModel = settingViewModel
        // Giving the binding a lifecycle owner lets LiveData fields bound in the layout update the
        // views.
        mBinding.lifecycleOwner = this

        mBinding.toolbar.setNavigationOnClickListener { onBackPressed() }
        mBinding.sectionTen.clickArea.setOnClickListener {
            PrayerAnalytics.trackNoticeInAdvanceClick(getPath())
            showOpenInAdvanceFragment()
            settingViewModel.trackOpenInAdvanceClick()
        }
        // Opens a separate ring setting screen instead of a fragment, so back handling for it is
        // not done here.
        mBinding.sectionOne.clickArea.setOnClickListener {
            PrayerAnalytics.trackAlertSettingsClick(getPath())
            ActivityNavigator.instance.openExPrayerRingSetting(this)
            settingViewModel.trackSongSelectionClick()
        }
        mBinding.sectionNine.clickArea.setOnClickListener {
            PrayerAnalytics.trackAdzanCorrectClick(getPath())
            showAdhanFragment()
            settingViewModel.trackMannualCorrectionClick()

        }

        // Sends two events that carry the same device-state snapshot: location, ringtones,
        // notification and sound flags, tone, volume, ring mode and notification summary. Every
        // value is read fresh at click time, so the two events can differ if state changes between
        // the calls.
        mBinding.sectionSeven.clickArea.setOnClickListener {
            PrayerAnalytics.trackNotifyHelpClick(getPath())
            ActivityNavigator.instance.openHelp(this)
            PrayerAnalytics.trackPrayerSettingsEvent(FA.EVENT_LOCATION.PrayerSettingsPage.value,
                    SC.TARGET_VAULE.PRAYER_CLICK_LIST_SETTINGS_ISSUE.value,
                    FA.EVENT_VALUE.AZAN_PROBLEM.value,
                    Prayer.PrayerEventName.PRAYER_CLICK_LIST_SETTINGS.value,
                    SC.BEHAVIOUR.PRAYER_CLICK_LIST_SETTINGS_K.value,
                    exPrayerViewModel.getLocationName(),
                    AzanRingtoneUtils.getAzanRingtones(),
                    settingViewModel.isNotificationEnabled(),
                    settingViewModel.isSoundEnabled(),
                    settingViewModel.getToneUsed(),
                    settingViewModel.azanVolumeValue,
                    JsonUtils.getPhoneRingMode(this),
                    PrayerSettingsHelper.getPrayerNotificationSummary(this)
            )
            PrayerAnalytics.trackAzanCardBottomBarEvent(userStatus,
                    SC.BEHAVIOUR.PRAYER_CLICK_LIST_SETTINGS_K,
                    SC.TARGET_TYPE.PRAYER_CLICK_LIST_SETTINGS,
                    SC.TARGET_VAULE.PRAYER_CLICK_LIST_SETTINGS_ISSUE.value,
                    SC.LOCATION.PRAYER_SETTINGS_PAGE,
                    exPrayerViewModel.getLocationName(),
                    AzanRingtoneUtils.getAzanRingtones(),
                    settingViewModel.isNotificationEnabled(),
                    settingViewModel.isSoundEnabled(),
                    settingViewModel.getToneUsed(),
                    settingViewModel.azanVolumeValue,
                    JsonUtils.getPhoneRingMode(this),
                    PrayerSettingsHelper.getPrayerNotificationSummary(this))

        }
        // The battery and auto-start rows only open dialogs. Any settings page is opened later,
        // from the dialog's positive button.
        mBinding.sectionEleven.clickArea.setOnClickListener {
            settingViewModel.trackBatterySettingClick()
            showBatteryOptimizationDialog()
        }
        // Despite the binding name, this row opens the auto-start dialog.
        mBinding.switchFajr.clickArea.setOnClickListener {

            settingViewModel.trackAutoStartSettingClick()
            showAutoStartDialog()
        }
        mBinding.sectionSix.clickArea.setOnClickListener {
            PrayerAnalytics.trackTestAdhanClick(getPath())
            showTestAdhanFragment()
            settingViewModel.trackTestAzanClick()

        }
        mBinding.sectionFour.clickArea.setOnClickListener {
            showFaqFragment()
            settingViewModel.trackFeedbackClick()

        }

        // The header button leaves the app for system sound settings.
        mBinding.headerLayout.soundSettingsButton.setOnClickListener {
            openSoundSettings()
        }


        mBinding.sectionEight.clickArea.setOnClickListener {
            ActivityNavigator.instance.openHijriCorrection(this)
            settingViewModel.trackHijriCorrectionClick()
        }

    }

    override fun onBackPressed() {
        // Result 31 is set on every back press, including presses that only close a fragment.
        setResult(31)
        // The fragments are checked in a fixed order, and only the first visible one is hidden.
        // The activity finishes only when none of the four is visible.
        when {
            adhanFragment.isVisible -> {
                hideAdhanFragment()
                // Correction data is reloaded after the manual correction fragment closes.
                settingViewModel.refreshCorrectionData()
                PrayerAnalytics.trackCorrectionBackClick()
                PrayerAnalytics.trackRemindBeforeBackResult(settingViewModel.userStatus)

            }
            adhanReminderFragment.isVisible -> {
                hideReminderFragment()
                PrayerAnalytics.trackRemindBeforeBackClick()
                PrayerAnalytics.trackRemindBeforeResult(settingViewModel.userStatus)

            }
            adhanTestFragment.isVisible -> {
                hideTestFragment()
                PrayerAnalytics.trackTestAdhanBackClick()
                PrayerAnalytics.trackTestAdhanNavResult(settingViewModel.userStatus)

            }
            adhanFeedbackFragment.isVisible -> {
                hideFeedbackFragment()
                PrayerAnalytics.trackFeedbackBackClick()
                PrayerAnalytics.trackFeedbackNavResult(settingViewModel.userStatus)

            }
            else -> {
                super.onBackPressed()
                settingViewModel.trackBackButtonClick()
            }
        }
    }

    /**
     * Returns -1 because initView inflates the layout itself through DataBindingUtil.
     */
    override fun layoutResourceID(savedInstanceState: Bundle?): Int = -1

    override fun registerObserver() {
        // The value is a stream volume index. FLAG_SHOW_UI shows the system volume panel, and the
        // percentage is then posted against the seek bar max. A SecurityException shows a toast
        // only when its message matches the Do Not Disturb text; any other message is ignored.
        settingViewModel.onSeekBarChangedByUser.observe(this) {
            try {
                audioManager.setStreamVolume(getAudioStreamType(), it, AudioManager.FLAG_SHOW_UI)
                settingViewModel.postProgressValueInPercent(it, mBinding.headerLayout.volumeSeekBar.max)
            } catch (e: SecurityException) {
                if (e.message == "Not allowed to change Do Not Disturb state") {
                    ToastUtils2.show(getString(R.string.zen_mode_hint))
                }
            }
        }
        // Toggling the alarm can change the stream that getAudioStreamType returns, so the seek
        // bar and the volume keys are re-pointed at it.
        settingViewModel.alarmEnableLiveData.observe(this) {
            updateVolumeUi()
            setVolumeControlStream(getAudioStreamType())
        }
        // A disabled state dims the section to half opacity without disabling it.
        settingViewModel.prayerNotificationEnableLiveData.observe(this) {
            if (it) {
                mBinding.sectionFive.root.alpha = 1.0f
            } else {
                mBinding.sectionFive.root.alpha = 0.5f
            }
        }
        settingViewModel.prayerSoundEnableLiveData.observe(this) {
            if (it) {
                mBinding.headerLayout.root.alpha = 1.0f
            } else {
                mBinding.headerLayout.root.alpha = 0.5f
            }
        }
    }

    /**
     * Example: a current volume of 3 on a stream with max 7 sets the seek bar max to 7, the
     * current progress to 3, and posts the percentage for (3, 7). Calling it again replaces the
     * earlier listener, so only one is ever active.
     */
    private fun updateVolumeUi() {
        val streamVolume = audioManager.getStreamVolume(getAudioStreamType())
        val streamMaxVolume = audioManager.getStreamMaxVolume(getAudioStreamType())
        mBinding.headerLayout.volumeSeekBar.max = streamMaxVolume
        settingViewModel.setCurProgressValue(streamVolume)
        settingViewModel.postProgressValueInPercent(streamVolume, mBinding.headerLayout.volumeSeekBar.max)
        settingViewModel.onRingerModeChanged(audioManager.ringerMode, streamVolume)
        mBinding.headerLayout.volumeSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                settingViewModel.trackVolumeSeekbarClick()
            }

            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // The fromUser flag is passed along, so the view model can tell a drag apart from
                // the progress updates made here.
                settingViewModel.onProgressChanged(progress, fromUser)
            }
        })
    }

    /**
     * Every volume read and write in this class goes through this one choice of stream.
     */
    internal fun getAudioStreamType(): Int {
        return prayerTimeManager.getAudioStreamType()
    }

    override fun onDestroy() {
        super.onDestroy()
        val audioStreamType = getAudioStreamType()
        val vol = audioManager.getStreamVolume(audioStreamType)
        val streamMaxVolume = audioManager.getStreamMaxVolume(audioStreamType)
        // The 1f factor forces float division. For example, a volume of 5 out of 15 is logged as
        // 0.33333334, where integer division would give 0.
        PrayerAnalytics.trackAdjustVolumeResult(getPath(), ((1f * vol) / streamMaxVolume).toString(),
                (if (audioStreamType == AudioManager.STREAM_ALARM) "alarm" else "ring"))
        // Hands the volume keys back to the system stream and unregisters the receiver registered
        // in initData.
        setVolumeControlStream(AudioManager.STREAM_SYSTEM)
        unregisterReceiver(volumeReceiver)
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so returning from the overlay permission screen hides
        // sectionTwo at once once permission is granted.
        if (PermissionHelper.hasOverlayPermission(this@ExPrayerSettingActivity)) {
            mBinding.sectionTwo.root.visibility = View.GONE
        } else {
            mBinding.sectionTwo.root.visibility = View.VISIBLE
        }

    }

    /**
     * Screen name passed as the path to the analytics calls on this page.
     */
    override fun getPath(): String {
        return FA.SCREEN.PrayerSetting.value
    }
}
