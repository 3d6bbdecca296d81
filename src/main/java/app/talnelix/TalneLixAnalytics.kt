/*
 * Builds and sends the prayer widget's analytics through two independent channels: EventBuilder
 * events sent with post(), and LogObject records handed to OracleAnalytics.getInstance().addLog.
 * Each widget interaction has a track method for the first channel and a log method for the
 * second. Neither calls the other, so a caller that wants both records must call both, as
 * updateWidget does with trackOnLoad and logOnLoad on every refresh. The object holds no state, so
 * calls may come in any order. The two method sets differ mainly in the location they report,
 * LPW002 or LPW001, while the big and small widget picks report LWS001.
 */
package app.talnelix

import co.rendavo.android.analytics.EventBuilder
import co.rendavo.android.analytics.FA
import co.rendavo.android.analytics.OracleAnalytics

import com.sylalor.android.analytics.dataanalytics.enum_.QuranInfo
import com.sylalor.android.analytics.dataanalytics.enum_.QuranStatus
import com.sylalor.android.analytics.dataanalytics.model.LogObject
import com.sylalor.android.analytics.dataanalytics.model.SC.BEHAVIOUR
import com.sylalor.android.analytics.dataanalytics.model.SC.LOCATION
import com.sylalor.android.analytics.dataanalytics.model.SC.TARGET_TYPE
import com.sylalor.android.analytics.dataanalytics.payload.ReservedParamWidget

/**
 * Analytics tracking for the prayer widget.
 * Two tracking systems work in parallel:
 *   - FA events posted through EventBuilder
 *   - OracleAnalytics behaviour logs
 */
object TalneLixAnalytics {

    // region Location = Prayer Widget LPW002

    fun trackRemoveClick() {
        // The remove click sends no TARGET parameter, unlike the other clicks here; the matching
        // log method records a target instead, as TTPW003 with the label "remove".
        EventBuilder(FA.EVENTV2.CLICK)
            .addParam(FA.EVENT_PARAM.LOCATION, FA.EVENT_LOCATION.s_LPW002.value)
            .addParam(FA.EVENT_PARAM.VALUE, FA.PARAMS_VALUE.remove.name)
            .addParam(FA.EVENT_PARAM.ACTION, FA.PARAMS_ACTION.PRAYER_WIDGET_CLICK_REMOVE.name)
            .addParam(FA.EVENT_PARAM.ACTION_CODE, FA.PARAMS_ACTION_CODE.BPW003.value)
            .post()
    }

    fun trackBigWidgetClick() {
        // Although grouped under LPW002, this reports location LWS001 with target LPW001. It
        // shares the value and action code BWS001 with trackSmallWidgetClick, so only the ACTION
        // name tells the big and small picks apart.
        EventBuilder(FA.EVENTV2.CLICK)
            .addParam(FA.EVENT_PARAM.LOCATION, FA.EVENT_LOCATION.s_LWS001.value)
            .addParam(FA.EVENT_PARAM.TARGET, FA.PARAMS_TARGET.s_LPW001.value)
            .addParam(FA.EVENT_PARAM.VALUE, FA.PARAMS_VALUE.create_prayer_widget.name)
            .addParam(FA.EVENT_PARAM.ACTION, FA.PARAMS_ACTION.WIDGET_CLICK_BIG_PRAYER_WIDGET.name)
            .addParam(FA.EVENT_PARAM.ACTION_CODE, FA.PARAMS_ACTION_CODE.BWS001.value)
            .post()
    }

    fun trackDateArrowClick() {
        // trackUmmaIconClick sends this same action and code, but with value umma_icon and
        // location LPW001. VALUE and LOCATION are what separate the two events.
        EventBuilder(FA.EVENTV2.CLICK)
            .addParam(FA.EVENT_PARAM.LOCATION, FA.EVENT_LOCATION.s_LPW002.value)
            .addParam(FA.EVENT_PARAM.TARGET, FA.PARAMS_TARGET.s_LPR100.value)
            .addParam(FA.EVENT_PARAM.VALUE, FA.PARAMS_VALUE.arrow_button.name)
            .addParam(FA.EVENT_PARAM.ACTION, FA.PARAMS_ACTION.PRAYER_WIDGET_CLICK_DATE_OR_UMMA_ICON.name)
            .addParam(FA.EVENT_PARAM.ACTION_CODE, FA.PARAMS_ACTION_CODE.BPW001.value)
            .post()
    }

