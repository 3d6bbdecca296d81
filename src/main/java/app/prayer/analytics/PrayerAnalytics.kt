/*
 * Turns the prayer feature's user actions into analytics records and sends them on one of two
 * routes. The first is an EventBuilder event of kind CLICK or RESULT, filled by chained addParam
 * calls and sent by post(). The second is a LogObject built with behaviour, target, location and a
 * reserved string, and passed to the OracleAnalytics instance through addLog. That reserved string
 * is ReservedParams.toString(), so every such log depends on that class's text form. Many actions
 * have a click method whose ACTION_CODE equals the SC.BEHAVIOUR of a result method; for example,
 * BPR104A appears in both trackPreviousDayClick and trackPreviousDayResult.
 */
package app.prayer.analytics

import co.rendavo.android.analytics.EventBuilder
import co.rendavo.android.analytics.FA
import co.rendavo.android.analytics.OracleAnalytics
import co.rendavo.android.util.DateUtils2
import co.lanrozo.module.exprayer.data.entity.PrayerCalendarEntity
import co.lanrozo.module.exprayer.data.entity.PrayerHomeItemEntity

import com.sylalor.android.analytics.dataanalytics.enumeration.Prayer.PRAYER_INFO
import com.sylalor.android.analytics.dataanalytics.enumeration.Prayer.PRAYER_STATUS
import com.sylalor.android.analytics.dataanalytics.enumeration.Prayer.PRAYER_TYPE
import com.sylalor.android.analytics.dataanalytics.enumeration.Prayer.PrayerEventName
import com.sylalor.android.analytics.dataanalytics.enumeration.Prayer.PrayerUserStatus
import com.sylalor.android.analytics.dataanalytics.enumeration.Prayer.PrayerValue
import com.sylalor.android.analytics.dataanalytics.model.LogObject
import com.sylalor.android.analytics.dataanalytics.model.SC
import com.sylalor.android.analytics.dataanalytics.payload.PrayerPayloadBuilder.ReservedParams
import com.lanrozo.prayer.prayertime.data.PrayerTimeType

/**
 * Holds no fields, so each call builds and sends exactly one record and no call depends on an
 * earlier one. Methods that log userStatus take it from the caller instead of looking it up.
 */
object PrayerAnalytics {

    //首页
    //1首页

    /**
     * 首页打卡
     */
    fun trackCheckInClick(path: String, item: PrayerHomeItemEntity) {
        // Location is the caller's path, target is the name of the item's prayer type, and action
        // is ClickChcekIn. The value is item.timestamp after DateUtils2.formatTimestamp, so the
        // formatted text is sent, not the raw number.
        EventBuilder(FA.EVENTV2.CLICK).addParam(
            FA.EVENT_PARAM.LOCATION,
            path
        ).addParam(FA.EVENT_PARAM.TARGET, item.prayerType.name).addParam(
            FA.EVENT_PARAM.ACTION,
            FA.PARAMS_ACTION.ClickChcekIn.value
        ).addParam(FA.EVENT_PARAM.VALUE, DateUtils2.formatTimestamp(item.timestamp))
            .post()
    }

    //卡片勾选 卡片列表 已勾选，未打卡 未勾选
    fun trackCardListCheckedClick(userStatus: PrayerUserStatus, prayer: String, checked: Boolean) {
        // ReservedParams takes four positional arguments (event name, status, info, type) before
        // the named ones, and the same order holds in every log method here. Worked case: checked
        // = true gives value "checked", checked = false gives "not_checked". The prayer string
        // goes into prayerTime, not into value.
        val r = ReservedParams(
            PrayerEventName.PRAYER_CLICK_BUTTON_CARDLIST.value,
            PRAYER_STATUS.ON_ACTION,
            PRAYER_INFO.INFO,
            PRAYER_TYPE.TIME,
            userStatus = userStatus,
            value = if (checked) "checked" else "not_checked",
            prayerTime = prayer
        )
        // Logged as BPR105A with target type TTPR103A and target LPR100. trackCardListActiveResult
        // uses the same event name but BPR105B, so the behaviour code is what separates a checked
        // change from an active change.
        OracleAnalytics.getInstance().addLog(
            LogObject.newBuilder().behaviour(SC.BEHAVIOUR.BPR105A).target(
                SC.TARGET_TYPE.TTPR103A,
                SC.TARGET_VAULE.LPR100.value
            ).location(
                SC.LOCATION.LPR100
            ).reserved(r.toString())
                .build()
        )
    }

    /**
     * 点击帮助按钮
     */
    fun trackHelpClick(path: String) {
        // Sends only location and the fixed Help target; there is no action or value parameter.
        // The path is not checked here, so whatever text the caller passes goes straight to
        // addParam.
        EventBuilder(FA.EVENTV2.CLICK).addParam(
            FA.EVENT_PARAM.LOCATION,
            path
        ).addParam(FA.EVENT_PARAM.TARGET, FA.PARAMS_TARGET.Help.value).post()
    }

    /**
     * QNA页面底部导航栏
     */
    fun trackQnaPageNavClick(userStatus: PrayerUserStatus) {
        // No value is set, so apart from userStatus the reserved string is the same for every
        // page-navigation log. Which page was opened is carried only by the behaviour and target
        // below.
        val reservedParams = ReservedParams(
            PrayerEventName.PRAYER_CLICK_BUTTON_NAVBAR.value,
            PRAYER_STATUS.ON_ACTION,
            PRAYER_INFO.INFO,
            PRAYER_TYPE.PAGE,
            userStatus = userStatus
        )
        // Uses BPR102 with the literal target "qna_page". The sibling methods trackQiblaNavClick
        // (BPR101) and trackPrayerPageNavClick (BPR103) take their targets from SC.TARGET_VAULE
        // instead.
        OracleAnalytics.getInstance().addLog(
            LogObject.newBuilder().behaviour(SC.BEHAVIOUR.BPR102).target(
                SC.TARGET_TYPE.TTPR100,
                "qna_page"
            ).location(
                SC.LOCATION.LPR100
            ).reserved(reservedParams.toString())
                .build()
        )
    }

    /**
     * 点击定位按钮
     */
    fun trackLocationClick(path: String) {
        // Same shape as trackHelpClick, with the Location target in place of Help.
        EventBuilder(FA.EVENTV2.CLICK).addParam(
            FA.EVENT_PARAM.LOCATION,
            path
        ).addParam(FA.EVENT_PARAM.TARGET, FA.PARAMS_TARGET.Location.value).post()
    }


    //2指南针

    /**
     * 点击指南针按钮
     */
    fun trackQiblaClick(path: String) {
        // Same shape as trackHelpClick, with the Qibla target.
        EventBuilder(FA.EVENTV2.CLICK).addParam(
            FA.EVENT_PARAM.LOCATION,
            path
        ).addParam(FA.EVENT_PARAM.TARGET, FA.PARAMS_TARGET.Qibla.value).post()
    }

    /**
     * Builds the same reserved fields and location LPR100 as trackQnaPageNavClick. It differs only
     * in behaviour BPR101 and target LQI100.
     */
    fun trackQiblaNavClick(userStatus: PrayerUserStatus) {
        val reservedParams = ReservedParams(
            PrayerEventName.PRAYER_CLICK_BUTTON_NAVBAR.value,
            PRAYER_STATUS.ON_ACTION,
            PRAYER_INFO.INFO,
            PRAYER_TYPE.PAGE,
            userStatus = userStatus
        )
        OracleAnalytics.getInstance().addLog(
            LogObject.newBuilder().behaviour(SC.BEHAVIOUR.BPR101).target(
                SC.TARGET_TYPE.TTPR100,
                SC.TARGET_VAULE.LQI100.value
            ).location(
                SC.LOCATION.LPR100
            ).reserved(reservedParams.toString())
                .build()
        )
    }


