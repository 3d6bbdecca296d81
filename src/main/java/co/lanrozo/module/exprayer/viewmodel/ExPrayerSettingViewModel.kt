/*
 * Backs a prayer-time settings screen by turning switch, seek bar and list events into LiveData
 * values, storing the chosen settings through PrayerTimeManager, PrayerPrefs and
 * AzanRingtoneUtils, and reporting user actions to two analytics sinks. The notification, sound
 * and Jumat switch listeners update their LiveData first. They then call
 * refreshAzanNotificationMode, which folds the notification and sound flags into one
 * NotificationMode, stores it and sends it to PrayerFeedbackExRepo, and only after that fire their
 * tracking call, so the logged value is the new state. Construction runs the init blocks in
 * declaration order: they seed the switches from the stored mode, post the reminder-offset label,
 * load the Fajr adhan list and post the correction text. The adhan list is one mutable list,
 * adhanItems, which is posted to observers and also edited in place by the selection calls. Every
 * Oracle tracking call reads userStatus, so accountRepo must be assigned before any of them runs.
 */
package co.lanrozo.module.exprayer.viewmodel

import android.media.AudioManager
import android.widget.CompoundButton

import androidx.lifecycle.MutableLiveData

import app.account.AccountManager

import co.rendavo.android.OracleApp
import co.rendavo.android.analytics.EventBuilder
import co.rendavo.android.analytics.FA
import co.rendavo.android.analytics.OracleAnalytics
import co.rendavo.android.AppContextProvider
import co.rendavo.android.module.prayertime.data.model.PrayerTimeFixInfo
import co.rendavo.android.module.prayertime.manager.PrayerTimeManager
import co.rendavo.android.util.DeviceIdHelper
import co.rendavo.android.util.ResourceUtils
import co.rendavo.android.util.RemoteConfig
import co.lanrozo.module.exprayer.data.entity.ExPrayerAdhanSettingEntity
import co.lanrozo.module.exprayer.repo.PrayerFeedbackExRepo
import co.lanrozo.module.exprayer.ui.GuideNotificationModeFragment
import co.lanrozo.module.exprayer.ui.GuideNotificationModeFragment.NotificationMode
import co.lanrozo.module.exprayer.ui.dialog.ExPrayerOverlayPermissionPopup

import com.sylalor.android.R
import com.sylalor.android.analytics.dataanalytics.enumeration.Prayer
import com.sylalor.android.analytics.dataanalytics.enumeration.Prayer.PrayerUserStatus
import com.sylalor.android.analytics.dataanalytics.enumeration.Prayer.PrayerValue
import com.sylalor.android.analytics.dataanalytics.model.LogObject
import com.sylalor.android.analytics.dataanalytics.model.SC.BEHAVIOUR
import com.sylalor.android.analytics.dataanalytics.model.SC.LOCATION
import com.sylalor.android.analytics.dataanalytics.model.SC.TARGET_TYPE
import com.sylalor.android.analytics.dataanalytics.model.SC.TARGET_VAULE
import com.sylalor.android.analytics.dataanalytics.payload.PrayerPayloadBuilder
import com.oracle.commonsdk.sdk.mvvm.base.BaseViewModel
import com.lanrozo.prayer.location.AILocationInfo
import com.lanrozo.prayer.location.AILocationManager
import com.lanrozo.prayer.notification.data.PrayerSoundType
import com.lanrozo.prayer.prayertime.data.PrayerTimeType

import app.callbacks.UnitCallback

import storage.AppSession

import prayer.alarm.SoundNames

import prefs.PrayerPrefs

import azan.AzanRingtoneUtils

/**
 * Each constructor dependency is used for storage or lookup. prayerTimeManager handles the
 * notification mode, vibrate, audio stream and Jumat flags. prayerConfigCached holds the global
 * adhan toggle. prayerFeedbackExRepo takes state and feedback uploads. remoteConfig supplies the
 * adhan sound configuration that is passed to SoundNames.
 */