    fun trackOnLoad() {
        // This is a SHOW event, not a CLICK, and it sends neither TARGET nor ACTION_CODE.
        // updateWidget calls it on every update, so it fires once per refresh of each widget id.
        EventBuilder(FA.EVENTV2.SHOW)
            .addParam(FA.EVENT_PARAM.LOCATION, FA.EVENT_LOCATION.s_LPW002.value)
            .addParam(FA.EVENT_PARAM.VALUE, FA.PARAMS_VALUE.on_load.name)
            .addParam(FA.EVENT_PARAM.ACTION, FA.PARAMS_ACTION.PRAYER_WIDGET_ON_LOAD_PRAYER_TIME.name)
            .post()
    }

    fun trackPrayerTimeClick(prayerName: String) {
        // prayerName is sent as VALUE exactly as given. The reported value follows the caller's
        // prayer label, while the target, action and code stay fixed.
        EventBuilder(FA.EVENTV2.CLICK)
            .addParam(FA.EVENT_PARAM.LOCATION, FA.EVENT_LOCATION.s_LPW002.value)
            .addParam(FA.EVENT_PARAM.TARGET, FA.PARAMS_TARGET.s_LPR101A.value)
            .addParam(FA.EVENT_PARAM.VALUE, prayerName)
            .addParam(FA.EVENT_PARAM.ACTION, FA.PARAMS_ACTION.PRAYER_WIDGET_CLICK_PRAYER_TIME.name)
            .addParam(FA.EVENT_PARAM.ACTION_CODE, FA.PARAMS_ACTION_CODE.BPW002.value)
            .post()
    }

    // endregion

    // region Oracle Analytics — Location = LPW002

    fun logRemoveClick(userStatus: String, isDarkMode: String) {
        // Every log method follows the same steps: pick a behaviour, pack its name with a status,
        // the info name and the caller's strings into ReservedParamWidget, then put that object's
        // string form in the reserved field of a LogObject.
        val behaviour = BEHAVIOUR.PRAYER_WIDGET_CLICK_REMOVE
        // The constructor is positional, so the order matters: behaviour name, status, info,
        // userStatus, isDarkMode. Swapping the last two would compile without error because both
        // are String.
        val reserved = ReservedParamWidget(
            behaviour.name,
            QuranStatus.ON_ACTION.status,
            QuranInfo.INFO.name,
            userStatus,
            isDarkMode
        )
        // The behaviour is set on the LogObject and also appears by name inside the reserved
        // string. Both come from the same local val, which keeps them in step.
        OracleAnalytics.getInstance().addLog(
            LogObject.newBuilder()
                .behaviour(behaviour)
                .target(TARGET_TYPE.TTPW003, "remove")
                .location(LOCATION.LPW002)
                .reserved(reserved.toString())
                .build()
        )
    }

    fun logBigWidgetClick(userStatus: String) {
        // This widget-picker log reports location LWS001 rather than LPW002, and the caller gives
        // no dark-mode value.
        val behaviour = BEHAVIOUR.WIDGET_CLICK_BIG_PRAYER_WIDGET
        // Only four arguments are passed. isDarkMode is not given here, unlike the prayer widget
        // logs.
        val reserved = ReservedParamWidget(
            behaviour.name, QuranStatus.ON_ACTION.status, QuranInfo.INFO.name, userStatus
        )
        OracleAnalytics.getInstance().addLog(
            LogObject.newBuilder()
                .behaviour(behaviour)
                .target(TARGET_TYPE.TTWS001, "big_prayer_widget")
                .location(LOCATION.LWS001)
                .reserved(reserved.toString())
                .build()
        )
    }

    fun logArrowClick(userStatus: String, isDarkMode: String) {
        // This uses the same behaviour as logUmmaIconClick; the target label "arrow_button" versus
        // "umma_icon" and the location are what set the two records apart.
        val behaviour = BEHAVIOUR.PRAYER_WIDGET_CLICK_DATE_OR_UMMA_ICON
        val reserved = ReservedParamWidget(
            behaviour.name,
            QuranStatus.ON_ACTION.status,
            QuranInfo.INFO.name,
            userStatus,
            isDarkMode
        )
        OracleAnalytics.getInstance().addLog(
            LogObject.newBuilder()
                .behaviour(behaviour)
                .target(TARGET_TYPE.TTPW001, "arrow_button")
                .location(LOCATION.LPW002)
                .reserved(reserved.toString())
                .build()
        )
    }

    fun logPrayerTimeClick(userStatus: String, isDarkMode: String) {
        // Unlike trackPrayerTimeClick, this takes no prayer name. The target label is the fixed
        // text "prayer_time", so which prayer was tapped reaches only the EventBuilder event.
        val behaviour = BEHAVIOUR.PRAYER_WIDGET_CLICK_PRAYER_TIME
        val reserved = ReservedParamWidget(
            behaviour.name,
            QuranStatus.ON_ACTION.status,
            QuranInfo.INFO.name,
            userStatus,
            isDarkMode
        )
        OracleAnalytics.getInstance().addLog(
            LogObject.newBuilder()
                .behaviour(behaviour)
                .target(TARGET_TYPE.TTPW002, "prayer_time")
                .location(LOCATION.LPW002)
                .reserved(reserved.toString())
                .build()
        )
    }