    /**
     * 点击设置按钮
     */
    fun trackSettingClick(path: String) {
        // Adds action JumpToSetting next to target ClickSetting, whereas trackHelpClick,
        // trackLocationClick and trackQiblaClick send a target alone.
        EventBuilder(FA.EVENTV2.CLICK).addParam(
            FA.EVENT_PARAM.LOCATION,
            path
        ).addParam(FA.EVENT_PARAM.TARGET, FA.PARAMS_TARGET.ClickSetting.value).addParam(
            FA.EVENT_PARAM.ACTION, FA.PARAMS_ACTION.JumpToSetting.value
        ).post()
    }

    /**
     * Navigation log for the prayer page: behaviour BPR103, target LPR101, location LPR100, with
     * no value in the reserved string.
     */
    fun trackPrayerPageNavClick(userStatus: PrayerUserStatus) {
        val reservedParams = ReservedParams(
            PrayerEventName.PRAYER_CLICK_BUTTON_NAVBAR.value,
            PRAYER_STATUS.ON_ACTION,
            PRAYER_INFO.INFO,
            PRAYER_TYPE.PAGE,
            userStatus = userStatus
        )
        OracleAnalytics.getInstance().addLog(
            LogObject.newBuilder().behaviour(SC.BEHAVIOUR.BPR103).target(
                SC.TARGET_TYPE.TTPR100,
                SC.TARGET_VAULE.LPR101.value
            ).location(SC.LOCATION.LPR100).reserved(reservedParams.toString())
                .build()
        )
    }

    //3设置页

    /**
     * 点击测试闹钟
     */
    fun trackTestAdhanSettingsClick() {
        // Location PRAYER_TEST_ADHAN and target s_LPR101D are fixed. VALUE reads .name of in_app
        // where the other parameters read .value. ACTION_CODE BPR113A matches the behaviour logged
        // by trackTestAdhanInAppResult.
        EventBuilder(FA.EVENTV2.CLICK).addParam(
            FA.EVENT_PARAM.LOCATION,
            FA.EVENT_LOCATION.PRAYER_TEST_ADHAN.value
        ).addParam(
            FA.EVENT_PARAM.TARGET,
            FA.PARAMS_TARGET.s_LPR101D.value
        ).addParam(
            FA.EVENT_PARAM.VALUE,
            FA.PARAMS_VALUE.`in_app`.name
        ).addParam(
            FA.EVENT_PARAM.ACTION,
            FA.PARAMS_ACTION.PRAYER_CLICK_TEST_BUTTON_SETTINGS.value
        ).addParam(
            FA.EVENT_PARAM.ACTION_CODE,
            FA.PARAMS_ACTION_CODE.BPR113A.value
        )
            .post()
    }

    //测试闹钟 测试按钮 应用内
    fun trackTestAdhanInAppResult(userStatus: PrayerUserStatus) {
        // Type SETTINGS, with value taken from PrayerValue.IN_APP.status; this value is the only
        // reserved field that separates it from trackTestAdhanLockScreenResult.
        val r = ReservedParams(
            PrayerEventName.PRAYER_CLICK_TEST_BUTTON_SETTINGS.value,
            PRAYER_STATUS.ON_ACTION,
            PRAYER_INFO.INFO,
            PRAYER_TYPE.SETTINGS,
            userStatus = userStatus,
            value = PrayerValue.IN_APP.status,
        )
        // Behaviour BPR113A, target type TTPR109A, target LPR101D and location LPR101D.
        OracleAnalytics.getInstance().addLog(
            LogObject.newBuilder().behaviour(SC.BEHAVIOUR.BPR113A).target(
                SC.TARGET_TYPE.TTPR109A,
                SC.TARGET_VAULE.LPR101D.value
            ).location(
                SC.LOCATION.LPR101D
            ).reserved(r.toString())
                .build()
        )
    }

    /**
     * 点击测试闹钟 锁屏状态
     */
    fun trackTestAdhanLockScreenClick() {
        // Differs from trackTestAdhanSettingsClick in three places only: the literal target
        // "phone_settings_page", the value lock_screen (read by .name), and ACTION_CODE BPR113B.
        EventBuilder(FA.EVENTV2.CLICK).addParam(
            FA.EVENT_PARAM.LOCATION,
            FA.EVENT_LOCATION.PRAYER_TEST_ADHAN.value
        ).addParam(
            FA.EVENT_PARAM.TARGET,
            "phone_settings_page"
        ).addParam(
            FA.EVENT_PARAM.VALUE,
            FA.PARAMS_VALUE.`lock_screen`.name
        ).addParam(
            FA.EVENT_PARAM.ACTION,
            FA.PARAMS_ACTION.PRAYER_CLICK_TEST_BUTTON_SETTINGS.value
        ).addParam(
            FA.EVENT_PARAM.ACTION_CODE,
            FA.PARAMS_ACTION_CODE.BPR113B.value
        )
            .post()
    }

    //测试闹钟 测试按钮 锁屏状态
    fun trackTestAdhanLockScreenResult(userStatus: PrayerUserStatus) {
        // Uses the same event name and type as the in-app result; only value LOCK_SCREEN.status
        // tells the two apart inside the reserved string.
        val r = ReservedParams(
            PrayerEventName.PRAYER_CLICK_TEST_BUTTON_SETTINGS.value,
            PRAYER_STATUS.ON_ACTION,
            PRAYER_INFO.INFO,
            PRAYER_TYPE.SETTINGS,
            userStatus = userStatus,
            value = PrayerValue.LOCK_SCREEN.status,
        )
        // Behaviour BPR113B with target type TTPR109B and target
        // PRAYER_CLICK_BUTTON_LIST_SETTINGS. Location LPR101D is shared with the in-app result.
        OracleAnalytics.getInstance().addLog(
            LogObject.newBuilder().behaviour(SC.BEHAVIOUR.BPR113B).target(
                SC.TARGET_TYPE.TTPR109B,
                SC.TARGET_VAULE.PRAYER_CLICK_BUTTON_LIST_SETTINGS.value
            ).location(
                SC.LOCATION.LPR101D
            ).reserved(r.toString())
                .build()
        )
    }

    /**
     * All thirteen arguments are caller-supplied Strings, and the method adds no constant of its
     * own. Flags, volume and ring mode must therefore already be text when passed. The last eight
     * match the set that trackAzanCardBottomBarEvent writes into its reserved string.
     */
    fun trackPrayerSettingsEvent(
        eventLocation: String,
        targetValue: String,
        paramValue: String,
        action: String,
        actionCode: String,
        userLocation: String,
        prayerSongs: String,
        isNotificationEnabled: String,
        isSoundEnabled: String,
        toneUsed: String,
        azanSoundValue: String,
        phoneRingMode: String,
        notificationChannelSettings: String,
    ) {
        // Each addParam pairs a key with the argument in the same position. For example,
        // prayerSongs goes under AZAN_RINGTONES, toneUsed under AZAN_SOUND_USED, and
        // azanSoundValue under AZAN_VOLUME. Because every argument is a String, swapping two at a
        // call site still compiles but files the values under the wrong keys.
        EventBuilder(FA.EVENTV2.CLICK).addParam(
            FA.EVENT_PARAM.LOCATION,
            eventLocation
        ).addParam(
            FA.EVENT_PARAM.TARGET,
            targetValue
        ).addParam(
            FA.EVENT_PARAM.VALUE,
            paramValue
        ).addParam(
            FA.EVENT_PARAM.ACTION,
            action
        ).addParam(
            FA.EVENT_PARAM.ACTION_CODE,
            actionCode
        ).addParam(
            FA.EVENT_PARAM.USER_LOCATION,
            userLocation
        ).addParam(
            FA.EVENT_PARAM.AZAN_RINGTONES,
            prayerSongs
        ).addParam(
            FA.EVENT_PARAM.AZAN_NOTIFICATION_ENABLED,
            isNotificationEnabled
        ).addParam(
            FA.EVENT_PARAM.AZAN_SOUND_ENABLED,
            isSoundEnabled
        ).addParam(
            FA.EVENT_PARAM.AZAN_SOUND_USED,
            toneUsed
        ).addParam(
            FA.EVENT_PARAM.AZAN_VOLUME,
            azanSoundValue
        ).addParam(
            FA.EVENT_PARAM.PHONE_RING_MODE,
            phoneRingMode
        ).addParam(
            FA.EVENT_PARAM.NOTIDICATION_CHANNEL_SETTINGS,
            notificationChannelSettings
        ).post()
    }

