/*
 * Lets the user set prayer-alert volume, alarm mode and daily reminder switches, shows the chosen
 * location and any saved manual prayer-time correction, and logs analytics about these settings.
 * onCreate wires every control, and a system volume broadcast receiver keeps the seek bar, the
 * percent label and the silent-mode hint in step with the real stream volume. A drag on the seek
 * bar is only applied when the touch ends; the volume is then re-read 500 ms later through a
 * disposable timer that any new broadcast or the destroy path cancels. The volume and notification
 * state seen on entry are compared with the state on destroy to choose which analytics events to
 * send. Manual correction opens AdhanFragment over the screen, and both back paths close that
 * fragment before they close the activity.
 */
package co.rendavo.android.module.prayertime.ui.activity

import app.account.AccountManager
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import co.rendavo.android.AppContextProvider
import co.rendavo.android.analytics.FA
import co.rendavo.android.analytics.GA
import co.rendavo.android.analytics.ThirdPartyAnalytics
import co.rendavo.android.base.ActivityNavigator
import co.rendavo.android.base.BaseActivity2
import co.rendavo.android.module.prayertime.data.model.PrayerTimeFixInfo
import co.rendavo.android.module.prayertime.manager.PrayerTimeManager
import co.rendavo.android.module.prayertime.ui.fragment.AdhanFragment
import co.rendavo.android.module.quran.view.TouchableToolbar
import logging.Logger
import co.rendavo.android.util.NotificationHelper
import co.rendavo.android.util.PermissionHelper
import co.rendavo.android.util.ToastUtils2
import co.lanrozo.module.exprayer.ui.dialog.ExPrayerOverlayPermissionPopup
import com.sylalor.android.R
import com.sylalor.android.analytics.dataanalytics.enumeration.Prayer
import com.lanrozo.prayer.location.AILocationInfo
import com.lanrozo.prayer.notification.AIPrayerNotificationManager
import com.lanrozo.prayer.notification.receiver.AIPrayerTimeReceiver
import com.lanrozo.prayer.prayertime.data.PrayerTimeMode
import com.lanrozo.prayer.prayertime.data.PrayerTimeType
import com.lanrozo.prayer.utils.MmkvUtils
import io.reactivex.disposables.Disposable
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlin.properties.Delegates
import org.jetbrains.anko.attempt
import schedulers.IoScheduler
import app.volume.VolumeChangeReceiver
import storage.AppSession