    fun logOnLoad(userStatus: String, isDarkMode: String) {
        val behaviour = BEHAVIOUR.PRAYER_WIDGET_ON_LOAD_PRAYER_TIME
        // ON_LOAD takes the place of ON_ACTION here. The two on-load log methods are the only ones
        // that use it.
        val reserved = ReservedParamWidget(
            behaviour.name,
            QuranStatus.ON_LOAD.status,
            QuranInfo.INFO.name,
            userStatus,
            isDarkMode
        )
        // The target label is the location code itself. addLog also gets an extra true argument
        // that no click log passes.
        OracleAnalytics.getInstance().addLog(
            LogObject.newBuilder()
                .behaviour(behaviour)
                .target(TARGET_TYPE.TTPW004, "LPW002")
                .location(LOCATION.LPW002)
                .reserved(reserved.toString())
                .build(),
            true
        )
    }

    // endregion

    // region Location = Prayer Widget LPW001

    fun trackRemoveClickAltLocation() {
        // This matches trackRemoveClick except that the location is LPW001.
        EventBuilder(FA.EVENTV2.CLICK)
            .addParam(FA.EVENT_PARAM.LOCATION, FA.EVENT_LOCATION.s_LPW001.value)
            .addParam(FA.EVENT_PARAM.VALUE, FA.PARAMS_VALUE.remove.name)
            .addParam(FA.EVENT_PARAM.ACTION, FA.PARAMS_ACTION.PRAYER_WIDGET_CLICK_REMOVE.name)
            .addParam(FA.EVENT_PARAM.ACTION_CODE, FA.PARAMS_ACTION_CODE.BPW003.value)
            .post()
    }

    fun trackSmallWidgetClick() {
        // This differs from trackBigWidgetClick only in the ACTION name; it shares location LWS001
        // and code BWS001.
        EventBuilder(FA.EVENTV2.CLICK)
            .addParam(FA.EVENT_PARAM.LOCATION, FA.EVENT_LOCATION.s_LWS001.value)
            .addParam(FA.EVENT_PARAM.TARGET, FA.PARAMS_TARGET.s_LPW001.value)
            .addParam(FA.EVENT_PARAM.VALUE, FA.PARAMS_VALUE.create_prayer_widget.name)
            .addParam(FA.EVENT_PARAM.ACTION, FA.PARAMS_ACTION.WIDGET_CLICK_SMALL_PRAYER_WIDGET.name)
            .addParam(FA.EVENT_PARAM.ACTION_CODE, FA.PARAMS_ACTION_CODE.BWS001.value)
            .post()
    }

    /**
     * Sends the PRAYER_WIDGET_CLICK_DATE_OR_UMMA_ICON action and code BPW001, the same as the
     * date arrow click, matching the date-or-icon behaviour of its Oracle log.
     */
    fun trackUmmaIconClick() {
        EventBuilder(FA.EVENTV2.CLICK)
            .addParam(FA.EVENT_PARAM.LOCATION, FA.EVENT_LOCATION.s_LPW001.value)
            .addParam(FA.EVENT_PARAM.TARGET, FA.PARAMS_TARGET.s_LPR100.value)
            .addParam(FA.EVENT_PARAM.VALUE, FA.PARAMS_VALUE.umma_icon.name)
            .addParam(FA.EVENT_PARAM.ACTION, FA.PARAMS_ACTION.PRAYER_WIDGET_CLICK_DATE_OR_UMMA_ICON.name)
            .addParam(FA.EVENT_PARAM.ACTION_CODE, FA.PARAMS_ACTION_CODE.BPW001.value)
            .post()
    }

    fun trackOnLoadAltLocation() {
        // This is the LPW001 counterpart of trackOnLoad. It is also a SHOW event with no target
        // and no action code.
        EventBuilder(FA.EVENTV2.SHOW)
            .addParam(FA.EVENT_PARAM.LOCATION, FA.EVENT_LOCATION.s_LPW001.value)
            .addParam(FA.EVENT_PARAM.VALUE, FA.PARAMS_VALUE.on_load.name)
            .addParam(FA.EVENT_PARAM.ACTION, FA.PARAMS_ACTION.PRAYER_WIDGET_ON_LOAD_PRAYER_TIME.name)
            .post()
    }