    //总是卡片底部bar
    fun trackAzanCardBottomBarEvent(
        userStatus: PrayerUserStatus,
        behaviour: SC.BEHAVIOUR,
        targetType: SC.TARGET_TYPE,
        targetValue: String,
        location: SC.LOCATION,
        userLocation: String,
        prayerSongs: String,
        isNotificationEnabled: String,
        isSoundEnabled: String,
        toneUsed: String,
        azanSoundValue: String,
        phoneRingMode: String,
        notificationChannelSettings: String,
    ) {
        // The event name, type AZAN and value ISSUE are fixed; everything else comes from the
        // caller. Field mapping: prayerSongs to azanRingtones, isNotificationEnabled to
        // azanNotificationEnabled, isSoundEnabled to azanSoundEnabled, toneUsed to azanSoundUsed,
        // azanSoundValue to azanVolume. phoneRingMode and notificationChannelSettings keep their
        // names.
        val r = ReservedParams(
            PrayerEventName.PRAYER_CLICK_AREA_CARD_BOTTOMBAR.value,
            PRAYER_STATUS.ON_ACTION,
            PRAYER_INFO.INFO,
            PRAYER_TYPE.AZAN,
            value = PrayerValue.ISSUE.status,
            userStatus = userStatus,
            userLocation = userLocation,
            azanRingtones = prayerSongs,
            azanNotificationEnabled = isNotificationEnabled,
            azanSoundEnabled = isSoundEnabled,
            azanSoundUsed = toneUsed,
            azanVolume = azanSoundValue,
            phoneRingMode = phoneRingMode,
            notificationChannelSettings = notificationChannelSettings
        )
        // Unlike the other log methods, no behaviour, target or location constant is fixed here.
        // The caller decides which codes this bottom-bar record is filed under.
        OracleAnalytics.getInstance().addLog(
            LogObject.newBuilder().behaviour(behaviour).target(
                targetType,
                targetValue
            ).location(
                location
            ).reserved(r.toString())
                .build()
        )
    }

    fun trackPreviousDayClick() {
        // Top-card previous-day click on the home page: target s_LPR100, value previous (read by
        // .name), action PRAYER_CLICK_BUTTON_TOPCARD, ACTION_CODE BPR104A.
        EventBuilder(FA.EVENTV2.CLICK).addParam(
            FA.EVENT_PARAM.LOCATION,
            FA.EVENT_LOCATION.PRAYER_HOME_PAGE.value
        ).addParam(
            FA.EVENT_PARAM.TARGET,
            FA.PARAMS_TARGET.s_LPR100.value
        ).addParam(
            FA.EVENT_PARAM.VALUE,
            FA.PARAMS_VALUE.previous.name
        ).addParam(
            FA.EVENT_PARAM.ACTION,
            FA.PARAMS_ACTION.PRAYER_CLICK_BUTTON_TOPCARD.value
        ).addParam(
            FA.EVENT_PARAM.ACTION_CODE,
            FA.PARAMS_ACTION_CODE.BPR104A.value
        )
            .post()
    }

    //顶部卡片 上一天
    fun trackPreviousDayResult(userStatus: PrayerUserStatus) {
        // Type TIME, with value PrayerValue.PREVIOUS.status; trackTopCardNextResult builds the
        // same record with NEXT instead.
        val r = ReservedParams(
            PrayerEventName.PRAYER_CLICK_BUTTON_TOPCARD.value,
            PRAYER_STATUS.ON_ACTION,
            PRAYER_INFO.INFO,
            PRAYER_TYPE.TIME,
            userStatus = userStatus, value = PrayerValue.PREVIOUS.status
        )
        // Behaviour BPR104A, target type TTPR101, and LPR100 as both target and location. The
        // next-day log differs only in behaviour BPR104B and value.
        OracleAnalytics.getInstance().addLog(
            LogObject.newBuilder().behaviour(SC.BEHAVIOUR.BPR104A).target(
                SC.TARGET_TYPE.TTPR101,
                SC.TARGET_VAULE.LPR100.value
            ).location(
                SC.LOCATION.LPR100
            ).reserved(r.toString())
                .build()
        )
    }

    /**
     * 选择时间
     */
    fun trackChooseTimeResult(path: String, prayerTypeName: String, time: String) {
        // A RESULT event, not a click. prayerTypeName is the target, time is the value, and action
        // is ChooseTime. trackChooseTimeActionResult sends the same action without any target.
        EventBuilder(FA.EVENTV2.RESULT).addParam(
            FA.EVENT_PARAM.LOCATION,
            path
        ).addParam(FA.EVENT_PARAM.TARGET, prayerTypeName).addParam(
            FA.EVENT_PARAM.ACTION,
            FA.PARAMS_ACTION.ChooseTime.value
        ).addParam(FA.EVENT_PARAM.VALUE, time).post()
    }

    /**
     * The adhan screen's minute correction of one prayer's time, once confirmed: the prayer type
     * name is the target and the minutes the value.
     */
    fun trackPrayerDeviationResult(path: String, prayerTypeName: String, minutes: String) {
        // Carries no ACTION parameter, unlike trackChooseTimeResult. The minutes string is sent
        // exactly as given.
        EventBuilder(FA.EVENTV2.RESULT).addParam(
            FA.EVENT_PARAM.LOCATION,
            path
        ).addParam(FA.EVENT_PARAM.TARGET, prayerTypeName).addParam(FA.EVENT_PARAM.VALUE, minutes).post()
    }

    fun trackPopupOkResult(userStatus: PrayerUserStatus, timeCorrection: String) {
        // Value is OK and timeCorrection goes into the correction field. trackPopupCancelResult
        // builds the same event without a correction.
        val r = ReservedParams(
            PrayerEventName.PRAYER_CLICK_BUTTON_POPUP_SCREEN.value,
            PRAYER_STATUS.ON_ACTION,
            PRAYER_INFO.INFO,
            PRAYER_TYPE.SETTINGS,
            userStatus = userStatus,
            value = PrayerValue.OK.status,
            correction = timeCorrection,
        )
        // Behaviour BPR115B, target type TTPR111B, target LPR101C, location LPR101F. The cancel
        // log uses BPR115A and TTPR111A with the same target and location.
        OracleAnalytics.getInstance().addLog(
            LogObject.newBuilder().behaviour(SC.BEHAVIOUR.BPR115B).target(
                SC.TARGET_TYPE.TTPR111B,
                SC.TARGET_VAULE.LPR101C.value
            ).location(
                SC.LOCATION.LPR101F
            ).reserved(r.toString())
                .build()
        )
    }