class AdhanNotificationActivity : BaseActivity2(), SeekBar.OnSeekBarChangeListener, PrayerTimeView,
    AdhanCallbacks {

    companion object

    /**
     * Largest index for the current stream. It stays 0 until initVolumeState runs, and
     * toVolumePercent divides by it.
     */
    private var maxVolume = 0

    /**
     * Volume captured by the first initVolumeState call only. Later calls, such as those from the
     * alarm switch, leave it alone, so onDestroy compares against the entry value.
     */
    private var initialVolume: Int? = null

    /**
     * Notification permission state when the screen opened; onDestroy logs an on or off event only
     * when it differs from the state at exit.
     */
    private var notificationAllowedAtEntry = false

    /**
     * Pending delayed re-read scheduled by applyVolumeProgress; null until the first volume
     * change.
     */
    private var volumeDisposable: Disposable? = null

    /**
     * Set by the receiver when the stream reads 0. It makes the silent-mode hint show even in
     * normal ringer mode.
     */
    private var suspectVolumeIncorrect = false

    lateinit var mFragmentManager: FragmentManager

    lateinit var anPresenter: AdhanNotificationPresenter

    lateinit var accountRepo: AccountManager

    private var locationChecked = false

    /**
     * Becomes true on any daily reminder toggle and is never cleared, so every later onStop also
     * calls resetAlarm.
     */
    private var reminderChanged = false

    lateinit var prayerTimeManager: PrayerTimeManager

    private lateinit var audioManager: AudioManager

    private val toolbar by lazy(LazyThreadSafetyMode.NONE) { findViewById<TouchableToolbar>(R.id.toolbar) }

    private val volumePercent by lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.volumePercent) }

    private val volumeSeekBar by lazy(LazyThreadSafetyMode.NONE) { findViewById<SeekBar>(R.id.volumeSeekBar) }

    private val alarmSwitch by lazy(LazyThreadSafetyMode.NONE) { findViewById<SwitchCompat>(R.id.alarmSwitch) }

    private val silentModeHint by lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.silentModeHint) }

    private val notificationLayout by lazy(LazyThreadSafetyMode.NONE) { findViewById<ConstraintLayout>(R.id.notificationLayout) }

    private val locationLayout by lazy(LazyThreadSafetyMode.NONE) { findViewById<ConstraintLayout>(R.id.locationLayout) }

    private val visitTeachLayout by lazy(LazyThreadSafetyMode.NONE) { findViewById<ConstraintLayout>(R.id.visitTeachLayout) }

    private val warningLayout by lazy(LazyThreadSafetyMode.NONE) { findViewById<LinearLayout>(R.id.warningLayout) }

    private val warningTv by lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.warningTv) }

    private val locationCity by lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.locationCity) }

    private val testLayout by lazy(LazyThreadSafetyMode.NONE) { findViewById<ConstraintLayout>(R.id.testAdhanLayout) }

    private val manualCorrectionLayout by lazy(LazyThreadSafetyMode.NONE) { findViewById<ConstraintLayout>(R.id.manualCorrectionLayout) }

    private val manualCorrection by lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.manualCorrection) }

    private val itemTutQuranReading by lazy(LazyThreadSafetyMode.NONE) { findViewById<ConstraintLayout>(R.id.itemTutQuranReading) }

    private val itemTutDhikr by lazy(LazyThreadSafetyMode.NONE) { findViewById<ConstraintLayout>(R.id.itemTutDhikr) }

    private val itemTutDuas by lazy(LazyThreadSafetyMode.NONE) { findViewById<ConstraintLayout>(R.id.itemTutDuas) }

    private val itemTutVerse by lazy(LazyThreadSafetyMode.NONE) { findViewById<ConstraintLayout>(R.id.itemTutVerse) }

    private val viewAlarmPopsUpLine by lazy(LazyThreadSafetyMode.NONE) { findViewById<View>(R.id.view_alarmPopsUp_line) }

    private val alarmPopsUpLayout by lazy(LazyThreadSafetyMode.NONE) { findViewById<ConstraintLayout>(R.id.alarmPopsUpLayout) }

    private val alarmPopsUpSwitch by lazy(LazyThreadSafetyMode.NONE) { findViewById<SwitchCompat>(R.id.alarmPopsUpSwitch) }

    /**
     * Seek bar value chosen by the user during the current drag, or -1 when nothing is pending.
     */
    private var pendingProgress = -1

    private var adhanFragment = AdhanFragment()

    /**
     * The setter refreshes the silent-mode hint. The starting value 2 does not fire the observer,
     * so the hint first updates on the first assignment.
     */
    private var ringerMode: Int by Delegates.observable(2) { _, _, newValue ->
        updateSilentModeHint(newValue)
    }

    /**
     * Every assignment redraws the percent label. Callers pass a percent from toVolumePercent, not
     * a raw stream index.
     */
    private var progressNum: Int by Delegates.observable(0) { _, _, newValue ->
        // Zero volume shows in red and any other value in black.
        volumePercent.setTextColor(if (newValue == 0) android.graphics.Color.parseColor("#ff5555") else androidx.core.content.ContextCompat.getColor(this, R.color.black))
        volumePercent.text = "$newValue%"
    }

    private val volumeReceiver by lazy(LazyThreadSafetyMode.NONE) {
        object : VolumeChangeReceiver() {
            // Re-reads the stream volume and ringer mode whenever the system reports a change
            override fun onReceive(context: Context?, intent: Intent?) {
                // Drops any pending delayed re-read so an older reading cannot overwrite this
                // fresher one.
                cancelVolumeTimer()
                val volume = audioManager.getStreamVolume(getStreamType())
                // Must run before the ringerMode assignment on the next line, because that
                // assignment's observer reads this flag when deciding on the hint.
                suspectVolumeIncorrect = volume == 0
                ringerMode = audioManager.ringerMode
                updateVolumeProgress(volume)
            }
        }
    }

    /**
     * Asked fresh on each call, so the stream type can change after alarm mode is toggled.
     */
    private fun getStreamType(): Int {
        return prayerTimeManager.getAudioStreamType()
    }

    fun getPrayerUserStatus(): Prayer.PrayerUserStatus {
        return if (accountRepo.hasSignAccount()) Prayer.PrayerUserStatus.LOGIN else Prayer.PrayerUserStatus.NOTLOGIN
    }

    override fun getPath(): String {
        return FA.SCREEN.PrayerSetting.value
    }

    override fun useInject(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_adhan_notification)
        // Runs before any listener that shows or hides adhanFragment, so mFragmentManager is set
        // first.
        init()
        notificationAllowedAtEntry = NotificationHelper.isNotificationEnabled(this)
        // Has to be assigned before initVolumeState below; the lateinit field would throw if it
        // were read earlier.
        audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // Same branching as onBackPressed: closes the correction fragment and refreshes the
        // correction text if the fragment is showing, otherwise finishes.
        toolbar.setNavigationOnClickListener {
            if (adhanFragment.isVisible) {
                hideAdhanFragment()
                showFixedPrayerTime()
            } else {
                finish()
            }
        }
        // Set before the listener is attached, so restoring the saved state logs no analytics
        // event and does not rerun initVolumeState.
        alarmSwitch.isChecked = prayerTimeManager.isAlarmMode()
        alarmSwitch.setOnCheckedChangeListener { _, isChecked ->
            val category = GA.Category.PrayerTimeSettings
            val action = GA.Action.SetAlarm
            val label: GA.Label? = if (isChecked) GA.Label.ON else GA.Label.OFF
            ThirdPartyAnalytics.logEvent(category, action, label?.value, null)
            prayerTimeManager.setNotificationVibrate(isChecked)
            // Reloads max volume and current level, since the stream type may differ after the
            // mode change.
            initVolumeState()
        }
        alarmSwitch.visibility = View.VISIBLE
        volumeSeekBar.setOnSeekBarChangeListener(this)
        initVolumeState()
        warningLayout.visibility = View.VISIBLE
        warningLayout.setOnClickListener {
            warningLayout.visibility = View.GONE
            // Tapping the warning hides it and asks the presenter to reload; showCity shows it
            // again with new text.
            anPresenter.refresh()
        }
        testLayout.setOnClickListener {
            val info = AILocationInfo()
            val calendar = Calendar.getInstance()
            // Calendar field 13 is SECOND, so the test alert is scheduled 10 seconds from now,
            // which matches the toast.
            calendar.add(13, 10)
            AIPrayerTimeReceiver.setPrayerAlarm(this, PrayerTimeMode(PrayerTimeType.Test, "NOW", calendar.timeInMillis), info)
            ToastUtils2.showToast(getString(R.string.help_toast_10_seconds))
        }
        manualCorrectionLayout.setOnClickListener { showAdhanFragment() }
        locationLayout.setOnClickListener { ActivityNavigator.openLocation(this) }
        visitTeachLayout.setOnClickListener { ActivityNavigator.openHelp(this) }
        registerVolumeReceiver()
        // attempt swallows any exception, including a failed cast when the presenter is another
        // implementation.
        attempt {
            (anPresenter as AdhanNotificationPresenterImpl).refreshState()
        }
        (itemTutQuranReading.getViewById(R.id.tv_title) as TextView).text = getString(R.string.quran_reading_reminder)
        (itemTutDhikr.getViewById(R.id.tv_title) as TextView).text = getString(R.string.dhikr_reminder)
        (itemTutDuas.getViewById(R.id.tv_title) as TextView).text = getString(R.string.daily_duas_reminder)
        (itemTutVerse.getViewById(R.id.tv_title) as TextView).text = getString(R.string.daily_verse_reminder)
        val quranReadingSwitch = itemTutQuranReading.getViewById(R.id.sc_switch) as SwitchCompat
        val dhikrSwitch = itemTutDhikr.getViewById(R.id.sc_switch) as SwitchCompat
        val duasSwitch = itemTutDuas.getViewById(R.id.sc_switch) as SwitchCompat
        val verseSwitch = itemTutVerse.getViewById(R.id.sc_switch) as SwitchCompat
        // Each flag defaults to true when nothing is stored. States are set before the listeners
        // below exist, so loading them does not mark reminderChanged.
        quranReadingSwitch.isChecked = MmkvUtils.getInstance().getDailyFlag("QuranReadingReminder", true)
        dhikrSwitch.isChecked = MmkvUtils.getInstance().getDailyFlag("DhikrReminder", true)
        duasSwitch.isChecked = MmkvUtils.getInstance().getDailyFlag("DailyDuasReminder", true)
        verseSwitch.isChecked = MmkvUtils.getInstance().getDailyFlag("DailyVerseReminder", true)
        quranReadingSwitch.setOnCheckedChangeListener { _, isChecked ->
            reminderChanged = true
            MmkvUtils.getInstance().setDailyFlag("QuranReadingReminder", isChecked)
        }
        dhikrSwitch.setOnCheckedChangeListener { _, isChecked ->
            reminderChanged = true
            MmkvUtils.getInstance().setDailyFlag("DhikrReminder", isChecked)
        }
        duasSwitch.setOnCheckedChangeListener { _, isChecked ->
            reminderChanged = true
            MmkvUtils.getInstance().setDailyFlag("DailyDuasReminder", isChecked)
        }
        verseSwitch.setOnCheckedChangeListener { _, isChecked ->
            reminderChanged = true
            MmkvUtils.getInstance().setDailyFlag("DailyVerseReminder", isChecked)
        }
        // The switch is forced back to off and the overlay permission popup is shown instead;
        // onResume hides the whole row once the permission is granted.
        alarmPopsUpSwitch.setOnCheckedChangeListener { buttonView, _ ->
            buttonView.isChecked = false
            ExPrayerOverlayPermissionPopup.show(buttonView.context)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        cancelVolumeTimer()
        // Logs a non-zero adjustment only when the screen opened at volume 0 and the stream is no
        // longer 0 on exit.
        if (audioManager.getStreamVolume(getStreamType()) != 0) {
            val integer = initialVolume
            if (integer != null && integer == 0) {
                val category = GA.Category.PrayerTimeSettings
                val action = GA.Action.AdjustVolumeNonZero
                ThirdPartyAnalytics.logEvent(category, action, null, null)
            }
        }
        val bool = NotificationHelper.isNotificationEnabled(this)
        if (!notificationAllowedAtEntry && bool) {
            val category = GA.Category.PrayerTimeSettings
            val action = GA.Action.LeaveSettingsAllowNotificationIsOn
            ThirdPartyAnalytics.logEvent(category, action, null, null)
        }
        if (notificationAllowedAtEntry && !bool) {
            val category = GA.Category.PrayerTimeSettings
            val action = GA.Action.LeaveSettingsAllowNotificationIsOff
            ThirdPartyAnalytics.logEvent(category, action, null, null)
        }
        // Pairs with registerVolumeReceiver in onCreate.
        unregisterReceiver(volumeReceiver)
    }

    override fun onBackPressed() {
        if (adhanFragment.isVisible) {
            hideAdhanFragment()
            showFixedPrayerTime()
        } else {
            super.onBackPressed()
        }
    }

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        AdhanLogger.log("fromUser $fromUser")
        // Programmatic updates from updateVolumeProgress arrive with fromUser false, so they never
        // become a pending change.
        if (fromUser)
            pendingProgress = progress
    }

    override fun onResume() {
        super.onResume()
        // The pop-up row is offered only while the overlay permission is missing, and it is
        // rechecked each time the user returns.
        if (PermissionHelper.hasOverlayPermission(this)) {
            viewAlarmPopsUpLine.visibility = View.GONE
            alarmPopsUpLayout.visibility = View.GONE
        } else {
            viewAlarmPopsUpLine.visibility = View.VISIBLE
            alarmPopsUpLayout.visibility = View.VISIBLE
        }
        // Refreshed here so a correction saved in AdhanFragment or elsewhere appears when the
        // screen returns.
        showFixedPrayerTime()
    }

    override fun onStop() {
        super.onStop()
        if (reminderChanged)
            // Reschedules prayer alarms so the changed daily reminder flags take effect.
            AIPrayerNotificationManager.getInstance().resetAlarm()
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        AdhanLogger.log("onStopTrackingTouch")
        val progress = pendingProgress
        // Only a user drag sets a value of 0 or more, so a tap that did not move the thumb changes
        // nothing.
        if (progress >= 0) {
            try {
                applyVolumeProgress(progress)
            } catch (securityException: SecurityException) {
                // Only this exact message gets the hint toast and a reset of the bar to 0; any
                // other SecurityException is caught without feedback.
                if (securityException.message == "Not allowed to change Do Not Disturb state") {
                    ToastUtils2.showToast(getString(R.string.zen_mode_hint))
                    seekBar?.progress = 0
                }
            }
        }
        // Reset on every path so the next drag starts clean.
        pendingProgress = -1
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        AdhanLogger.log("onStartTrackingTouch")
    }

    override fun setPresenter(presenter: AdhanNotificationPresenter) {}

    override fun showPrayerTimes() {
        warningLayout.visibility = View.GONE
    }

    override fun showLocation(info: AILocationInfo?) {
        if (!locationChecked)
            // Once a null location has been seen, the flag stays true.
            locationChecked = info == null
        if (info != null) {
            locationCity.text = info.displayName
        } else {
            locationCity.text = getString(R.string.select_location)
        }
    }

    override fun showCity(text: String?) {
        // Replaces the warning text and shows the warning again.
        if (warningTv != null)
            warningTv.text = text
        warningLayout.visibility = View.VISIBLE
    }

    private fun init() {
        mFragmentManager = supportFragmentManager
        if (adhanFragment == null)
            adhanFragment = AdhanFragment()
    }

    /**
     * Binds the hardware volume keys to the current stream, then reloads ringer mode, max volume
     * and current volume into the UI.
     */
    private fun initVolumeState() {
        setVolumeControlStream(getStreamType())
        ringerMode = audioManager.ringerMode
        AdhanLogger.log("ringerMode mode $ringerMode stream type ${getStreamType()}")
        val i = audioManager.getStreamVolume(getStreamType())
        maxVolume = audioManager.getStreamMaxVolume(getStreamType())
        // Must be set before updateVolumeProgress so the progress value fits the new range.
        volumeSeekBar.max = maxVolume
        AdhanLogger.log("max $maxVolume current $i")
        if (initialVolume == null) {
            initialVolume = i
            if (i == 0) {
                val category = GA.Category.PrayerTimeSettings
                val action = GA.Action.EnterSettingsVolumeZero
                ThirdPartyAnalytics.logEvent(category, action, null, null)
            }
        }
        updateVolumeProgress(i)
    }

    private fun updateSilentModeHint(newValue: Int) {
        val i = getStreamType()
        // 4 is AudioManager.STREAM_ALARM. The alarm stream never shows the hint; for other streams
        // it is hidden only in ringer mode 2 (RINGER_MODE_NORMAL) when the volume was not last
        // seen at 0.
        if (i == 4) {
            silentModeHint.visibility = View.GONE
        } else if (!suspectVolumeIncorrect && newValue == 2) {
            silentModeHint.visibility = View.GONE
        } else {
            silentModeHint.visibility = View.VISIBLE
        }
        AdhanLogger.log("newValue $newValue streamType $i suspectVolumeIncorrect $suspectVolumeIncorrect")
    }

    /**
     * Takes a raw stream index. Setting the bar here counts as non-user input, so it does not
     * touch pendingProgress.
     */
    private fun updateVolumeProgress(progress: Int) {
        progressNum = toVolumePercent(progress)
        volumeSeekBar.progress = progress
    }

    private fun applyVolumeProgress(progress: Int) {
        AdhanLogger.log("setVolumeByProgress  progress $progress")
        // Flag 1 is AudioManager.FLAG_SHOW_UI, so the system volume panel appears as well.
        audioManager.setStreamVolume(getStreamType(), progress, 1)
        // Shows the requested value right away, before the system confirms it.
        progressNum = toVolumePercent(progress)
        cancelVolumeTimer()
        // Re-read the actual volume shortly after setting it
        volumeDisposable = IoScheduler.get().scheduleDirect({
            runOnUiThread { updateVolumeProgress(audioManager.getStreamVolume(getStreamType())) }
        }, 500L, TimeUnit.MILLISECONDS)
    }

    private fun cancelVolumeTimer() {
        val disposable = volumeDisposable
        if (disposable != null && !disposable.isDisposed)
            disposable.dispose()
    }

    private fun toVolumePercent(volume: Int): Int {
        // Float math then truncation. For example, volume 7 with max 15 gives 700 / 15 = 46.67,
        // shown as 46%. With max 0 and volume 0 the result is NaN, which becomes 0.
        return (volume * 100.0F / maxVolume).toInt()
    }

    private fun registerVolumeReceiver() {
        registerReceiver(volumeReceiver, VolumeChangeReceiver.createFilter())
    }

    private fun showAdhanFragment() {
        // Slides right on enter and left on pop. An already added fragment is only shown again, so
        // its state is kept.
        val fragmentTransaction = mFragmentManager.beginTransaction()
        fragmentTransaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right)
        if (adhanFragment.isAdded) {
            fragmentTransaction.show(adhanFragment)
        } else {
            fragmentTransaction.add(R.id.fl_content, adhanFragment)
        }
        // Commits synchronously, so isVisible checks made right after see the new state.
        fragmentTransaction.commitNowAllowingStateLoss()
    }

    /**
     * Commits even when nothing was hidden; callers then refresh the correction text.
     */
    fun hideAdhanFragment() {
        val fragmentTransaction = mFragmentManager.beginTransaction()
        if (adhanFragment.isVisible)
            fragmentTransaction.hide(adhanFragment)
        fragmentTransaction.commitNowAllowingStateLoss()
    }

    private fun showFixedPrayerTime() {
        // Reads the saved correction under a fixed session key. When nothing is stored, the
        // previous text is left unchanged.
        val prayerTimeFixInfo = AppSession.getInstance(AppContextProvider.getApplication()).get("sp_key_prayertime_fix", PrayerTimeFixInfo::class.java)
        if (prayerTimeFixInfo != null)
            manualCorrection.text = prayerTimeFixInfo.toString()
    }
}