    fun trackPrayerTimeClickAltLocation(prayerName: String) {
        // This is the LPW001 twin of trackPrayerTimeClick; prayerName is again forwarded as VALUE
        // unchanged.
        EventBuilder(FA.EVENTV2.CLICK)
            .addParam(FA.EVENT_PARAM.LOCATION, FA.EVENT_LOCATION.s_LPW001.value)
            .addParam(FA.EVENT_PARAM.TARGET, FA.PARAMS_TARGET.s_LPR101A.value)
            .addParam(FA.EVENT_PARAM.VALUE, prayerName)
            .addParam(FA.EVENT_PARAM.ACTION, FA.PARAMS_ACTION.PRAYER_WIDGET_CLICK_PRAYER_TIME.name)
            .addParam(FA.EVENT_PARAM.ACTION_CODE, FA.PARAMS_ACTION_CODE.BPW002.value)
            .post()
    }

    // endregion

    // region Oracle Analytics — Location = LPW001

    fun logRemoveClickAltLocation(userStatus: String, isDarkMode: String) {
        val behaviour = BEHAVIOUR.PRAYER_WIDGET_CLICK_REMOVE
        val reserved = ReservedParamWidget(
            behaviour.name,
            QuranStatus.ON_ACTION.status,
            QuranInfo.INFO.name,
            userStatus,
            isDarkMode
        )
        // Only the LOCATION differs from logRemoveClick; the target type and label stay TTPW003
        // and "remove".
        OracleAnalytics.getInstance().addLog(
            LogObject.newBuilder()
                .behaviour(behaviour)
                .target(TARGET_TYPE.TTPW003, "remove")
                .location(LOCATION.LPW001)
                .reserved(reserved.toString())
                .build()
        )
    }

    fun logSmallWidgetClick(userStatus: String) {
        // This follows the pattern of logBigWidgetClick: location LWS001, a four-argument reserved
        // payload, and here the label "small_prayer_widget".
        val behaviour = BEHAVIOUR.WIDGET_CLICK_SMALL_PRAYER_WIDGET
        val reserved = ReservedParamWidget(
            behaviour.name, QuranStatus.ON_ACTION.status, QuranInfo.INFO.name, userStatus
        )
        OracleAnalytics.getInstance().addLog(
            LogObject.newBuilder()
                .behaviour(behaviour)
                .target(TARGET_TYPE.TTWS001, "small_prayer_widget")
                .location(LOCATION.LWS001)
                .reserved(reserved.toString())
                .build()
        )
    }

    fun logUmmaIconClick(userStatus: String, isDarkMode: String) {
        val behaviour = BEHAVIOUR.PRAYER_WIDGET_CLICK_DATE_OR_UMMA_ICON
        val reserved = ReservedParamWidget(
            behaviour.name,
            QuranStatus.ON_ACTION.status,
            QuranInfo.INFO.name,
            userStatus,
            isDarkMode
        )
        // This shares target type TTPW001 with logArrowClick; the label "umma_icon" and LOCATION
        // LPW001 keep the two records apart.
        OracleAnalytics.getInstance().addLog(
            LogObject.newBuilder()
                .behaviour(behaviour)
                .target(TARGET_TYPE.TTPW001, "umma_icon")
                .location(LOCATION.LPW001)
                .reserved(reserved.toString())
                .build()
        )
    }

    fun logPrayerTimeClickAltLocation(userStatus: String, isDarkMode: String) {
        val behaviour = BEHAVIOUR.PRAYER_WIDGET_CLICK_PRAYER_TIME
        val reserved = ReservedParamWidget(
            behaviour.name,
            QuranStatus.ON_ACTION.status,
            QuranInfo.INFO.name,
            userStatus,
            isDarkMode
        )
        // This is identical to logPrayerTimeClick apart from LOCATION LPW001.
        OracleAnalytics.getInstance().addLog(
            LogObject.newBuilder()
                .behaviour(behaviour)
                .target(TARGET_TYPE.TTPW002, "prayer_time")
                .location(LOCATION.LPW001)
                .reserved(reserved.toString())
                .build()
        )
    }

    fun logOnLoadAltLocation(userStatus: String, isDarkMode: String) {
        val behaviour = BEHAVIOUR.PRAYER_WIDGET_ON_LOAD_PRAYER_TIME
        // ON_LOAD is used here, matching logOnLoad. The click logs in this set use ON_ACTION.
        val reserved = ReservedParamWidget(
            behaviour.name,
            QuranStatus.ON_LOAD.status,
            QuranInfo.INFO.name,
            userStatus,
            isDarkMode
        )
        // As in logOnLoad, the label repeats the location code, here "LPW001", and addLog receives
        // the extra true argument.
        OracleAnalytics.getInstance().addLog(
            LogObject.newBuilder()
                .behaviour(behaviour)
                .target(TARGET_TYPE.TTPW004, "LPW001")
                .location(LOCATION.LPW001)
                .reserved(reserved.toString())
                .build(),
            true
        )
    }

    // endregion
}