    /**
     * 修正 提单结果-状态
     */
    fun trackAdhanResult(path: String, adhanName: String, prayerTypeName: String, status: String) {
        // adhanName becomes the target, prayerTypeName the value, and status the REASON parameter.
        // This is the only method in the object that sets REASON.
        EventBuilder(FA.EVENTV2.RESULT).addParam(
            FA.EVENT_PARAM.LOCATION,
            path
        ).addParam(FA.EVENT_PARAM.TARGET, adhanName).addParam(
            FA.EVENT_PARAM.VALUE,
            prayerTypeName
        ).addParam(FA.EVENT_PARAM.REASON, status).post()
    }

    /**
     * 全选
     */
    fun trackDefaultAllResult(path: String, status: String) {
        // The target is the fixed DefaultToAll, and the caller's status goes into VALUE.
        EventBuilder(FA.EVENTV2.RESULT).addParam(
            FA.EVENT_PARAM.LOCATION,
            path
        ).addParam(FA.EVENT_PARAM.TARGET, FA.PARAMS_TARGET.DefaultToAll.value).addParam(
            FA.EVENT_PARAM.VALUE,
            status
        ).post()
    }

    /**
     * 选择时间结果值
     */
    fun trackChooseTimeActionResult(path: String, value: String) {
        // Same action as trackChooseTimeResult, but with no target. The caller's value is the only
        // thing that varies besides location.
        EventBuilder(FA.EVENTV2.RESULT).addParam(
            FA.EVENT_PARAM.LOCATION,
            path
        ).addParam(FA.EVENT_PARAM.ACTION, FA.PARAMS_ACTION.ChooseTime.value).addParam(
            FA.EVENT_PARAM.VALUE,
            value
        ).post()
    }

    /**
     * 调整音量
     */
    fun trackAdjustVolumeResult(path: String, volume: String, streamType: String) {
        // streamType is sent as the target and volume as the value, both as caller text, under
        // action AdjustVolume.
        EventBuilder(FA.EVENTV2.RESULT).addParam(
            FA.EVENT_PARAM.LOCATION,
            path
        ).addParam(FA.EVENT_PARAM.TARGET, streamType).addParam(
            FA.EVENT_PARAM.ACTION,
            FA.PARAMS_ACTION.AdjustVolume.value
        ).addParam(FA.EVENT_PARAM.VALUE, volume).post()
    }

    /**
     * 点击后退
     */
    fun trackRingSettingBackClick() {
        // Back click on the ring-setting page. All back clicks share value back, action
        // PRAYER_CLICK_BUTTON_NAVBAR and ACTION_CODE BPR100, so only the location (and, for the
        // home page, the target) tells the pages apart.
        EventBuilder(FA.EVENTV2.CLICK).addParam(
            FA.EVENT_PARAM.LOCATION,
            FA.EVENT_LOCATION.PRAYER_RING_SETTING.value
        ).addParam(
            FA.EVENT_PARAM.TARGET,
            FA.PARAMS_TARGET.s_LPR101.value
        ).addParam(
            FA.EVENT_PARAM.VALUE,
            FA.PARAMS_VALUE.back.name
        ).addParam(
            FA.EVENT_PARAM.ACTION,
            FA.PARAMS_ACTION.PRAYER_CLICK_BUTTON_NAVBAR.value
        ).addParam(
            FA.EVENT_PARAM.ACTION_CODE,
            FA.PARAMS_ACTION_CODE.BPR100.value
        ).post()
    }

    fun trackPrayerSettingsBackResult(userStatus: PrayerUserStatus) {

        // The same reserved fields as every page-navigation log; nothing in this string names the
        // settings page.
        val r = ReservedParams(
            PrayerEventName.PRAYER_CLICK_BUTTON_NAVBAR.value,
            PRAYER_STATUS.ON_ACTION,
            PRAYER_INFO.INFO,
            PRAYER_TYPE.PAGE,
            userStatus = userStatus,
        )
        // BPR100 with target LPR101; location LPR101A is what identifies the settings page among
        // the BPR100 logs.
        OracleAnalytics.getInstance().addLog(
            LogObject.newBuilder().behaviour(SC.BEHAVIOUR.BPR100).target(
                SC.TARGET_TYPE.TTPR100,
                SC.TARGET_VAULE.LPR101.value
            ).location(
                SC.LOCATION.LPR101A
            ).reserved(r.toString())
                .build()
        )

    }

    /**
     * 闹钟设置
     */
    fun trackAlertSettingsClick(path: String) {
        // Target AlertSettings with no action. trackAlertSettingClick, by contrast, sends a prayer
        // type name as target plus action AlertSetting.
        EventBuilder(FA.EVENTV2.CLICK).addParam(
            FA.EVENT_PARAM.LOCATION,
            path
        ).addParam(FA.EVENT_PARAM.TARGET, FA.PARAMS_TARGET.AlertSettings.value).post()
    }

    /**
     * 点击返回 修正提醒
     */
    fun trackCorrectionBackClick() {
        // Location PRAYER_CORRECTION; every other parameter equals trackRingSettingBackClick.
        EventBuilder(FA.EVENTV2.CLICK).addParam(
            FA.EVENT_PARAM.LOCATION,
            FA.EVENT_LOCATION.PRAYER_CORRECTION.value
        ).addParam(
            FA.EVENT_PARAM.TARGET,
            FA.PARAMS_TARGET.s_LPR101.value
        ).addParam(
            FA.EVENT_PARAM.VALUE,
            FA.PARAMS_VALUE.back.name
        ).addParam(
            FA.EVENT_PARAM.ACTION,
            FA.PARAMS_ACTION.PRAYER_CLICK_BUTTON_NAVBAR.value
        ).addParam(
            FA.EVENT_PARAM.ACTION_CODE,
            FA.PARAMS_ACTION_CODE.BPR100.value
        ).post()
    }


    /**
     * 点击 提前提醒时间按钮
     */
    fun trackRemindBeforeClick(time: String) {
        // The caller's time string is sent as VALUE. ACTION_CODE BPR111 matches the behaviour
        // logged by trackAzanTimeSettingsResult.
        EventBuilder(FA.EVENTV2.CLICK).addParam(
            FA.EVENT_PARAM.LOCATION,
            FA.EVENT_LOCATION.PRAYER_REMIND_BEFORE_SETTING.value
        ).addParam(
            FA.EVENT_PARAM.TARGET,
            FA.PARAMS_TARGET.s_LPR101B.value
        ).addParam(
            FA.EVENT_PARAM.VALUE,
            time
        ).addParam(
            FA.EVENT_PARAM.ACTION,
            FA.PARAMS_ACTION.PRAYER_CLICK_RADIO_BUTTON_AZAN_TIME_SETTINGS.value
        ).addParam(
            FA.EVENT_PARAM.ACTION_CODE,
            FA.PARAMS_ACTION_CODE.BPR111.value
        ).post()
    }

    /**
     *  点击返回 提前提醒时间
     */
    fun trackRemindBeforeBackResult(userStatus: PrayerUserStatus) {
        // The reserved content is identical to trackRemindBeforeResult. The two logs differ only
        // in location: LPR101C here, LPR101B there.
        val r = ReservedParams(
            PrayerEventName.PRAYER_CLICK_BUTTON_NAVBAR.value,
            PRAYER_STATUS.ON_ACTION,
            PRAYER_INFO.INFO,
            PRAYER_TYPE.PAGE,
            userStatus = userStatus
        )
        OracleAnalytics.getInstance().addLog(
            LogObject.newBuilder().behaviour(SC.BEHAVIOUR.BPR100).target(
                SC.TARGET_TYPE.TTPR100,
                SC.TARGET_VAULE.LPR101.value
            ).location(
                SC.LOCATION.LPR101C
            ).reserved(r.toString())
                .build()
        )
    }