class ExPrayerSettingViewModel(
    private val prayerTimeManager: PrayerTimeManager,
    private val prayerConfigCached: PrayerPrefs,
    private val prayerFeedbackExRepo: PrayerFeedbackExRepo,
    private val remoteConfig: RemoteConfig
) : BaseViewModel() {

    /**
     * The selected adhan entity for the current prayer type, or null. setCurSelectedItem and
     * setSelectedType write it, and setAdhanSwitchEnable reads it to copy its sound to every
     * prayer.
     */
    private var curSelectedItem: ExPrayerAdhanSettingEntity? = null

    /**========================Azan switch:start============================*/
    val alarmEnableLiveData = MutableLiveData(prayerTimeManager.isAlarmMode())
    /**
     * This flag and the notification flag below both start from isAlarmMode(), but the first init
     * block overwrites both through refreshNotificationModeSelection. Observers therefore see the
     * stored notification mode, not this seed.
     */
    val prayerSoundEnableLiveData = MutableLiveData(prayerTimeManager.isAlarmMode())
    val prayerNotificationEnableLiveData = MutableLiveData(prayerTimeManager.isAlarmMode())
    /**
     * Seeded from the same cached flag that setJumatNotificationIsEnabled writes and
     * isJumatNotificationEnabled reads, so the switch opens in its stored position.
     */
    val prayerJumatSoundEnableLiveData = MutableLiveData(prayerTimeManager.isNotificationCached())
    /**
     * Nothing in this class writes this value; the alarm-up listener below resets its switch
     * instead of storing a choice.
     */
    val prayerAlarmUpEnableLiveData = MutableLiveData(false)
    /**
     * The order in this handler matters, because refreshAzanNotificationMode reads both flags and
     * the tracker reads the notification flag that was just set.
     */
    val onNotificationSwitchChangedListener =
        CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
            prayerNotificationEnableLiveData.value = isChecked
            // Sound without notification is not kept. Switching notifications off also clears the
            // sound flag, so the pair becomes (false, false), which maps to SILENCE.
            if (!isChecked) {
                prayerSoundEnableLiveData.value = false
            }
            refreshAzanNotificationMode()

            // Runs after the LiveData update, so the logged YES or NO is the position the user
            // just chose.
            trackNotificationSwitchClick()
        }
    /**
     * This handler leaves the notification flag alone, so turning sound on while notifications are
     * off still yields SILENCE in refreshAzanNotificationMode.
     */
    val onSoundSwitchChangedListener =
        CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
            prayerSoundEnableLiveData.value = isChecked
            refreshAzanNotificationMode()

            trackSoundSwitchClick()
        }

    val onSoundJumatSwitchChangedListener =
        CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
            setJumatNotificationIsEnabled(isChecked)
            prayerJumatSoundEnableLiveData.value = isChecked
            refreshAzanNotificationMode()
            trackSoundJumaahSwitchClick()
        }
    val onAlarmUpSwitchChangedListener =
        CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
            buttonView.isChecked = false
            ExPrayerOverlayPermissionPopup.show(buttonView.context)
        }
    /**========================Azan switch:end============================*/

    /**========================Seekbar progress:start============================*/
    val onSeekBarChangedByUser = MutableLiveData<Int>()
    /**
     * Text form of the volume, such as "46%", built by postProgressValueInPercent. azanVolumeValue
     * and the volume seek bar trackers read it.
     */
    val progressValueInPercent = MutableLiveData<String>()
    /**
     * Seek bar position set directly by setCurProgressValue, for example to 0 when
     * onRingerModeChanged finds the device silent.
     */
    val progressValue = MutableLiveData<Int>()
    /**
     * True when onRingerModeChanged decides the azan would not be heard on the current stream and
     * ringer state.
     */
    val showSilentHint = MutableLiveData<Boolean>()

    /**
     * Forwards only user drags to onSeekBarChangedByUser. Changes made from code, such as
     * setCurProgressValue(0), arrive with fromUser false and stop here, so they are not taken as
     * user input.
     */
    fun onProgressChanged(progress: Int, fromUser: Boolean) {
        if (!fromUser) {
            return
        }
        // postValue hands the value to the main thread later. If several drags are posted before
        // it runs, observers get only the last one.
        onSeekBarChangedByUser.postValue(progress)
    }

    /**
     * Falls back to "0%" before any percentage has been posted, so callers always get a percent
     * string.
     */
    val azanVolumeValue: String
        get() = progressValueInPercent.value ?: "0%"

    //设置当前进度值
    fun setCurProgressValue(progress: Int) {
        // Uses setValue, so it must be called on the main thread, unlike the postValue calls
        // around it.
        progressValue.value = progress
    }

    fun postProgressValueInPercent(progress: Int, maxProgress: Int) {
        // Multiplying before dividing keeps the integer result useful: progress 7 of max 15 gives
        // 700 / 15 = 46, so "46%". Dividing first would give 0 for anything below the maximum. A
        // maxProgress of 0 throws ArithmeticException.
        progressValueInPercent.postValue("${(progress * 100) / maxProgress}%")
    }

    /**
     * Decides whether to show the silent hint, using the stream that prayerTimeManager plays on
     * and the ringer mode and volume passed in by the caller.
     */
    fun onRingerModeChanged(ringerMode: Int, currentVolume: Int) {
        // On the alarm stream the hint is hidden whatever the ringer mode and volume, and the seek
        // bar is left as it is.
        if (prayerTimeManager.getAudioStreamType() == AudioManager.STREAM_ALARM) {
            showSilentHint.postValue(false)
            return
        }
        // Only normal ringer mode with a nonzero volume hides the hint. For example,
        // RINGER_MODE_NORMAL with volume 0, or RINGER_MODE_VIBRATE with volume 5, both fall
        // through to the silent branch.
        if (ringerMode == AudioManager.RINGER_MODE_NORMAL) {
            if (currentVolume != 0) {
                showSilentHint.postValue(false)
                return
            }
        }
        // The silent branch shows the hint and resets both the bar position and its text; the
        // arguments 0 and 100 make the text "0%".
        showSilentHint.postValue(true)
        setCurProgressValue(0)
        postProgressValueInPercent(0, 100)
    }
    /**========================Seekbar progress:end============================*/

    /**========================Correction:start============================*/
    val curBeforeTimeLiveData = MutableLiveData<String>()

    /**
     * This init block runs after every property declared above it and before those declared below.
     * It may therefore use the switch and seek bar LiveData and curBeforeTimeLiveData, but not
     * correctionLiveData. Its setValue calls mean the ViewModel must be created on the main
     * thread.
     */
    init {
        // Forces the alarm flag on and stores vibrate as true to match, overriding the isAlarmMode
        // seed; setAlarmEnabled makes the same pair of writes later.
        alarmEnableLiveData.value = true
        prayerTimeManager.setNotificationVibrate(true)
        // Replaces the isAlarmMode seeds of the notification and sound flags with the stored
        // notification mode.
        refreshNotificationModeSelection()
        refreshBeforeTime()
    }

    /**
     * Posts the label for the stored reminder offset, then has prayerTimeManager refresh the
     * prayer notification. Each call therefore refreshes the notification, even when the offset
     * has not changed.
     */
    fun refreshBeforeTime() {
        // When no object is stored under "sp_key_prayertime_fix", a default PrayerTimeFixInfo is
        // used, and its beforeTime decides the label. refreshCorrectionData reads the same key.
        val prayerTimeFixInfo = AppSession.getInstance(AppContextProvider.getContext())
            .getObject("sp_key_prayertime_fix", PrayerTimeFixInfo::class.java) ?: PrayerTimeFixInfo()
        val prayerTimeBefore = prayerTimeFixInfo.beforeTime.toLong()
        // Only the offsets 0, 2, 3, 5 and 10 have their own labels. Any other value, such as 7,
        // shows the same label as 0.
        val curString: String = when (prayerTimeBefore) {
            0L -> ResourceUtils.getString(R.string.Remind_Prayer_Time)
            2L -> ResourceUtils.getString(R.string.Remind_2min_before_Asr)
            3L -> ResourceUtils.getString(R.string.Remind_3min_before_Asr)
            5L -> ResourceUtils.getString(R.string.Remind_5min_before_Asr)
            10L -> ResourceUtils.getString(R.string.Remind_10min_before_Asr)
            else -> ResourceUtils.getString(R.string.Remind_Prayer_Time)
        }
        // postValue lets callers off the main thread use this method; the label reaches observers
        // asynchronously.
        curBeforeTimeLiveData.postValue(curString)
        prayerTimeManager.refreshPrayerNotification()
    }

    //手动修正数据
    val correctionLiveData = MutableLiveData<String>()
    /**
     * Posts the stored PrayerTimeFixInfo as text, in whatever form its toString produces. It uses
     * the same key and the same default as refreshBeforeTime.
     */
    fun refreshCorrectionData() {
        val prayerTimeFixInfo = AppSession.getInstance(AppContextProvider.getContext())
            .getObject("sp_key_prayertime_fix", PrayerTimeFixInfo::class.java) ?: PrayerTimeFixInfo()
        correctionLiveData.postValue("${prayerTimeFixInfo}")
    }
    /**========================Correction:end============================*/

    /**========================Adhan:start============================*/
    val selectedTypeNameLiveData =
        MutableLiveData(AzanRingtoneUtils.getPrayerTypeName(PrayerTimeType.Fajr))
    /**
     * Observers receive the adhanItems list object itself, not a copy. Later in-place changes,
     * such as the isSelected flips made by setCurSelectedItem, are visible through it without a
     * new post.
     */
    val adhanSettingItems = MutableLiveData<List<ExPrayerAdhanSettingEntity>>()
    /**
     * Holds the adhan switch's latest position and stays null until the switch first changes.
     */
    val adhanSwitchLiveData = MutableLiveData<Boolean>()
    /**
     * Seeded once from the stored adhan flag; nothing in this class updates it afterwards.
     */
    val adhanSwitchEnableLiveData = MutableLiveData(prayerConfigCached.isAdhanEnabled())
    /**
     * Backing list for adhanSettingItems, which setSelectedType rebuilds in place for each prayer
     * type.
     */
    val adhanItems = mutableListOf<ExPrayerAdhanSettingEntity>()

    // The list starts with the adhan options of Fajr
    init {
        // Built from the remote sound configuration, so the list matches the Fajr name seeded into
        // selectedTypeNameLiveData. curSelectedItem is not set here and stays null until a
        // selection call.
        adhanItems.addAll(
            SoundNames.buildSettingEntities(PrayerTimeType.Fajr, remoteConfig.getAdhanSoundConfig())
        )
        adhanSettingItems.postValue(adhanItems)
    }

    /**
     * Reports the new position through adhanSwitchLiveData without storing it;
     * setAdhanSwitchEnable does the storing.
     */
    val onAdhanSwitchChangedListener =
        CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
            adhanSwitchLiveData.postValue(isChecked)
        }

    /**
     * Declared after correctionLiveData so that the call can post into it. Moved into the first
     * init block, refreshCorrectionData would reach that field before its initializer runs, while
     * it is still null.
     */
    init {
        refreshCorrectionData()
    }

    /**
     * Writes the Jumat flag to prayerTimeManager's cache, which is where
     * prayerJumatSoundEnableLiveData is seeded from and isJumatNotificationEnabled reads.
     */
    private fun setJumatNotificationIsEnabled(isEnable: Boolean) {
        prayerTimeManager.setCachedNotificationEnabled(isEnable)
    }

    /**
     * Reads the stored flag on each access instead of the LiveData, so it reflects the last
     * setJumatNotificationIsEnabled call.
     */
    val isJumatNotificationEnabled: Boolean
        get() = prayerTimeManager.isNotificationCached()

    /**
     * Returns "true" or "false" for the sound flag. Construction always sets that flag, so the
     * empty string appears only if something later sets it to null.
     */
    fun isSoundEnabled(): String {
        val didProvide = prayerSoundEnableLiveData.value
        return if (didProvide != null) {
            didProvide.toString()
        } else ""

    }

    /**
     * Must be assigned before userStatus is read. Every tracker ending in ToOracle reads
     * userStatus, so calling one earlier throws UninitializedPropertyAccessException.
     */
    lateinit var accountRepo: AccountManager
    /**
     * Each trackXxxClick method reports one user action to two sinks. One is an EventBuilder event
     * posted with location, target, value, action and action code. The other is a LogObject added
     * to OracleAnalytics, whose reserved field carries ReservedParams as text. Both halves of
     * every pair use the same BEHAVIOUR entry. Neither half uses the other's result, so the order
     * varies between pairs without changing what is sent.
     */
    fun trackTestAzanClick() {
        trackTestAzanClickToFirebase()
        trackTestAzanClickToOracle()
    }

    /**
     * EventBuilder half of the test-azan click, sending TEST_FITUR as the value and list-settings
     * code J as the action code.
     */
    fun trackTestAzanClickToFirebase() {
        EventBuilder(FA.EVENTV2.CLICK)
            .addParam(FA.EVENT_PARAM.LOCATION, FA.EVENT_LOCATION.PrayerSettingsPage.value)
            .addParam(FA.EVENT_PARAM.TARGET, FA.PARAMS_TARGET.s_LPR101D.value)
            .addParam(FA.EVENT_PARAM.VALUE, FA.EVENT_VALUE.TEST_FITUR.value)
            .addParam(
                FA.EVENT_PARAM.ACTION,
                Prayer.PrayerEventName.PRAYER_CLICK_LIST_SETTINGS.value
            )
            .addParam(
                FA.EVENT_PARAM.ACTION_CODE,
                BEHAVIOUR.PRAYER_CLICK_LIST_SETTINGS_J.value
            ).post()
    }

    fun trackTestAzanClickToOracle() {
        // userStatus is evaluated here, at the moment of the click. ReservedParams is then turned
        // into a string with toString and stored in the reserved field.
        val reservedParams = PrayerPayloadBuilder.ReservedParams(
            eventName = Prayer.PrayerEventName.PRAYER_CLICK_LIST_SETTINGS.value,
            status = Prayer.PRAYER_STATUS.ON_ACTION,
            info = Prayer.PRAYER_INFO.INFO,
            type = Prayer.PRAYER_TYPE.SETTINGS,
            userStatus = userStatus
        )
        val logObject =
            LogObject.newBuilder().behaviour(BEHAVIOUR.PRAYER_CLICK_LIST_SETTINGS_J)
                .location(LOCATION.PRAYER_SETTINGS_PAGE)
                .target(
                    TARGET_TYPE.PRAYER_CLICK_LIST_SETTINGS,
                    TARGET_VAULE.PRAYER_CLICK_LIST_SETTINGS_D.value
                ).reserved(reservedParams.toString()).build()
        OracleAnalytics.getInstance().addLog(logObject)
    }

    /**
     * Passes the mode, state, device id and post type straight to
     * prayerFeedbackExRepo.buildStateBody; refreshAzanNotificationMode calls it twice for each
     * change.
     */
    fun postPrayerState(prayerMode: Int, state: Int, deviceID: String, type: Int) {
        prayerFeedbackExRepo.buildStateBody(prayerMode, state, deviceID, type)
    }

    fun sendFeedback(
        content: String,
        email: String?,
        title: String?,
        submitSuccess: () -> Unit,
        onFailed: () -> Unit
    ) {
        // Both callbacks are wrapped in new lambdas before going to the repository. Which callback
        // runs, and on which thread, depends on the repository.
        prayerFeedbackExRepo.sendFeedback(content, email, title, { submitSuccess() }, { onFailed() })
    }

    /**
     * LOGIN when accountRepo reports a signed-in account, otherwise NOTLOGIN. It is recomputed on
     * every read, so a sign-in while the screen is open changes the events that follow.
     */
    val userStatus: Prayer.PrayerUserStatus
        get() {
            return if (accountRepo.hasSignAccount()) {
                PrayerUserStatus.LOGIN
            } else {
                PrayerUserStatus.NOTLOGIN
            }
        }

    /**
     * Reports the manual-correction entry with the KOREKSI value and list-settings code H; the
     * EventBuilder half goes first.
     */
    fun trackMannualCorrectionClick() {
        trackMannualCorrectionClickToFirebase()
        trackMannualCorrectionClickToOracle()
    }

    fun trackMannualCorrectionClickToFirebase() {
        EventBuilder(FA.EVENTV2.CLICK)
            .addParam(FA.EVENT_PARAM.LOCATION, FA.EVENT_LOCATION.PrayerSettingsPage.value)
            .addParam(FA.EVENT_PARAM.TARGET, FA.PARAMS_TARGET.s_LPR101C.value)
            .addParam(FA.EVENT_PARAM.VALUE, FA.EVENT_VALUE.KOREKSI.value)
            .addParam(
                FA.EVENT_PARAM.ACTION,
                Prayer.PrayerEventName.PRAYER_CLICK_LIST_SETTINGS.value
            )
            .addParam(
                FA.EVENT_PARAM.ACTION_CODE,
                BEHAVIOUR.PRAYER_CLICK_LIST_SETTINGS_H.value
            ).post()
    }

    fun trackMannualCorrectionClickToOracle() {
        val reservedParams = PrayerPayloadBuilder.ReservedParams(
            eventName = Prayer.PrayerEventName.PRAYER_CLICK_LIST_SETTINGS.value,
            status = Prayer.PRAYER_STATUS.ON_ACTION,
            info = Prayer.PRAYER_INFO.INFO,
            type = Prayer.PRAYER_TYPE.SETTINGS,
            userStatus = userStatus
        )
        val logObject =
            LogObject.newBuilder().behaviour(BEHAVIOUR.PRAYER_CLICK_LIST_SETTINGS_H)
                .location(LOCATION.PRAYER_SETTINGS_PAGE)
                .target(
                    TARGET_TYPE.PRAYER_CLICK_LIST_SETTINGS,
                    TARGET_VAULE.PRAYER_CLICK_LIST_SETTINGS_C.value
                ).reserved(reservedParams.toString()).build()
        OracleAnalytics.getInstance().addLog(logObject)
    }

    /**
     * Unlike most pairs here, the Oracle half runs before the EventBuilder half.
     */
    fun trackHijriCorrectionClick() {
        trackHijriCorrectionClickToOracle()
        trackHijriCorrectionClickToFirebase()
    }

    /**
     * The CORRECT_ISLAMIC_CALENDAR value and BPR107P code set this entry apart from the other
     * clicks that share the PRAYER_CLICK_LIST_SETTINGS action.
     */
    private fun trackHijriCorrectionClickToFirebase() {
        EventBuilder(FA.EVENTV2.CLICK)
            .addParam(FA.EVENT_PARAM.LOCATION, FA.EVENT_LOCATION.PrayerSettingsPage.value)
            .addParam(FA.EVENT_PARAM.TARGET, FA.PARAMS_TARGET.s_LPR101I.value)
            .addParam(FA.EVENT_PARAM.VALUE, FA.EVENT_VALUE.CORRECT_ISLAMIC_CALENDAR.value)
            .addParam(
                FA.EVENT_PARAM.ACTION,
                Prayer.PrayerEventName.PRAYER_CLICK_LIST_SETTINGS.value
            )
            .addParam(
                FA.EVENT_PARAM.ACTION_CODE,
                BEHAVIOUR.BPR107P.value
            ).post()
    }

    private fun trackHijriCorrectionClickToOracle() {
        val reservedParams = PrayerPayloadBuilder.ReservedParams(
            eventName = Prayer.PrayerEventName.PRAYER_CLICK_LIST_SETTINGS.value,
            status = Prayer.PRAYER_STATUS.ON_ACTION,
            info = Prayer.PRAYER_INFO.INFO,
            type = Prayer.PRAYER_TYPE.SETTINGS,
            userStatus = userStatus
        )
        val logObject = LogObject.newBuilder().behaviour(BEHAVIOUR.BPR107P)
            .location(LOCATION.PRAYER_SETTINGS_PAGE)
            .target(
                TARGET_TYPE.PRAYER_CLICK_LIST_SETTINGS,
                TARGET_VAULE.LPR101I.value
            ).reserved(reservedParams.toString()).build()
        OracleAnalytics.getInstance().addLog(logObject)
    }

    /**
     * Feedback-entry click, reported with the MASUKAN value and code L; as with the Hijri pair,
     * the Oracle half runs first.
     */
    fun trackFeedbackClick() {
        trackFeedbackClickToOracle()
        trackFeedbackClickToFirebase()
    }

    private fun trackFeedbackClickToFirebase() {
        EventBuilder(FA.EVENTV2.CLICK)
            .addParam(FA.EVENT_PARAM.LOCATION, FA.EVENT_LOCATION.PrayerSettingsPage.value)
            .addParam(FA.EVENT_PARAM.TARGET, FA.PARAMS_TARGET.s_LPR101E.value)
            .addParam(FA.EVENT_PARAM.VALUE, FA.EVENT_VALUE.MASUKAN.value)
            .addParam(
                FA.EVENT_PARAM.ACTION,
                Prayer.PrayerEventName.PRAYER_CLICK_LIST_SETTINGS.value
            )
            .addParam(
                FA.EVENT_PARAM.ACTION_CODE,
                BEHAVIOUR.PRAYER_CLICK_LIST_SETTINGS_L.value
            ).post()
    }

    private fun trackFeedbackClickToOracle() {
        val reservedParams = PrayerPayloadBuilder.ReservedParams(
            eventName = Prayer.PrayerEventName.PRAYER_CLICK_LIST_SETTINGS.value,
            status = Prayer.PRAYER_STATUS.ON_ACTION,
            info = Prayer.PRAYER_INFO.INFO,
            type = Prayer.PRAYER_TYPE.SETTINGS,
            userStatus = userStatus
        )
        val logObject =
            LogObject.newBuilder().behaviour(BEHAVIOUR.PRAYER_CLICK_LIST_SETTINGS_L)
                .location(LOCATION.PRAYER_SETTINGS_PAGE)
                .target(
                    TARGET_TYPE.PRAYER_CLICK_LIST_SETTINGS,
                    TARGET_VAULE.PRAYER_CLICK_LIST_SETTINGS_E.value
                ).reserved(reservedParams.toString()).build()
        OracleAnalytics.getInstance().addLog(logObject)
    }

    /**
     * Device-settings click, reported under the PRAYER_CLICK_BUTTON_LIST_SETTINGS event rather
     * than the list-settings event that the other list entries use.
     */
    fun trackDeviceSettingsClick() {
        trackDeviceSettingsClickToFirebase()
        trackDeviceSettingsClickToOracle()
    }

    /**
     * The target here comes from TARGET_VAULE, while the other EventBuilder calls take theirs from
     * FA.PARAMS_TARGET.
     */
    private fun trackDeviceSettingsClickToFirebase() {
        EventBuilder(FA.EVENTV2.CLICK)
            .addParam(FA.EVENT_PARAM.LOCATION, FA.EVENT_LOCATION.PrayerSettingsPage.value)
            .addParam(
                FA.EVENT_PARAM.TARGET,
                TARGET_VAULE.PRAYER_CLICK_BUTTON_LIST_SETTINGS.value
            )
            .addParam(FA.EVENT_PARAM.VALUE, FA.EVENT_VALUE.MATIKAN.value)
            .addParam(
                FA.EVENT_PARAM.ACTION,
                Prayer.PrayerEventName.PRAYER_CLICK_BUTTON_LIST_SETTINGS.value
            )
            .addParam(
                FA.EVENT_PARAM.ACTION_CODE,
                BEHAVIOUR.PRAYER_CLICK_BUTTON_LIST_SETTINGS.value
            ).post()
    }

    private fun trackDeviceSettingsClickToOracle() {
        val reservedParams = PrayerPayloadBuilder.ReservedParams(
            eventName = Prayer.PrayerEventName.PRAYER_CLICK_BUTTON_LIST_SETTINGS.value,
            status = Prayer.PRAYER_STATUS.ON_ACTION,
            info = Prayer.PRAYER_INFO.INFO,
            type = Prayer.PRAYER_TYPE.SETTINGS,
            userStatus = userStatus
        )
        val logObject =
            LogObject.newBuilder().behaviour(BEHAVIOUR.PRAYER_CLICK_BUTTON_LIST_SETTINGS)
                .location(LOCATION.PRAYER_SETTINGS_PAGE)
                .target(
                    TARGET_TYPE.PRAYER_CLICK_BUTTON_LIST_SETTINGS,
                    TARGET_VAULE.PRAYER_CLICK_BUTTON_LIST_SETTINGS.value
                ).reserved(reservedParams.toString()).build()
        OracleAnalytics.getInstance().addLog(logObject)
    }


    /**
     * Reminder-offset entry click, reported with the AZAN_TIME value and list-settings code G in
     * both halves.
     */
    fun trackOpenInAdvanceClick() {
        trackOpenInAdvanceClickToFirebase()
        trackOpenInAdvanceClickToOracle()
    }

    private fun trackOpenInAdvanceClickToFirebase() {
        EventBuilder(FA.EVENTV2.CLICK)
            .addParam(FA.EVENT_PARAM.LOCATION, FA.EVENT_LOCATION.PrayerSettingsPage.value)
            .addParam(FA.EVENT_PARAM.TARGET, FA.PARAMS_TARGET.s_LPR101B.value)
            .addParam(FA.EVENT_PARAM.VALUE, FA.EVENT_VALUE.AZAN_TIME.value)
            .addParam(
                FA.EVENT_PARAM.ACTION,
                Prayer.PrayerEventName.PRAYER_CLICK_LIST_SETTINGS.value
            )
            .addParam(
                FA.EVENT_PARAM.ACTION_CODE,
                BEHAVIOUR.PRAYER_CLICK_LIST_SETTINGS_G.value
            ).post()
    }

    private fun trackOpenInAdvanceClickToOracle() {
        val reservedParams = PrayerPayloadBuilder.ReservedParams(
            eventName = Prayer.PrayerEventName.PRAYER_CLICK_LIST_SETTINGS.value,
            status = Prayer.PRAYER_STATUS.ON_ACTION,
            info = Prayer.PRAYER_INFO.INFO,
            type = Prayer.PRAYER_TYPE.SETTINGS,
            userStatus = userStatus
        )
        val logObject =
            LogObject.newBuilder().behaviour(BEHAVIOUR.PRAYER_CLICK_LIST_SETTINGS_G)
                .location(LOCATION.PRAYER_SETTINGS_PAGE)
                .target(
                    TARGET_TYPE.PRAYER_CLICK_LIST_SETTINGS,
                    TARGET_VAULE.PRAYER_CLICK_LIST_SETTINGS_B.value
                ).reserved(reservedParams.toString()).build()
        OracleAnalytics.getInstance().addLog(logObject)
    }

    /**
     * Both halves read progressValueInPercent.value at call time. A percentage still waiting
     * inside postValue is not seen, so the final position must already have been delivered for the
     * event to carry it.
     */
    fun trackVolumeSeekbarClick() {
        trackVolumeSeekbarClickToOracle()
        trackVolumeSeekbarClickToFirebase()
    }


    /**
     * When nothing has been posted, the value falls back to "0" with no percent sign, unlike
     * azanVolumeValue's "0%".
     */
    private fun trackVolumeSeekbarClickToFirebase() {
        EventBuilder(FA.EVENTV2.CLICK)
            .addParam(FA.EVENT_PARAM.LOCATION, FA.EVENT_LOCATION.PrayerSettingsPage.value)
            .addParam(FA.EVENT_PARAM.TARGET, FA.PARAMS_TARGET.s_LPR101.value)
            .addParam(
                FA.EVENT_PARAM.VALUE,
                progressValueInPercent.value?.toString() ?: "0"
            )
            .addParam(
                FA.EVENT_PARAM.ACTION,
                Prayer.PrayerEventName.PRAYER_CLICK_SLIDEBAR_SETTINGS.value
            )
            .addParam(
                FA.EVENT_PARAM.ACTION_CODE,
                BEHAVIOUR.PRAYER_CLICK_SLIDEBAR_SETTINGS.value
            ).post()
    }

    /**
     * The same percentage text goes into ReservedParams.value, so both sinks carry the volume.
     */
    private fun trackVolumeSeekbarClickToOracle() {
        val reservedParams = PrayerPayloadBuilder.ReservedParams(
            eventName = Prayer.PrayerEventName.PRAYER_CLICK_SLIDEBAR_SETTINGS.value,
            status = Prayer.PRAYER_STATUS.ON_ACTION,
            info = Prayer.PRAYER_INFO.INFO,
            type = Prayer.PRAYER_TYPE.SETTINGS,
            value = progressValueInPercent.value?.toString() ?: "0",
            userStatus = userStatus
        )
        val logObject = LogObject.newBuilder().behaviour(BEHAVIOUR.PRAYER_CLICK_SLIDEBAR_SETTINGS)
            .location(LOCATION.PRAYER_SETTINGS_PAGE)
            .target(
                TARGET_TYPE.PRAYER_CLICK_SLIDEBAR_SETTINGS,
                TARGET_VAULE.PRAYER_CLICK_BUTTON_LIST_SETTINGS.value
            ).reserved(reservedParams.toString()).build()
        OracleAnalytics.getInstance().addLog(logObject)
    }

    /**
     * Called from the notification switch listener after the LiveData update.
     */
    fun trackNotificationSwitchClick() {
        trackNotificationSwitchClickToFirebase()
        trackNotificationSwitchClickToOracle()
    }

    /**
     * The value is YES when the notification flag is true, and NO when it is false or null.
     */
    private fun trackNotificationSwitchClickToFirebase() {
        EventBuilder(FA.EVENTV2.CLICK)
            .addParam(FA.EVENT_PARAM.LOCATION, FA.EVENT_LOCATION.PrayerSettingsPage.value)
            .addParam(FA.EVENT_PARAM.TARGET, FA.PARAMS_TARGET.s_LPR101.value)
            .addParam(
                FA.EVENT_PARAM.VALUE,
                prayerNotificationEnableLiveData.value?.let {
                    if (it) PrayerValue.YES.status else PrayerValue.NO.status
                } ?: PrayerValue.NO.status
            )
            .addParam(
                FA.EVENT_PARAM.ACTION,
                Prayer.PrayerEventName.PRAYER_CLICK_TOGGLE_SWITCH_BUTTON_SETTINGS.value
            )
            .addParam(
                FA.EVENT_PARAM.ACTION_CODE,
                BEHAVIOUR.PRAYER_CLICK_TOGGLE_SWITCH_BUTTON_SETTINGS_B.value
            ).post()
    }

    /**
     * The same YES or NO goes into ReservedParams.value, so both sinks carry the switch position.
     */
    private fun trackNotificationSwitchClickToOracle() {
        val reservedParams = PrayerPayloadBuilder.ReservedParams(
            eventName = Prayer.PrayerEventName.PRAYER_CLICK_TOGGLE_SWITCH_BUTTON_SETTINGS.value,
            status = Prayer.PRAYER_STATUS.ON_ACTION,
            info = Prayer.PRAYER_INFO.INFO,
            type = Prayer.PRAYER_TYPE.SETTINGS,
            userStatus = userStatus,
            value = prayerNotificationEnableLiveData.value?.let {
                if (it) PrayerValue.YES.status else PrayerValue.NO.status
            } ?: PrayerValue.NO.status
        )
        val logObject =
            LogObject.newBuilder().behaviour(BEHAVIOUR.PRAYER_CLICK_TOGGLE_SWITCH_BUTTON_SETTINGS_B)
                .location(LOCATION.PRAYER_SETTINGS_PAGE)
                .target(
                    TARGET_TYPE.PRAYER_CLICK_TOGGLE_SWITCH_BUTTON_SETTINGS,
                    TARGET_VAULE.PRAYER_SETTINGS_PAGE_CONTROL.value
                ).reserved(reservedParams.toString()).build()
        OracleAnalytics.getInstance().addLog(logObject)
    }

    /**
     * Back navigation from the settings page. Its Oracle half uses PRAYER_TYPE.PAGE, while every
     * other tracker in this class uses SETTINGS.
     */
    fun trackBackButtonClick() {
        trackBackButtonClickToOracle()
        trackBackButtonClickToFirebase()
    }

    private fun trackBackButtonClickToFirebase() {
        EventBuilder(FA.EVENTV2.CLICK)
            .addParam(FA.EVENT_PARAM.LOCATION, FA.EVENT_LOCATION.PrayerSettingsPage.value)
            .addParam(FA.EVENT_PARAM.TARGET, FA.PARAMS_TARGET.s_LPR100.value)
            .addParam(FA.EVENT_PARAM.VALUE, FA.EVENT_VALUE.BACK.value)
            .addParam(
                FA.EVENT_PARAM.ACTION,
                Prayer.PrayerEventName.PRAYER_CLICK_BUTTON_NAVBAR.value
            )
            .addParam(
                FA.EVENT_PARAM.ACTION_CODE,
                BEHAVIOUR.PRAYER_CLICK_BUTTON_NAVBAR.value
            ).post()
    }

    private fun trackBackButtonClickToOracle() {
        val reservedParams = PrayerPayloadBuilder.ReservedParams(
            eventName = Prayer.PrayerEventName.PRAYER_CLICK_BUTTON_NAVBAR.value,
            status = Prayer.PRAYER_STATUS.ON_ACTION,
            info = Prayer.PRAYER_INFO.INFO,
            type = Prayer.PRAYER_TYPE.PAGE,
            userStatus = userStatus
        )
        val logObject =
            LogObject.newBuilder().behaviour(BEHAVIOUR.PRAYER_CLICK_BUTTON_NAVBAR)
                .location(LOCATION.PRAYER_SETTINGS_PAGE)
                .target(
                    TARGET_TYPE.PRAYER_CLICK_BUTTON_NAVBAR,
                    TARGET_VAULE.PRAYER_CLICK_BUTTON_NAVBAR.value
                ).reserved(reservedParams.toString()).build()
        OracleAnalytics.getInstance().addLog(logObject)
    }

    /**
     * Sound-selection entry click, reported with the MUAZIN value and the plain
     * PRAYER_CLICK_LIST_SETTINGS code, without a letter suffix.
     */
    fun trackSongSelectionClick() {
        trackSongSelectionClickToFirebase()
        trackSongSelectionClickToOracle()
    }

    private fun trackSongSelectionClickToFirebase() {
        EventBuilder(FA.EVENTV2.CLICK)
            .addParam(FA.EVENT_PARAM.LOCATION, FA.EVENT_LOCATION.PrayerSettingsPage.value)
            .addParam(FA.EVENT_PARAM.TARGET, FA.PARAMS_TARGET.s_LPR101A.value)
            .addParam(FA.EVENT_PARAM.VALUE, FA.EVENT_VALUE.MUAZIN.value)
            .addParam(
                FA.EVENT_PARAM.ACTION,
                Prayer.PrayerEventName.PRAYER_CLICK_LIST_SETTINGS.value
            )
            .addParam(
                FA.EVENT_PARAM.ACTION_CODE,
                BEHAVIOUR.PRAYER_CLICK_LIST_SETTINGS.value
            ).post()
    }

    private fun trackSongSelectionClickToOracle() {
        val reservedParams = PrayerPayloadBuilder.ReservedParams(
            eventName = Prayer.PrayerEventName.PRAYER_CLICK_LIST_SETTINGS.value,
            status = Prayer.PRAYER_STATUS.ON_ACTION,
            info = Prayer.PRAYER_INFO.INFO,
            type = Prayer.PRAYER_TYPE.SETTINGS,
            userStatus = userStatus,
        )
        val logObject = LogObject.newBuilder().behaviour(BEHAVIOUR.PRAYER_CLICK_LIST_SETTINGS)
            .location(LOCATION.PRAYER_SETTINGS_PAGE)
            .target(
                TARGET_TYPE.PRAYER_CLICK_LIST_SETTINGS,
                TARGET_VAULE.PRAYER_CLICK_LIST_SETTINGS.value
            ).reserved(reservedParams.toString()).build()
        OracleAnalytics.getInstance().addLog(logObject)
    }

    /**
     * Runs from the sound switch listener. YES or NO follows prayerSoundEnableLiveData, and null
     * counts as NO.
     */
    private fun trackSoundSwitchClickToFirebase() {
        EventBuilder(FA.EVENTV2.CLICK)
            .addParam(FA.EVENT_PARAM.LOCATION, FA.EVENT_LOCATION.PrayerSettingsPage.value)
            .addParam(FA.EVENT_PARAM.TARGET, FA.PARAMS_TARGET.s_LPR101.value)
            .addParam(
                FA.EVENT_PARAM.VALUE,
                prayerSoundEnableLiveData.value?.let {
                    if (it) PrayerValue.YES.status else PrayerValue.NO.status
                } ?: PrayerValue.NO.status
            )
            .addParam(
                FA.EVENT_PARAM.ACTION,
                Prayer.PrayerEventName.PRAYER_CLICK_TOGGLE_SWITCH_BUTTON_SETTINGS.value
            )
            .addParam(
                FA.EVENT_PARAM.ACTION_CODE,
                BEHAVIOUR.PRAYER_CLICK_TOGGLE_SWITCH_BUTTON_SETTINGS_C.value
            ).post()
    }

    /**
     * Behaviour code C separates this event from the notification switch's code B, although both
     * share the toggle-switch event name and target value.
     */
    private fun trackSoundSwitchClickToOracle() {
        val reservedParams = PrayerPayloadBuilder.ReservedParams(
            eventName = Prayer.PrayerEventName.PRAYER_CLICK_TOGGLE_SWITCH_BUTTON_SETTINGS.value,
            status = Prayer.PRAYER_STATUS.ON_ACTION,
            info = Prayer.PRAYER_INFO.INFO,
            type = Prayer.PRAYER_TYPE.SETTINGS,
            userStatus = userStatus,
            value = prayerSoundEnableLiveData.value?.let {
                if (it) PrayerValue.YES.status else PrayerValue.NO.status
            } ?: PrayerValue.NO.status
        )
        val logObject =
            LogObject.newBuilder()
                .behaviour(BEHAVIOUR.PRAYER_CLICK_TOGGLE_SWITCH_BUTTON_SETTINGS_C)
                .location(LOCATION.PRAYER_SETTINGS_PAGE)
                .target(
                    TARGET_TYPE.PRAYER_CLICK_TOGGLE_SWITCH_BUTTON_SETTINGS,
                    TARGET_VAULE.PRAYER_SETTINGS_PAGE_CONTROL.value
                ).reserved(reservedParams.toString()).build()
        OracleAnalytics.getInstance().addLog(logObject)
    }

    /**
     * Private because only the Jumat switch listener calls it.
     */
    private fun trackSoundJumaahSwitchClick() {
        trackSoundJumaahSwitchClickToFirebase()
        trackSoundJumaahSwitchClickToOracle()
    }

    private fun trackSoundJumaahSwitchClickToFirebase() {
        EventBuilder(FA.EVENTV2.CLICK)
            .addParam(FA.EVENT_PARAM.LOCATION, FA.EVENT_LOCATION.PrayerSettingsPage.value)
            .addParam(FA.EVENT_PARAM.TARGET, FA.PARAMS_TARGET.s_LPR101.value)
            .addParam(
                FA.EVENT_PARAM.VALUE,
                prayerJumatSoundEnableLiveData.value?.let {
                    if (it) PrayerValue.YES.status else PrayerValue.NO.status
                } ?: PrayerValue.NO.status
            )
            .addParam(
                FA.EVENT_PARAM.ACTION,
                Prayer.PrayerEventName.PRAYER_CLICK_TOGGLE_SWITCH_BUTTON_SETTINGS.value
            )
            .addParam(
                FA.EVENT_PARAM.ACTION_CODE,
                BEHAVIOUR.BPR107Q.value
            ).post()
    }

    /**
     * Its Oracle target type is TTPR105B, while the sound and notification switches use the
     * toggle-switch target type.
     */
    private fun trackSoundJumaahSwitchClickToOracle() {
        val reservedParams = PrayerPayloadBuilder.ReservedParams(
            eventName = Prayer.PrayerEventName.PRAYER_CLICK_TOGGLE_SWITCH_BUTTON_SETTINGS.value,
            status = Prayer.PRAYER_STATUS.ON_ACTION,
            info = Prayer.PRAYER_INFO.INFO,
            type = Prayer.PRAYER_TYPE.SETTINGS,
            userStatus = userStatus,
            value = prayerJumatSoundEnableLiveData.value?.let {
                if (it) PrayerValue.YES.status else PrayerValue.NO.status
            } ?: PrayerValue.NO.status
        )
        val logObject =
            LogObject.newBuilder().behaviour(BEHAVIOUR.BPR107Q)
                .location(LOCATION.PRAYER_SETTINGS_PAGE)
                .target(
                    TARGET_TYPE.TTPR105B,
                    TARGET_VAULE.PRAYER_SETTINGS_PAGE_CONTROL.value
                ).reserved(reservedParams.toString()).build()
        OracleAnalytics.getInstance().addLog(logObject)
    }

    /**
     * Private because only the sound switch listener calls it; the EventBuilder half runs first.
     */
    private fun trackSoundSwitchClick() {
        trackSoundSwitchClickToFirebase()
        trackSoundSwitchClickToOracle()
    }

    /**
     * Auto-start settings entry on the settings page, reported with list-settings code O and
     * target AUTO_START_PAGE.
     */
    fun trackAutoStartSettingClick() {
        trackAutoStartSettingClickToFirebase()
        trackAutoStartSettingClickToOracle()
    }

    fun trackAutoStartSettingClickToFirebase() {
        EventBuilder(FA.EVENTV2.CLICK)
            .addParam(FA.EVENT_PARAM.LOCATION, FA.EVENT_LOCATION.PrayerSettingsPage.value)
            .addParam(FA.EVENT_PARAM.TARGET, FA.PARAMS_TARGET.AUTO_START_PAGE.value)
            .addParam(
                FA.EVENT_PARAM.VALUE,
                FA.EVENT_VALUE.AUTO_START.value
            )
            .addParam(
                FA.EVENT_PARAM.ACTION,
                Prayer.PrayerEventName.PRAYER_CLICK_LIST_SETTINGS.value
            )
            .addParam(
                FA.EVENT_PARAM.ACTION_CODE,
                BEHAVIOUR.PRAYER_CLICK_LIST_SETTINGS_O.value
            ).post()
    }

    fun trackAutoStartSettingClickToOracle() {
        val reservedParams = PrayerPayloadBuilder.ReservedParams(
            eventName = Prayer.PrayerEventName.PRAYER_CLICK_LIST_SETTINGS.value,
            status = Prayer.PRAYER_STATUS.ON_ACTION,
            info = Prayer.PRAYER_INFO.INFO,
            type = Prayer.PRAYER_TYPE.SETTINGS,
            userStatus = userStatus
        )
        val logObject =
            LogObject.newBuilder().behaviour(BEHAVIOUR.PRAYER_CLICK_LIST_SETTINGS_O)
                .location(LOCATION.PRAYER_SETTINGS_PAGE)
                .target(
                    TARGET_TYPE.PRAYER_CLICK_LIST_SETTINGS,
                    TARGET_VAULE.AUTO_START_PAGE.value
                ).reserved(reservedParams.toString()).build()
        OracleAnalytics.getInstance().addLog(logObject)
    }

    /**
     * Close button of the auto-start popup. Both halves report the popup's location, s_LPR101H and
     * LPR101H, instead of the settings page.
     */
    fun trackAutoStartPopupCloseButtonClick() {
        trackAutoStartPopupCloseButtonClickToFirebase()
        trackAutoStartPopupCloseButtonClickToOracle()
    }

    fun trackAutoStartPopupCloseButtonClickToFirebase() {
        EventBuilder(FA.EVENTV2.CLICK)
            .addParam(FA.EVENT_PARAM.LOCATION, FA.EVENT_LOCATION.s_LPR101H.value)
            .addParam(FA.EVENT_PARAM.TARGET, FA.PARAMS_TARGET.s_LPR101.value)
            .addParam(
                FA.EVENT_PARAM.VALUE,
                FA.EVENT_VALUE.CLOSE.value
            )
            .addParam(
                FA.EVENT_PARAM.ACTION,
                Prayer.PrayerEventName.PRAYER_CLICK_BUTTON_POPUP_SCREEN.value
            )
            .addParam(
                FA.EVENT_PARAM.ACTION_CODE,
                BEHAVIOUR.BPR100C.value
            ).post()
    }

    fun trackAutoStartPopupCloseButtonClickToOracle() {
        val reservedParams = PrayerPayloadBuilder.ReservedParams(
            eventName = Prayer.PrayerEventName.PRAYER_CLICK_BUTTON_POPUP_SCREEN.value,
            status = Prayer.PRAYER_STATUS.ON_ACTION,
            info = Prayer.PRAYER_INFO.INFO,
            type = Prayer.PRAYER_TYPE.SETTINGS,
            userStatus = userStatus
        )
        val logObject =
            LogObject.newBuilder().behaviour(BEHAVIOUR.BPR100C)
                .location(LOCATION.LPR101H)
                .target(
                    TARGET_TYPE.TTPR112B,
                    TARGET_VAULE.LPR101.value
                ).reserved(reservedParams.toString()).build()
        OracleAnalytics.getInstance().addLog(logObject)
    }

    /**
     * Activate button of the same popup. Unlike the close and cancel buttons, it targets
     * AUTO_START_PAGE and uses code BPR116C.
     */
    fun trackAutoStartActivateButtonClick() {
        trackAutoStartActivateButtonClickToFirebase()
        trackAutoStartActivateButtonClickToOracle()
    }

    fun trackAutoStartActivateButtonClickToFirebase() {
        EventBuilder(FA.EVENTV2.CLICK)
            .addParam(FA.EVENT_PARAM.LOCATION, FA.EVENT_LOCATION.s_LPR101H.value)
            .addParam(FA.EVENT_PARAM.TARGET, FA.PARAMS_TARGET.AUTO_START_PAGE.value)
            .addParam(
                FA.EVENT_PARAM.VALUE,
                FA.EVENT_VALUE.AKTIFKAN.value
            )
            .addParam(
                FA.EVENT_PARAM.ACTION,
                Prayer.PrayerEventName.PRAYER_CLICK_BUTTON_POPUP_SCREEN.value
            )
            .addParam(
                FA.EVENT_PARAM.ACTION_CODE,
                BEHAVIOUR.BPR116C.value
            ).post()
    }

    fun trackAutoStartActivateButtonClickToOracle() {
        val reservedParams = PrayerPayloadBuilder.ReservedParams(
            eventName = Prayer.PrayerEventName.PRAYER_CLICK_BUTTON_POPUP_SCREEN.value,
            status = Prayer.PRAYER_STATUS.ON_ACTION,
            info = Prayer.PRAYER_INFO.INFO,
            type = Prayer.PRAYER_TYPE.SETTINGS,
            userStatus = userStatus
        )
        val logObject =
            LogObject.newBuilder().behaviour(BEHAVIOUR.BPR116C)
                .location(LOCATION.LPR101H)
                .target(
                    TARGET_TYPE.TTPR112C,
                    TARGET_VAULE.AUTO_START_PAGE.value
                ).reserved(reservedParams.toString()).build()
        OracleAnalytics.getInstance().addLog(logObject)
    }

    /**
     * Cancel button of the auto-start popup. It shares code BPR100D, value TIDAK and targets with
     * the battery popup's cancel, and differs from it only in location.
     */
    fun trackAutoStartCancelButtonClick() {
        trackAutoStartCancelButtonClickToFirebase()
        trackAutoStartCancelButtonClickToOracle()
    }

    fun trackAutoStartCancelButtonClickToFirebase() {
        EventBuilder(FA.EVENTV2.CLICK)
            .addParam(FA.EVENT_PARAM.LOCATION, FA.EVENT_LOCATION.s_LPR101H.value)
            .addParam(FA.EVENT_PARAM.TARGET, FA.PARAMS_TARGET.s_LPR101.value)
            .addParam(
                FA.EVENT_PARAM.VALUE,
                FA.EVENT_VALUE.TIDAK.value
            )
            .addParam(
                FA.EVENT_PARAM.ACTION,
                Prayer.PrayerEventName.PRAYER_CLICK_BUTTON_POPUP_SCREEN.value
            )
            .addParam(
                FA.EVENT_PARAM.ACTION_CODE,
                BEHAVIOUR.BPR100D.value
            ).post()
    }

    fun trackAutoStartCancelButtonClickToOracle() {
        val reservedParams = PrayerPayloadBuilder.ReservedParams(
            eventName = Prayer.PrayerEventName.PRAYER_CLICK_BUTTON_POPUP_SCREEN.value,
            status = Prayer.PRAYER_STATUS.ON_ACTION,
            info = Prayer.PRAYER_INFO.INFO,
            type = Prayer.PRAYER_TYPE.SETTINGS,
            userStatus = userStatus
        )
        val logObject =
            LogObject.newBuilder().behaviour(BEHAVIOUR.BPR100D)
                .location(LOCATION.LPR101H)
                .target(
                    TARGET_TYPE.TTPR112C,
                    TARGET_VAULE.LPR101.value
                ).reserved(reservedParams.toString()).build()
        OracleAnalytics.getInstance().addLog(logObject)
    }

    /**
     * Battery optimisation entry on the settings page, reported with list-settings code N and
     * target BATTERY_OPTIMIZATION_PAGE.
     */
    fun trackBatterySettingClick() {
        trackBatterySettingClickToFirebase()
        trackBatterySettingClickToOracle()
    }

    fun trackBatterySettingClickToFirebase() {
        EventBuilder(FA.EVENTV2.CLICK)
            .addParam(FA.EVENT_PARAM.LOCATION, FA.EVENT_LOCATION.PrayerSettingsPage.value)
            .addParam(FA.EVENT_PARAM.TARGET, FA.PARAMS_TARGET.BATTERY_OPTIMIZATION_PAGE.value)
            .addParam(
                FA.EVENT_PARAM.VALUE,
                FA.EVENT_VALUE.EXCLUDE_BATTERY_OPTIMIZATION.value
            )
            .addParam(
                FA.EVENT_PARAM.ACTION,
                Prayer.PrayerEventName.PRAYER_CLICK_LIST_SETTINGS.value
            )
            .addParam(
                FA.EVENT_PARAM.ACTION_CODE,
                BEHAVIOUR.PRAYER_CLICK_LIST_SETTINGS_N.value
            ).post()
    }

    fun trackBatterySettingClickToOracle() {
        val reservedParams = PrayerPayloadBuilder.ReservedParams(
            eventName = Prayer.PrayerEventName.PRAYER_CLICK_LIST_SETTINGS.value,
            status = Prayer.PRAYER_STATUS.ON_ACTION,
            info = Prayer.PRAYER_INFO.INFO,
            type = Prayer.PRAYER_TYPE.SETTINGS,
            userStatus = userStatus
        )
        val logObject =
            LogObject.newBuilder().behaviour(BEHAVIOUR.PRAYER_CLICK_LIST_SETTINGS_N)
                .location(LOCATION.PRAYER_SETTINGS_PAGE)
                .target(
                    TARGET_TYPE.PRAYER_CLICK_LIST_SETTINGS,
                    TARGET_VAULE.BATTERY_OPTIMIZATION_PAGE.value
                ).reserved(reservedParams.toString()).build()
        OracleAnalytics.getInstance().addLog(logObject)
    }

    /**
     * Activate button of the battery optimisation popup, reported at location s_LPR101G and
     * LPR101G with code BPR116B.
     */
    fun trackBatteryOptimizationActivateButtonClick() {
        trackBatteryOptimizationActivateButtonClickToFirebase()
        trackBatteryOptimizationActivateButtonClickToOracle()
    }

    fun trackBatteryOptimizationActivateButtonClickToFirebase() {
        EventBuilder(FA.EVENTV2.CLICK)
            .addParam(FA.EVENT_PARAM.LOCATION, FA.EVENT_LOCATION.s_LPR101G.value)
            .addParam(FA.EVENT_PARAM.TARGET, FA.PARAMS_TARGET.BATTERY_OPTIMIZATION_PAGE.value)
            .addParam(
                FA.EVENT_PARAM.VALUE,
                FA.EVENT_VALUE.ATUR_SEKARANG.value
            )
            .addParam(
                FA.EVENT_PARAM.ACTION,
                Prayer.PrayerEventName.PRAYER_CLICK_BUTTON_POPUP_SCREEN.value
            )
            .addParam(
                FA.EVENT_PARAM.ACTION_CODE,
                BEHAVIOUR.BPR116B.value
            ).post()
    }

    fun trackBatteryOptimizationActivateButtonClickToOracle() {
        val reservedParams = PrayerPayloadBuilder.ReservedParams(
            eventName = Prayer.PrayerEventName.PRAYER_CLICK_BUTTON_POPUP_SCREEN.value,
            status = Prayer.PRAYER_STATUS.ON_ACTION,
            info = Prayer.PRAYER_INFO.INFO,
            type = Prayer.PRAYER_TYPE.SETTINGS,
            userStatus = userStatus
        )
        val logObject =
            LogObject.newBuilder().behaviour(BEHAVIOUR.BPR116B)
                .location(LOCATION.LPR101G)
                .target(
                    TARGET_TYPE.TTPR112C,
                    TARGET_VAULE.BATTERY_OPTIMIZATION_PAGE.value
                ).reserved(reservedParams.toString()).build()
        OracleAnalytics.getInstance().addLog(logObject)
    }

    fun trackBatteryOptimizationCancelButtonClick() {
        trackBatteryOptimizationCancelButtonClickToFirebase()
        trackBatteryOptimizationCancelButtonClickToOracle()
    }

    fun trackBatteryOptimizationCancelButtonClickToFirebase() {
        EventBuilder(FA.EVENTV2.CLICK)
            .addParam(FA.EVENT_PARAM.LOCATION, FA.EVENT_LOCATION.s_LPR101G.value)
            .addParam(FA.EVENT_PARAM.TARGET, FA.PARAMS_TARGET.s_LPR101.value)
            .addParam(
                FA.EVENT_PARAM.VALUE,
                FA.EVENT_VALUE.TIDAK.value
            )
            .addParam(
                FA.EVENT_PARAM.ACTION,
                Prayer.PrayerEventName.PRAYER_CLICK_BUTTON_POPUP_SCREEN.value
            )
            .addParam(
                FA.EVENT_PARAM.ACTION_CODE,
                BEHAVIOUR.BPR100D.value
            ).post()
    }

    fun trackBatteryOptimizationCancelButtonClickToOracle() {
        val reservedParams = PrayerPayloadBuilder.ReservedParams(
            eventName = Prayer.PrayerEventName.PRAYER_CLICK_BUTTON_POPUP_SCREEN.value,
            status = Prayer.PRAYER_STATUS.ON_ACTION,
            info = Prayer.PRAYER_INFO.INFO,
            type = Prayer.PRAYER_TYPE.SETTINGS,
            userStatus = userStatus
        )
        val logObject =
            LogObject.newBuilder().behaviour(BEHAVIOUR.BPR100D)
                .location(LOCATION.LPR101G)
                .target(
                    TARGET_TYPE.TTPR112C,
                    TARGET_VAULE.LPR101.value
                ).reserved(reservedParams.toString()).build()
        OracleAnalytics.getInstance().addLog(logObject)
    }

    /**
     * Close button of the battery popup. It matches the auto-start close pair in every field
     * except location.
     */
    fun trackBatteryPopupCloseButtonClick() {
        trackBatteryPopupCloseButtonClickToFirebase()
        trackBatteryPopupCloseButtonClickToOracle()
    }

    fun trackBatteryPopupCloseButtonClickToFirebase() {
        EventBuilder(FA.EVENTV2.CLICK)
            .addParam(FA.EVENT_PARAM.LOCATION, FA.EVENT_LOCATION.s_LPR101G.value)
            .addParam(FA.EVENT_PARAM.TARGET, FA.PARAMS_TARGET.s_LPR101.value)
            .addParam(
                FA.EVENT_PARAM.VALUE,
                FA.EVENT_VALUE.CLOSE.value
            )
            .addParam(
                FA.EVENT_PARAM.ACTION,
                Prayer.PrayerEventName.PRAYER_CLICK_BUTTON_POPUP_SCREEN.value
            )
            .addParam(
                FA.EVENT_PARAM.ACTION_CODE,
                BEHAVIOUR.BPR100C.value
            ).post()
    }

    fun trackBatteryPopupCloseButtonClickToOracle() {
        val reservedParams = PrayerPayloadBuilder.ReservedParams(
            eventName = Prayer.PrayerEventName.PRAYER_CLICK_BUTTON_POPUP_SCREEN.value,
            status = Prayer.PRAYER_STATUS.ON_ACTION,
            info = Prayer.PRAYER_INFO.INFO,
            type = Prayer.PRAYER_TYPE.SETTINGS,
            userStatus = userStatus
        )
        val logObject =
            LogObject.newBuilder().behaviour(BEHAVIOUR.BPR100C)
                .location(LOCATION.LPR101G)
                .target(
                    TARGET_TYPE.TTPR112B,
                    TARGET_VAULE.LPR101.value
                ).reserved(reservedParams.toString()).build()
        OracleAnalytics.getInstance().addLog(logObject)
    }

    /**========================Adhan:end============================*/


    /*------------------------data save. start----------------------------*/
    fun getAdhanNotificationMode(): Int = prayerTimeManager.getNotificationVolume()

    /**
     * The notification mode is kept in the manager's notification-volume setting and read back by
     * getAdhanNotificationMode. Values are the NotificationMode.mode Ints.
     */
    fun setAdhanNotificationMode(mode: Int) {
        prayerTimeManager.setNotificationVolume(mode)
    }

    /**
     * Keeps the stored vibrate flag and alarmEnableLiveData in step; getToneUsed and
     * isAlarmToneUsedForAzan read the LiveData side.
     */
    fun setAlarmEnabled(enable: Boolean) {
        prayerTimeManager.setNotificationVibrate(enable)
        alarmEnableLiveData.value = enable
    }

    /**
     * Mapping of the (notification, sound) flags: (true, true) gives NOTICE_AND_SOUND and (true,
     * false) gives ONLY_NOTICE. Both (false, false) and (false, true) give SILENCE.
     */
    fun refreshAzanNotificationMode() {
        // Stops before storing or reporting anything when either flag is null.
        val isOnlyNotice = prayerNotificationEnableLiveData.value ?: return
        val isSoundOn = prayerSoundEnableLiveData.value ?: return
        val mode: NotificationMode =
            if (isOnlyNotice && isSoundOn) {
                NotificationMode.NOTICE_AND_SOUND
            } else if (isOnlyNotice && !isSoundOn) {
                NotificationMode.ONLY_NOTICE
            } else NotificationMode.SILENCE
        // Stored before the reports below. The second report reads the mode back from
        // prayerTimeManager instead of using mode directly.
        setAdhanNotificationMode(mode.mode)

        // First report, tagged with the NOTIFICATION_MODE post type, state 1 and this device's id.
        postPrayerState(
            mode.mode,
            1,
            DeviceIdHelper.getDeviceId(OracleApp.instance),
            GuideNotificationModeFragment.PostMode.NOTIFICATION_MODE.type
        )
        // Sets the manager's notification-enabled flag to false through the Boolean overload
        // before the CLOSE_MODE report.
        adhanCloseModeIsinterrupted(false)
        postPrayerState(
            getAdhanNotificationMode(),
            1,
            DeviceIdHelper.getDeviceId(OracleApp.instance),
            GuideNotificationModeFragment.PostMode.CLOSE_MODE.type
        )
    }

    // Sets both switches from the stored notification mode
    private fun refreshNotificationModeSelection() {
        // Inverse of refreshAzanNotificationMode: each stored mode sets both flags, and SILENCE or
        // any unknown value clears both. A SILENCE that was stored from (false, true) therefore
        // reloads as (false, false).
        when (getAdhanNotificationMode()) {
            NotificationMode.NOTICE_AND_SOUND.mode -> {
                prayerNotificationEnableLiveData.value = true
                prayerSoundEnableLiveData.value = true
            }
            NotificationMode.ONLY_NOTICE.mode -> {
                prayerNotificationEnableLiveData.value = true
                prayerSoundEnableLiveData.value = false
            }
            NotificationMode.SILENCE.mode -> {
                prayerNotificationEnableLiveData.value = false
                prayerSoundEnableLiveData.value = false
            }
            else -> {
                prayerNotificationEnableLiveData.value = false
                prayerSoundEnableLiveData.value = false
            }
        }
    }

    /**
     * Stores the global adhan flag. Switching it on also copies the selected item's sound to all
     * five prayers; switching it off leaves the saved sounds as they are.
     */
    fun setAdhanSwitchEnable(enable: Boolean) {
        prayerConfigCached.setAdhanEnabled(enable)
        if (enable) {
            // With nothing selected, for example right after construction while curSelectedItem is
            // still null, only the flag is stored.
            val curItem = curSelectedItem ?: return
            saveAllSound(curItem.prayerSoundType)
        }
    }

    /**
     * Getter overload that reads the manager's notification-enabled flag, the one the Boolean
     * overload writes.
     */
    fun adhanCloseModeIsinterrupted(): Boolean = prayerTimeManager.isNotificationEnabled()

    fun adhanCloseModeIsinterrupted(interrupted: Boolean) {
        prayerTimeManager.setNotificationEnabled(interrupted)
    }

    /**
     * Marks every entry equal to item as selected and clears the rest, comparing with the entity's
     * equals rather than by identity. If item is not in adhanItems, every entry ends up unselected
     * and curSelectedItem keeps its old value.
     */
    fun setCurSelectedItem(item: ExPrayerAdhanSettingEntity) {
        adhanItems.forEach {
            if (it == item) {
                it.isSelected = true
                // If several entries are equal to item, the last one visited becomes
                // curSelectedItem.
                this.curSelectedItem = it
            } else if (it.isSelected) {
                it.isSelected = false
            }
        }
    }

    /**
     * Switches the list to another prayer type: it posts the type's name, rebuilds adhanItems in
     * place and posts the same list object again.
     */
    fun setSelectedType(prayerTimeType: PrayerTimeType) {
        selectedTypeNameLiveData.postValue(AzanRingtoneUtils.getPrayerTypeName(prayerTimeType))
        adhanItems.clear()
        adhanItems.addAll(SoundNames.buildSettingEntities(prayerTimeType, remoteConfig.getAdhanSoundConfig()))
        adhanSettingItems.postValue(adhanItems)
        // The selection follows the freshly built entities: the first one flagged isSelected, or
        // null if none is flagged. A null here means setAdhanSwitchEnable(true) only stores the
        // flag.
        curSelectedItem = adhanItems.firstOrNull { it.isSelected }
    }

    /**
     * With the global adhan flag on, one choice applies to all five prayers; with it off, only
     * prayerTimeType is saved. For example, setSound(Asr, t) with the flag off writes Asr alone.
     */
    fun setSound(prayerTimeType: PrayerTimeType, prayerSoundType: PrayerSoundType) {
        if (prayerConfigCached.isAdhanEnabled()) {
            saveAllSound(prayerSoundType)
        } else {
            AzanRingtoneUtils.saveSoundStatus(prayerTimeType, prayerSoundType.status)
        }
    }

    /**
     * Writes the same status for Fajr, Dhuhr, Asr, Maghrib and Isha, in that order.
     */
    private fun saveAllSound(soundType: PrayerSoundType) {
        AzanRingtoneUtils.saveSoundStatus(PrayerTimeType.Fajr, soundType.status)
        AzanRingtoneUtils.saveSoundStatus(PrayerTimeType.Dhuhr, soundType.status)
        AzanRingtoneUtils.saveSoundStatus(PrayerTimeType.Asr, soundType.status)
        AzanRingtoneUtils.saveSoundStatus(PrayerTimeType.Maghrib, soundType.status)
        AzanRingtoneUtils.saveSoundStatus(PrayerTimeType.Isha, soundType.status)
    }

    /**
     * Returns whatever AILocationManager currently holds, which may be null; this method does no
     * lookup of its own.
     */
    fun getLocationName(): AILocationInfo? {
        return AILocationManager.getInstance().getLocationInfo()
    }

    /*------------------------data save. end----------------------------*/

    /*------------------------analytics. start----------------------------*/

    /**
     * true: "Alarm"
     * false: "Ringtone"
     */
    fun getToneUsed(): String {
        // An empty string means the alarm flag is null. Construction sets the flag to true, so
        // this returns "Alarm" until setAlarmEnabled(false) is called.
        var alarmEnabled = alarmEnableLiveData.value ?: return ""
        return if (alarmEnabled) "Alarm" else "Ringtone"
    }

    /**
     * Null counts as false here, unlike getToneUsed, which returns an empty string for null.
     */
    fun isAlarmToneUsedForAzan(): Boolean = alarmEnableLiveData.value ?: false

    fun isNotificationEnabled(): String {
        // Returns "true" or "false" for the notification flag, or an empty string while it is
        // null.
        return prayerNotificationEnableLiveData.value?.toString() ?: ""
    }

    /*------------------------analytics. end----------------------------*/
}