    /**
     * 单选按钮 提前提醒时间
     */
    fun trackAzanTimeSettingsResult(userStatus: PrayerUserStatus, remindTime: String) {
        // remindTime goes into value, under type SETTINGS.
        val r = ReservedParams(
            PrayerEventName.PRAYER_CLICK_RADIO_BUTTON_AZAN_TIME_SETTINGS.value,
            PRAYER_STATUS.ON_ACTION,
            PRAYER_INFO.INFO,
            PRAYER_TYPE.SETTINGS,
            userStatus = userStatus, value = remindTime
        )
        // Behaviour BPR111, target type TTPR107A, target LPR101B, location LPR101B.
        OracleAnalytics.getInstance().addLog(
            LogObject.newBuilder().behaviour(SC.BEHAVIOUR.BPR111).target(
                SC.TARGET_TYPE.TTPR107A,
                SC.TARGET_VAULE.LPR101B.value
            ).location(
                SC.LOCATION.LPR101B
            ).reserved(r.toString())
                .build()
        )
    }

    //5 时间纠正

    fun trackPrayerTypeClick(path: String, prayerTypeName: String) {
        // The caller's prayerTypeName is sent as the target, with no action or value.
        EventBuilder(FA.EVENTV2.CLICK).addParam(
            FA.EVENT_PARAM.LOCATION,
            path
        ).addParam(FA.EVENT_PARAM.TARGET, prayerTypeName).post()
    }

    /**
     * 首页 点击顶部日期
     */
    fun trackHomeDateClick(date: String) {
        // The date string is sent as VALUE under target s_LPR100. ACTION_CODE BPR104C matches
        // trackTopCardDateResult.
        EventBuilder(FA.EVENTV2.CLICK).addParam(
            FA.EVENT_PARAM.LOCATION,
            FA.EVENT_LOCATION.PRAYER_HOME_PAGE.value
        ).addParam(
            FA.EVENT_PARAM.TARGET,
            FA.PARAMS_TARGET.s_LPR100.value
        ).addParam(
            FA.EVENT_PARAM.VALUE,
            date
        ).addParam(
            FA.EVENT_PARAM.ACTION,
            FA.PARAMS_ACTION.PRAYER_CLICK_BUTTON_TOPCARD.value
        ).addParam(
            FA.EVENT_PARAM.ACTION_CODE,
            FA.PARAMS_ACTION_CODE.BPR104C.value
        ).post()
    }

    /**
     * 选择了修正条目
     */
    fun trackCorrectionListResult(userStatus: PrayerUserStatus, prayer: String) {
        // The prayer string goes into value, whereas the card-list methods put their prayer into
        // prayerTime.
        val r = ReservedParams(
            PrayerEventName.PRAYER_CLICK_LIST_AZAN_CORRECTION_SETTINGS.value,
            PRAYER_STATUS.ON_ACTION,
            PRAYER_INFO.INFO,
            PRAYER_TYPE.SETTINGS,
            userStatus = userStatus, value = prayer
        )
        // Behaviour BPR112, target type TTPR108, target LPR101F, location LPR101C (the same
        // location as trackRemindBeforeBackResult).
        OracleAnalytics.getInstance().addLog(
            LogObject.newBuilder().behaviour(SC.BEHAVIOUR.BPR112).target(
                SC.TARGET_TYPE.TTPR108,
                SC.TARGET_VAULE.LPR101F.value
            ).location(
                SC.LOCATION.LPR101C
            ).reserved(r.toString())
                .build()
        )
    }

    /**
     * 顶部卡片  选择了日期
     */
    fun trackTopCardDateResult(userStatus: PrayerUserStatus, selectedDate: String) {
        // Type TIME, with selectedDate as value; the event name is the same as the previous-day
        // and next-day results.
        val r = ReservedParams(
            PrayerEventName.PRAYER_CLICK_BUTTON_TOPCARD.value,
            PRAYER_STATUS.ON_ACTION,
            PRAYER_INFO.INFO,
            PRAYER_TYPE.TIME,
            userStatus = userStatus, value = selectedDate
        )
        // Target type TTPR102 separates a chosen date from the previous/next steps, which use
        // TTPR101.
        OracleAnalytics.getInstance().addLog(
            LogObject.newBuilder().behaviour(SC.BEHAVIOUR.BPR104C).target(
                SC.TARGET_TYPE.TTPR102,
                SC.TARGET_VAULE.LPR100.value
            ).location(
                SC.LOCATION.LPR100
            ).reserved(r.toString())
                .build()
        )
    }

    fun trackRemindBeforeBackClick() {
        // Location PRAYER_REMIND_BEFORE_SETTING; otherwise this is the standard back click with
        // target s_LPR101 and BPR100.
        EventBuilder(FA.EVENTV2.CLICK).addParam(
            FA.EVENT_PARAM.LOCATION,
            FA.EVENT_LOCATION.PRAYER_REMIND_BEFORE_SETTING.value
        ).addParam(
            FA.EVENT_PARAM.TARGET,
            FA.PARAMS_TARGET.s_LPR101.value
        ).addParam(
            FA.EVENT_PARAM.VALUE,
            FA.PARAMS_VALUE.back.name
        ).addParam(
            FA.EVENT_PARAM.ACTION,
            FA.PARAMS_ACTION.PRAYER_CLICK_BUTTON_NAVBAR.value
        ).addParam(
            FA.EVENT_PARAM.ACTION_CODE,
            FA.PARAMS_ACTION_CODE.BPR100.value
        ).post()
    }

//Azan 设置

    /**
     * 点击闹钟单选框
     */
    fun trackRingSettingAzanClick(ring: String, timeCategory: String) {
        // ring goes to VALUE and timeCategory to PRAYER_TIME_CATEGORY, with ACTION_CODE BPR109A
        // matching trackAzanSettingsResult. trackDownloadAzanClick is identical except for its
        // action and code BPR109B.
        EventBuilder(FA.EVENTV2.CLICK).addParam(
            FA.EVENT_PARAM.LOCATION,
            FA.EVENT_LOCATION.PRAYER_RING_SETTING.value
        ).addParam(
            FA.EVENT_PARAM.TARGET,
            FA.PARAMS_TARGET.s_LPR101A.value
        ).addParam(
            FA.EVENT_PARAM.VALUE,
            ring
        ).addParam(
            FA.EVENT_PARAM.ACTION,
            FA.PARAMS_ACTION.PRAYER_CLICK_RADIO_BUTTON_AZAN_SETTINGS.value
        ).addParam(
            FA.EVENT_PARAM.ACTION_CODE,
            FA.PARAMS_ACTION_CODE.BPR109A.value
        ).addParam(
            FA.EVENT_PARAM.PRAYER_TIME_CATEGORY,
            timeCategory
        ).post()
    }


    /**
     * 点击返回 闹钟时间
     */
    fun trackRemindBeforeResult(userStatus: PrayerUserStatus) {
        // Builds the same reserved content as trackRemindBeforeBackResult.
        val r = ReservedParams(
            PrayerEventName.PRAYER_CLICK_BUTTON_NAVBAR.value,
            PRAYER_STATUS.ON_ACTION,
            PRAYER_INFO.INFO,
            PRAYER_TYPE.PAGE,
            userStatus = userStatus
        )
        // Location LPR101B; this is the only field that differs from the LPR101C log of
        // trackRemindBeforeBackResult.
        OracleAnalytics.getInstance().addLog(
            LogObject.newBuilder().behaviour(SC.BEHAVIOUR.BPR100).target(
                SC.TARGET_TYPE.TTPR100,
                SC.TARGET_VAULE.LPR101.value
            ).location(
                SC.LOCATION.LPR101B
            ).reserved(r.toString())
                .build()
        )
    }

    /**
     * 点击闹钟下拉单选框
     */
    fun trackAzanSettingsResult(userStatus: PrayerUserStatus, adhanName: String, prayer: String) {
        // adhanName goes into value and prayer into timeCategory, the reserved counterpart of
        // PRAYER_TIME_CATEGORY in the click event.
        val r = ReservedParams(
            PrayerEventName.PRAYER_CLICK_RADIO_BUTTON_AZAN_SETTINGS.value,
            PRAYER_STATUS.ON_ACTION,
            PRAYER_INFO.INFO,
            PRAYER_TYPE.SETTINGS,
            userStatus = userStatus, value = adhanName, timeCategory = prayer
        )
        // Behaviour BPR109A, target type TTPR107A, and LPR101A as both target and location.
        OracleAnalytics.getInstance().addLog(
            LogObject.newBuilder().behaviour(SC.BEHAVIOUR.BPR109A).target(
                SC.TARGET_TYPE.TTPR107A,
                SC.TARGET_VAULE.LPR101A.value
            ).location(
                SC.LOCATION.LPR101A
            ).reserved(r.toString())
                .build()
        )
    }

    //6闹钟设置
    /**
     * 修改
     */
    fun trackAdzanCorrectClick(path: String) {
        // Target AdzanCorrect with the caller's path as location, and nothing else.
        EventBuilder(FA.EVENTV2.CLICK).addParam(
            FA.EVENT_PARAM.LOCATION,
            path
        ).addParam(FA.EVENT_PARAM.TARGET, FA.PARAMS_TARGET.AdzanCorrect.value).post()
    }

    /**
     * 点击 反馈
     */
    fun trackFeedbackBottomBarClick() {
        // Location PRAYER_FEED_BACK, value feedback (read by .name), action
        // PRAYER_CLICK_BUTTON_BOTTOMBAR, ACTION_CODE BPR114, matching trackFeedbackResult.
        EventBuilder(FA.EVENTV2.CLICK).addParam(
            FA.EVENT_PARAM.LOCATION,
            FA.EVENT_LOCATION.PRAYER_FEED_BACK.value
        ).addParam(
            FA.EVENT_PARAM.TARGET,
            FA.PARAMS_TARGET.s_LPR101.value
        ).addParam(
            FA.EVENT_PARAM.VALUE,
            FA.PARAMS_VALUE.feedback.name
        ).addParam(
            FA.EVENT_PARAM.ACTION,
            FA.PARAMS_ACTION.PRAYER_CLICK_BUTTON_BOTTOMBAR.value
        ).addParam(
            FA.EVENT_PARAM.ACTION_CODE,
            FA.PARAMS_ACTION_CODE.BPR114.value
        ).post()
    }

    /**
     * 点击 取消按钮 矫正
     */
    fun trackPopupCorrectionCancelClick() {
        // Location PRAYER_POPUP_CORRECTION, target s_LPR101C, value cancel. ACTION_CODE BPR115A
        // equals the behaviour of trackPopupCancelResult.
        EventBuilder(FA.EVENTV2.CLICK).addParam(
            FA.EVENT_PARAM.LOCATION,
            FA.EVENT_LOCATION.PRAYER_POPUP_CORRECTION.value
        ).addParam(
            FA.EVENT_PARAM.TARGET,
            FA.PARAMS_TARGET.s_LPR101C.value
        ).addParam(
            FA.EVENT_PARAM.VALUE,
            FA.PARAMS_VALUE.cancel.name
        ).addParam(
            FA.EVENT_PARAM.ACTION,
            FA.PARAMS_ACTION.PRAYER_CLICK_BUTTON_POPUP_SCREEN.value
        ).addParam(
            FA.EVENT_PARAM.ACTION_CODE,
            FA.PARAMS_ACTION_CODE.BPR115A.value
        ).post()
    }

    /**
     * 点击反馈按钮
     */
    fun trackFeedbackResult(userStatus: PrayerUserStatus) {
        // Type is SETTINGS rather than PAGE, and value is FEEDBACK.status. These two fields
        // separate it from trackFeedbackNavResult, which logs to the same location.
        val r = ReservedParams(
            PrayerEventName.PRAYER_CLICK_BUTTON_BOTTOMBAR.value,
            PRAYER_STATUS.ON_ACTION,
            PRAYER_INFO.INFO,
            PRAYER_TYPE.SETTINGS,
            userStatus = userStatus, value = PrayerValue.FEEDBACK.status
        )
        // Behaviour BPR114, target type TTPR110, target LPR101, location LPR101E.
        OracleAnalytics.getInstance().addLog(
            LogObject.newBuilder().behaviour(SC.BEHAVIOUR.BPR114).target(
                SC.TARGET_TYPE.TTPR110,
                SC.TARGET_VAULE.LPR101.value
            ).location(
                SC.LOCATION.LPR101E
            ).reserved(r.toString())
                .build()
        )
    }

    //1 闹钟设置页
    /**
     * 点击取消弹出框
     */
    fun trackPopupCancelResult(userStatus: PrayerUserStatus) {
        // Value is CANCEL.status, with no correction field, unlike trackPopupOkResult.
        val r = ReservedParams(
            PrayerEventName.PRAYER_CLICK_BUTTON_POPUP_SCREEN.value,
            PRAYER_STATUS.ON_ACTION,
            PRAYER_INFO.INFO,
            PRAYER_TYPE.SETTINGS,
            userStatus = userStatus, value = PrayerValue.CANCEL.status,
        )
        // Behaviour BPR115A with target type TTPR111A; target LPR101C and location LPR101F match
        // the OK log.
        OracleAnalytics.getInstance().addLog(
            LogObject.newBuilder().behaviour(SC.BEHAVIOUR.BPR115A).target(
                SC.TARGET_TYPE.TTPR111A,
                SC.TARGET_VAULE.LPR101C.value
            ).location(
                SC.LOCATION.LPR101F
            ).reserved(r.toString())
                .build()
        )
    }

    fun trackTestAdhanClick(path: String) {
        // Target TestAdhan with the caller's path; this click carries no ACTION_CODE.
        EventBuilder(FA.EVENTV2.CLICK).addParam(
            FA.EVENT_PARAM.LOCATION,
            path
        ).addParam(FA.EVENT_PARAM.TARGET, FA.PARAMS_TARGET.TestAdhan.value).post()
    }

    /**
     * 点击 分享
     */
    fun trackShareClick(path: String) {
        // Target ShareBtn with the caller's path, and nothing else.
        EventBuilder(FA.EVENTV2.CLICK).addParam(
            FA.EVENT_PARAM.LOCATION,
            path
        ).addParam(FA.EVENT_PARAM.TARGET, FA.PARAMS_TARGET.ShareBtn.value).post()
    }

    /**
     * 点击返回 测试闹钟
     */
    fun trackTestAdhanBackClick() {
        // The standard back click with location PRAYER_TEST_ADHAN.
        EventBuilder(FA.EVENTV2.CLICK).addParam(
            FA.EVENT_PARAM.LOCATION,
            FA.EVENT_LOCATION.PRAYER_TEST_ADHAN.value
        ).addParam(
            FA.EVENT_PARAM.TARGET,
            FA.PARAMS_TARGET.s_LPR101.value
        ).addParam(
            FA.EVENT_PARAM.VALUE,
            FA.PARAMS_VALUE.back.name
        ).addParam(
            FA.EVENT_PARAM.ACTION,
            FA.PARAMS_ACTION.PRAYER_CLICK_BUTTON_NAVBAR.value
        ).addParam(
            FA.EVENT_PARAM.ACTION_CODE,
            FA.PARAMS_ACTION_CODE.BPR100.value
        ).post()
    }

    /**
     * 点击下拉 闹钟 下拉框
     */
    fun trackRingDropdownClick(prayer: String) {
        // The prayer string is sent as VALUE on the ring-setting page. ACTION_CODE BPR108 matches
        // trackListDropdownResult.
        EventBuilder(FA.EVENTV2.CLICK).addParam(
            FA.EVENT_PARAM.LOCATION,
            FA.EVENT_LOCATION.PRAYER_RING_SETTING.value
        ).addParam(
            FA.EVENT_PARAM.TARGET,
            FA.PARAMS_TARGET.s_LPR101A.value
        ).addParam(
            FA.EVENT_PARAM.VALUE,
            prayer
        ).addParam(
            FA.EVENT_PARAM.ACTION,
            FA.PARAMS_ACTION.PRAYER_CLICK_LIST_DROPDOWN.value
        ).addParam(
            FA.EVENT_PARAM.ACTION_CODE,
            FA.PARAMS_ACTION_CODE.BPR108.value
        ).post()
    }

    fun trackTestAdhanNavResult(userStatus: PrayerUserStatus) {
        // Reserved fields are the same as the other page-navigation logs.
        val r = ReservedParams(
            PrayerEventName.PRAYER_CLICK_BUTTON_NAVBAR.value,
            PRAYER_STATUS.ON_ACTION,
            PRAYER_INFO.INFO,
            PRAYER_TYPE.PAGE,
            userStatus = userStatus,
        )
        // BPR100 with target LPR101 and location LPR101D, the test-adhan location also used by
        // both test-adhan results.
        OracleAnalytics.getInstance().addLog(
            LogObject.newBuilder().behaviour(SC.BEHAVIOUR.BPR100).target(
                SC.TARGET_TYPE.TTPR100,
                SC.TARGET_VAULE.LPR101.value
            ).location(
                SC.LOCATION.LPR101D
            ).reserved(r.toString())
                .build()
        )
    }

    fun trackListDropdownResult(userStatus: PrayerUserStatus, prayer: String) {
        // The prayer string goes into value under type SETTINGS; there is no timeCategory, unlike
        // the azan radio and download logs.
        val r = ReservedParams(
            PrayerEventName.PRAYER_CLICK_LIST_DROPDOWN.value,
            PRAYER_STATUS.ON_ACTION,
            PRAYER_INFO.INFO,
            PRAYER_TYPE.SETTINGS,
            userStatus = userStatus, value = prayer
        )
        // Behaviour BPR108, target type TTPR106, and LPR101A as both target and location.
        OracleAnalytics.getInstance().addLog(
            LogObject.newBuilder().behaviour(SC.BEHAVIOUR.BPR108).target(
                SC.TARGET_TYPE.TTPR106,
                SC.TARGET_VAULE.LPR101A.value
            ).location(
                SC.LOCATION.LPR101A
            ).reserved(r.toString())
                .build()
        )
    }

    /**
     * 闹钟下载按钮
     */
    fun trackDownloadAzanClick(ring: String, timeCategory: String) {
        // Same as trackRingSettingAzanClick except action
        // PRAYER_CLICK_DOWNLOAD_BUTTON_AZAN_SETTINGS and ACTION_CODE BPR109B.
        EventBuilder(FA.EVENTV2.CLICK).addParam(
            FA.EVENT_PARAM.LOCATION,
            FA.EVENT_LOCATION.PRAYER_RING_SETTING.value
        ).addParam(
            FA.EVENT_PARAM.TARGET,
            FA.PARAMS_TARGET.s_LPR101A.value
        ).addParam(
            FA.EVENT_PARAM.VALUE,
            ring
        ).addParam(
            FA.EVENT_PARAM.ACTION,
            FA.PARAMS_ACTION.PRAYER_CLICK_DOWNLOAD_BUTTON_AZAN_SETTINGS.value
        ).addParam(
            FA.EVENT_PARAM.ACTION_CODE,
            FA.PARAMS_ACTION_CODE.BPR109B.value
        ).addParam(
            FA.EVENT_PARAM.PRAYER_TIME_CATEGORY,
            timeCategory
        ).post()
    }

    fun trackDownloadAzanResult(userStatus: PrayerUserStatus, adhanName: String, prayer: String) {
        // The same fields as trackAzanSettingsResult, with the download event name; adhanName goes
        // into value and prayer into timeCategory.
        val r = ReservedParams(
            PrayerEventName.PRAYER_CLICK_DOWNLOAD_BUTTON_AZAN_SETTINGS.value,
            PRAYER_STATUS.ON_ACTION,
            PRAYER_INFO.INFO,
            PRAYER_TYPE.SETTINGS,
            userStatus = userStatus, value = adhanName, timeCategory = prayer
        )
        // Behaviour BPR109B with target type TTPR107B; target and location LPR101A are shared with
        // the radio-button log.
        OracleAnalytics.getInstance().addLog(
            LogObject.newBuilder().behaviour(SC.BEHAVIOUR.BPR109B).target(
                SC.TARGET_TYPE.TTPR107B,
                SC.TARGET_VAULE.LPR101A.value
            ).location(
                SC.LOCATION.LPR101A
            ).reserved(r.toString())
                .build()
        )
    }

    //2, 顶部卡片下一天 BPR104B

    fun trackTopCardNextClick() {
        // Value next (read by .name) with ACTION_CODE BPR104B; otherwise this equals
        // trackPreviousDayClick.
        EventBuilder(FA.EVENTV2.CLICK).addParam(
            FA.EVENT_PARAM.LOCATION,
            FA.EVENT_LOCATION.PRAYER_HOME_PAGE.value
        ).addParam(
            FA.EVENT_PARAM.TARGET,
            FA.PARAMS_TARGET.s_LPR100.value
        ).addParam(
            FA.EVENT_PARAM.VALUE,
            FA.PARAMS_VALUE.next.name
        ).addParam(
            FA.EVENT_PARAM.ACTION,
            FA.PARAMS_ACTION.PRAYER_CLICK_BUTTON_TOPCARD.value
        ).addParam(
            FA.EVENT_PARAM.ACTION_CODE,
            FA.PARAMS_ACTION_CODE.BPR104B.value
        ).post()
    }

    fun trackTopCardNextResult(userStatus: PrayerUserStatus) {
        // Value is NEXT.status; the rest of the reserved string equals the previous-day result.
        val r = ReservedParams(
            PrayerEventName.PRAYER_CLICK_BUTTON_TOPCARD.value,
            PRAYER_STATUS.ON_ACTION,
            PRAYER_INFO.INFO,
            PRAYER_TYPE.TIME,
            userStatus = userStatus, value = PrayerValue.NEXT.status
        )
        // Behaviour BPR104B, target type TTPR101, and LPR100 as both target and location.
        OracleAnalytics.getInstance().addLog(
            LogObject.newBuilder().behaviour(SC.BEHAVIOUR.BPR104B).target(
                SC.TARGET_TYPE.TTPR101,
                SC.TARGET_VAULE.LPR100.value
            ).location(
                SC.LOCATION.LPR100
            ).reserved(r.toString())
                .build()
        )
    }

    /**
     * 点击提前通知按钮
     */
    fun trackNoticeInAdvanceClick(path: String) {
        // Target NoticeInAdvance with the caller's path as location.
        EventBuilder(FA.EVENTV2.CLICK).addParam(
            FA.EVENT_PARAM.LOCATION,
            path
        ).addParam(FA.EVENT_PARAM.TARGET, FA.PARAMS_TARGET.NoticeInAdvance.value).post()
    }

    /**
     * 点击通知开关帮助
     */
    fun trackNotifyHelpClick(path: String) {
        // Target NotifyHelp with the caller's path as location.
        EventBuilder(FA.EVENTV2.CLICK).addParam(
            FA.EVENT_PARAM.LOCATION,
            path
        ).addParam(FA.EVENT_PARAM.TARGET, FA.PARAMS_TARGET.NotifyHelp.value).post()
    }

    /**
     * 点击日历条目
     */
    fun trackCalendarItemClick(path: String, item: PrayerCalendarEntity) {
        // item.prayerType is passed directly as the target, with no .name, and item.timestamp is
        // converted with toLong() before formatting. Since the action is ClickChcekIn, as in
        // trackCheckInClick, only the path and target separate calendar check-ins from home
        // check-ins.
        EventBuilder(FA.EVENTV2.CLICK).addParam(
            FA.EVENT_PARAM.LOCATION,
            path
        ).addParam(FA.EVENT_PARAM.TARGET, item.prayerType).addParam(
            FA.EVENT_PARAM.ACTION,
            FA.PARAMS_ACTION.ClickChcekIn.value
        ).addParam(FA.EVENT_PARAM.VALUE, DateUtils2.formatTimestamp(item.timestamp.toLong()))
            .post()
    }

    /**
     * 点击今天
     */
    fun trackTodayClick(path: String) {
        // Target Today with the caller's path as location.
        EventBuilder(FA.EVENTV2.CLICK).addParam(
            FA.EVENT_PARAM.LOCATION,
            path
        ).addParam(FA.EVENT_PARAM.TARGET, FA.PARAMS_TARGET.Today.value).post()
    }

    /**
     * 点击返回 反馈设置页
     */
    fun trackFeedbackBackClick() {
        // The standard back click with location PRAYER_FEED_BACK, the same location as
        // trackFeedbackBottomBarClick.
        EventBuilder(FA.EVENTV2.CLICK).addParam(
            FA.EVENT_PARAM.LOCATION,
            FA.EVENT_LOCATION.PRAYER_FEED_BACK.value
        ).addParam(
            FA.EVENT_PARAM.TARGET,
            FA.PARAMS_TARGET.s_LPR101.value
        ).addParam(
            FA.EVENT_PARAM.VALUE,
            FA.PARAMS_VALUE.back.name
        ).addParam(
            FA.EVENT_PARAM.ACTION,
            FA.PARAMS_ACTION.PRAYER_CLICK_BUTTON_NAVBAR.value
        ).addParam(
            FA.EVENT_PARAM.ACTION_CODE,
            FA.PARAMS_ACTION_CODE.BPR100.value
        ).post()
    }

    fun trackFeedbackNavResult(userStatus: PrayerUserStatus) {
        // Reserved fields are the same as the other page-navigation logs.
        val r = ReservedParams(
            PrayerEventName.PRAYER_CLICK_BUTTON_NAVBAR.value,
            PRAYER_STATUS.ON_ACTION,
            PRAYER_INFO.INFO,
            PRAYER_TYPE.PAGE,
            userStatus = userStatus
        )
        // BPR100 with target LPR101 and location LPR101E, the location shared with
        // trackFeedbackResult.
        OracleAnalytics.getInstance().addLog(
            LogObject.newBuilder().behaviour(SC.BEHAVIOUR.BPR100).target(
                SC.TARGET_TYPE.TTPR100,
                SC.TARGET_VAULE.LPR101.value
            ).location(
                SC.LOCATION.LPR101E
            ).reserved(r.toString())
                .build()
        )
    }

    /**
     * 闹钟设置
     */
    fun trackAlertSettingClick(path: String, prayerTimeType: PrayerTimeType) {
        // The name of prayerTimeType is sent as the target, with action AlertSetting and the
        // caller's path as location.
        EventBuilder(FA.EVENTV2.CLICK).addParam(
            FA.EVENT_PARAM.LOCATION,
            path
        ).addParam(FA.EVENT_PARAM.TARGET, prayerTimeType.name).addParam(
            FA.EVENT_PARAM.ACTION,
            FA.PARAMS_ACTION.AlertSetting.value
        ).post()
    }

    //首页 单选按钮
    //status "active" "not_active"
    fun trackCardListActiveResult(userStatus: PrayerUserStatus, prayer: String, isActive: Boolean) {
        // Worked case: isActive = true gives value "active", false gives "not_active". The prayer
        // string goes into prayerTime, as in trackCardListCheckedClick.
        val r = ReservedParams(
            PrayerEventName.PRAYER_CLICK_BUTTON_CARDLIST.value,
            PRAYER_STATUS.ON_ACTION,
            PRAYER_INFO.INFO,
            PRAYER_TYPE.TIME,
            userStatus = userStatus,
            value = if (isActive) "active" else "not_active",
            prayerTime = prayer
        )
        // Behaviour BPR105B, target type TTPR103B, target LPR101A, location LPR100. The checked
        // log uses BPR105A, TTPR103A and target LPR100.
        OracleAnalytics.getInstance().addLog(
            LogObject.newBuilder().behaviour(SC.BEHAVIOUR.BPR105B).target(
                SC.TARGET_TYPE.TTPR103B,
                SC.TARGET_VAULE.LPR101A.value
            ).location(
                SC.LOCATION.LPR100
            ).reserved(r.toString())
                .build()
        )
    }

    fun trackHomeBackClick() {
        // The only back click whose target is s_LHP100A instead of s_LPR101; its location is
        // PRAYER_HOME_PAGE.
        EventBuilder(FA.EVENTV2.CLICK).addParam(
            FA.EVENT_PARAM.LOCATION,
            FA.EVENT_LOCATION.PRAYER_HOME_PAGE.value
        ).addParam(
            FA.EVENT_PARAM.TARGET,
            FA.PARAMS_TARGET.s_LHP100A.value
        ).addParam(
            FA.EVENT_PARAM.VALUE,
            FA.PARAMS_VALUE.back.name
        ).addParam(
            FA.EVENT_PARAM.ACTION,
            FA.PARAMS_ACTION.PRAYER_CLICK_BUTTON_NAVBAR.value
        ).addParam(
            FA.EVENT_PARAM.ACTION_CODE,
            FA.PARAMS_ACTION_CODE.BPR100.value
        ).post()
    }

    fun trackHomeNavResult(userStatus: PrayerUserStatus) {
        // Reserved fields are the same as the other page-navigation logs.
        val r = ReservedParams(
            PrayerEventName.PRAYER_CLICK_BUTTON_NAVBAR.value,
            PRAYER_STATUS.ON_ACTION,
            PRAYER_INFO.INFO,
            PRAYER_TYPE.PAGE,
            userStatus = userStatus,
        )
        // BPR100 with target LHP100A and location LPR100. The other BPR100 logs use target LPR101.
        OracleAnalytics.getInstance().addLog(
            LogObject.newBuilder().behaviour(SC.BEHAVIOUR.BPR100).target(
                SC.TARGET_TYPE.TTPR100,
                SC.TARGET_VAULE.LHP100A.value
            ).location(
                SC.LOCATION.LPR100
            ).reserved(r.toString())
                .build()
        )
    }


}
