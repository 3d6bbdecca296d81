/*
 * Records taps on the Quran home-screen widgets as analytics events, using one of two paths. The
 * first nine methods each build a LogObject from a behaviour, a target type and string, a location
 * and a reserved payload string, then pass it to the OracleAnalytics instance through addLog. The
 * methods in the FA region instead fill an EventBuilder for a CLICK event with location, value,
 * action, action code and dark-mode parameters, plus a target where one is given, and then post
 * it. The object holds no state, so its methods can be called in any order and any number of
 * times.
 */
package app.quran.widget

import co.rendavo.android.analytics.EventBuilder
import co.rendavo.android.analytics.FA
import co.rendavo.android.analytics.OracleAnalytics
import com.sylalor.android.analytics.dataanalytics.enum_.QuranInfo
import com.sylalor.android.analytics.dataanalytics.enum_.QuranStatus
import com.sylalor.android.analytics.dataanalytics.model.LogObject
import com.sylalor.android.analytics.dataanalytics.model.SC
import com.sylalor.android.analytics.dataanalytics.payload.ReservedParamQuranWidget

/**
 * Analytics events for the Quran Reader Home Screen Widgets.
 */
object QuranWidgetAnalytics {

    /**
     * Logs the bookmark-list tap. userStatus and isDarkMode go into the reserved payload as given,
     * with no check for empty values.
     */
    fun logBookmarkListClick(userStatus: String, isDarkMode: String) {
        // The behaviour is held in a local because it is used twice: as the event's behaviour and,
        // by name, as the first payload field. This keeps the two in step.
        val behaviour = SC.BEHAVIOUR.QURAN_WIDGET_CLICK_BOOKMARK_LIST
        // The reserved value is the string form of a ReservedParamQuranWidget. It is built from
        // the behaviour name, the ON_ACTION status and the INFO name, followed by the caller's two
        // strings.
        val logObject = LogObject.newBuilder()
            .behaviour(behaviour)
            .target(SC.TARGET_TYPE.TTQW002A, "bookmark_list")
            .location(SC.LOCATION.LQW002)
            .reserved(
                ReservedParamQuranWidget(
                    behaviour.name, QuranStatus.ON_ACTION.status, QuranInfo.INFO.name, userStatus, isDarkMode
                ).toString()
            )
            .build()
        // Nothing is returned; the only effect is handing the finished log object to the
        // OracleAnalytics instance.
        OracleAnalytics.getInstance().addLog(logObject)
    }

    /**
     * Has the same shape as the bookmark-list event, but uses the remove behaviour and target type
     * TTQW003 at location LQW002.
     */
    fun logRemoveClick(userStatus: String, isDarkMode: String) {
        val behaviour = SC.BEHAVIOUR.QURAN_WIDGET_CLICK_REMOVE
        val logObject = LogObject.newBuilder()
            .behaviour(behaviour)
            .target(SC.TARGET_TYPE.TTQW003, "remove")
            .location(SC.LOCATION.LQW002)
            .reserved(
                ReservedParamQuranWidget(
                    behaviour.name, QuranStatus.ON_ACTION.status, QuranInfo.INFO.name, userStatus, isDarkMode
                ).toString()
            )
            .build()
        OracleAnalytics.getInstance().addLog(logObject)
    }

    /**
     * Identical to logRemoveClick except for the location, which is LQW001 instead of LQW002. That
     * field alone tells the two remove events apart.
     */
    fun logRemoveClickFromSmallWidget(userStatus: String, isDarkMode: String) {
        val behaviour = SC.BEHAVIOUR.QURAN_WIDGET_CLICK_REMOVE
        val logObject = LogObject.newBuilder()
            .behaviour(behaviour)
            .target(SC.TARGET_TYPE.TTQW003, "remove")
            .location(SC.LOCATION.LQW001)
            .reserved(
                ReservedParamQuranWidget(
                    behaviour.name, QuranStatus.ON_ACTION.status, QuranInfo.INFO.name, userStatus, isDarkMode
                ).toString()
            )
            .build()
        OracleAnalytics.getInstance().addLog(logObject)
    }

    /**
     * Logs a tap on the big widget. Unlike the methods above, it takes no dark-mode value, so the
     * payload is built from four arguments rather than five.
     */
    fun logBigWidgetClick(userStatus: String) {
        val behaviour = SC.BEHAVIOUR.WIDGET_CLICK_BIG_QURAN_WIDGET
        // The target string here is "s_LQW002". logBigWidgetTargetClick sends the same behaviour,
        // target type and location with "LQW001" instead, so this string is the only difference
        // between the two events.
        val logObject = LogObject.newBuilder()
            .behaviour(behaviour)
            .target(SC.TARGET_TYPE.TTWS001, "s_LQW002")
            .location(SC.LOCATION.LWS001)
            .reserved(
                ReservedParamQuranWidget(
                    behaviour.name, QuranStatus.ON_ACTION.status, QuranInfo.INFO.name, userStatus
                ).toString()
            )
            .build()
        OracleAnalytics.getInstance().addLog(logObject)
    }

    /**
     * Matches logBigWidgetClick field for field apart from the target string. Both also omit the
     * dark-mode value from the payload.
     */
    fun logBigWidgetTargetClick(userStatus: String) {
        val behaviour = SC.BEHAVIOUR.WIDGET_CLICK_BIG_QURAN_WIDGET
        val logObject = LogObject.newBuilder()
            .behaviour(behaviour)
            .target(SC.TARGET_TYPE.TTWS001, "LQW001")
            .location(SC.LOCATION.LWS001)
            .reserved(
                ReservedParamQuranWidget(
                    behaviour.name, QuranStatus.ON_ACTION.status, QuranInfo.INFO.name, userStatus
                ).toString()
            )
            .build()
        OracleAnalytics.getInstance().addLog(logObject)
    }

    /**
     * The arrow-button and umma-icon events share target type TTQW001 but differ in behaviour,
     * target string and location.
     */
    fun logArrowButtonClick(userStatus: String, isDarkMode: String) {
        val behaviour = SC.BEHAVIOUR.QURAN_WIDGET_CLICK_ARROW_BUTTON
        val logObject = LogObject.newBuilder()
            .behaviour(behaviour)
            .target(SC.TARGET_TYPE.TTQW001, "arrow_button")
            .location(SC.LOCATION.LQW002)
            .reserved(
                ReservedParamQuranWidget(
                    behaviour.name, QuranStatus.ON_ACTION.status, QuranInfo.INFO.name, userStatus, isDarkMode
                ).toString()
            )
            .build()
        OracleAnalytics.getInstance().addLog(logObject)
    }

    /**
     * Logged at location LQW001, whereas the arrow-button event uses LQW002.
     */
    fun logUmmaIconClick(userStatus: String, isDarkMode: String) {
        val behaviour = SC.BEHAVIOUR.QURAN_WIDGET_CLICK_UMMA_ICON
        val logObject = LogObject.newBuilder()
            .behaviour(behaviour)
            .target(SC.TARGET_TYPE.TTQW001, "umma_icon")
            .location(SC.LOCATION.LQW001)
            .reserved(
                ReservedParamQuranWidget(
                    behaviour.name, QuranStatus.ON_ACTION.status, QuranInfo.INFO.name, userStatus, isDarkMode
                ).toString()
            )
            .build()
        OracleAnalytics.getInstance().addLog(logObject)
    }

    /**
     * Logs the last-read tap at location LQW002. logLastReadClickFromSmallWidget sends the same
     * behaviour and target, differing only by location LQW001.
     */
    fun logLastReadClick(userStatus: String, isDarkMode: String) {
        val behaviour = SC.BEHAVIOUR.QURAN_WIDGET_CLICK_LAST_READ
        val logObject = LogObject.newBuilder()
            .behaviour(behaviour)
            .target(SC.TARGET_TYPE.TTQW002, "last_read")
            .location(SC.LOCATION.LQW002)
            .reserved(
                ReservedParamQuranWidget(
                    behaviour.name, QuranStatus.ON_ACTION.status, QuranInfo.INFO.name, userStatus, isDarkMode
                ).toString()
            )
            .build()
        OracleAnalytics.getInstance().addLog(logObject)
    }

    /**
     * Same last-read event as logLastReadClick, but logged at location LQW001.
     */
    fun logLastReadClickFromSmallWidget(userStatus: String, isDarkMode: String) {
        val behaviour = SC.BEHAVIOUR.QURAN_WIDGET_CLICK_LAST_READ
        val logObject = LogObject.newBuilder()
            .behaviour(behaviour)
            .target(SC.TARGET_TYPE.TTQW002, "last_read")
            .location(SC.LOCATION.LQW001)
            .reserved(
                ReservedParamQuranWidget(
                    behaviour.name, QuranStatus.ON_ACTION.status, QuranInfo.INFO.name, userStatus, isDarkMode
                ).toString()
            )
            .build()
        OracleAnalytics.getInstance().addLog(logObject)
    }

    // region FA click events

    fun logFaRemoveClick(isDarkMode: String) {
        // Posts a click with no TARGET parameter. logFaRemoveClickFromList sends the same value,
        // action and action code, differing only by location s_LQW002.
        EventBuilder(FA.EVENTV2.CLICK)
            .addParam(FA.EVENT_PARAM.LOCATION, FA.EVENT_LOCATION.s_LQW001.value)
            .addParam(FA.EVENT_PARAM.VALUE, FA.PARAMS_VALUE.remove.name)
            .addParam(FA.EVENT_PARAM.ACTION, FA.PARAMS_ACTION.QURAN_WIDGET_CLICK_REMOVE.name)
            .addParam(FA.EVENT_PARAM.ACTION_CODE, FA.PARAMS_ACTION_CODE.BQW003.value)
            .addParam(FA.EVENT_PARAM.DARK_MODE, isDarkMode)
            .post()
    }

    /**
     * The two create-click methods share location s_LWS001, value create_quran_widget and action
     * code BWS001. They differ in target and action; this one uses s_LQW001 and the small-widget
     * action.
     */
    fun logFaSmallWidgetCreateClick(isDarkMode: String) {
        EventBuilder(FA.EVENTV2.CLICK)
            .addParam(FA.EVENT_PARAM.LOCATION, FA.EVENT_LOCATION.s_LWS001.value)
            .addParam(FA.EVENT_PARAM.TARGET, FA.PARAMS_TARGET.s_LQW001.value)
            .addParam(FA.EVENT_PARAM.VALUE, FA.PARAMS_VALUE.create_quran_widget.name)
            .addParam(FA.EVENT_PARAM.ACTION, FA.PARAMS_ACTION.WIDGET_CLICK_SMALL_QURAN_WIDGET.name)
            .addParam(FA.EVENT_PARAM.ACTION_CODE, FA.PARAMS_ACTION_CODE.BWS001.value)
            .addParam(FA.EVENT_PARAM.DARK_MODE, isDarkMode)
            .post()
    }

    /**
     * Shares target s_LQU100 and action code BQW001 with the arrow-button event. Only the
     * location, value and action differ.
     */
    fun logFaUmmaIconClick(isDarkMode: String) {
        EventBuilder(FA.EVENTV2.CLICK)
            .addParam(FA.EVENT_PARAM.LOCATION, FA.EVENT_LOCATION.s_LQW001.value)
            .addParam(FA.EVENT_PARAM.TARGET, FA.PARAMS_TARGET.s_LQU100.value)
            .addParam(FA.EVENT_PARAM.VALUE, FA.PARAMS_VALUE.umma_icon.name)
            .addParam(FA.EVENT_PARAM.ACTION, FA.PARAMS_ACTION.QURAN_WIDGET_CLICK_UMMA_ICON.name)
            .addParam(FA.EVENT_PARAM.ACTION_CODE, FA.PARAMS_ACTION_CODE.BQW001.value)
            .addParam(FA.EVENT_PARAM.DARK_MODE, isDarkMode)
            .post()
    }

    /**
     * The target comes from the caller rather than a fixed value and is passed on unchanged. The
     * list variant near the end differs only in location.
     */
    fun logFaLastReadClick(target: String, isDarkMode: String) {
        EventBuilder(FA.EVENTV2.CLICK)
            .addParam(FA.EVENT_PARAM.LOCATION, FA.EVENT_LOCATION.s_LQW001.value)
            .addParam(FA.EVENT_PARAM.TARGET, target)
            .addParam(FA.EVENT_PARAM.VALUE, FA.PARAMS_VALUE.last_read.name)
            .addParam(FA.EVENT_PARAM.ACTION, FA.PARAMS_ACTION.QURAN_WIDGET_CLICK_LAST_READ.name)
            .addParam(FA.EVENT_PARAM.ACTION_CODE, FA.PARAMS_ACTION_CODE.BQW002.value)
            .addParam(FA.EVENT_PARAM.DARK_MODE, isDarkMode)
            .post()
    }

    /**
     * Also takes its target from the caller. Action code BQW002A separates it from the last-read
     * events, which use BQW002.
     */
    fun logFaBookmarkListClick(target: String, isDarkMode: String) {
        EventBuilder(FA.EVENTV2.CLICK)
            .addParam(FA.EVENT_PARAM.LOCATION, FA.EVENT_LOCATION.s_LQW002.value)
            .addParam(FA.EVENT_PARAM.TARGET, target)
            .addParam(FA.EVENT_PARAM.VALUE, FA.PARAMS_VALUE.bookmark_list.name)
            .addParam(FA.EVENT_PARAM.ACTION, FA.PARAMS_ACTION.QURAN_WIDGET_CLICK_BOOKMARK_LIST.name)
            .addParam(FA.EVENT_PARAM.ACTION_CODE, FA.PARAMS_ACTION_CODE.BQW002A.value)
            .addParam(FA.EVENT_PARAM.DARK_MODE, isDarkMode)
            .post()
    }

    /**
     * Mirrors logFaRemoveClick at location s_LQW002, again without a TARGET parameter.
     */
    fun logFaRemoveClickFromList(isDarkMode: String) {
        EventBuilder(FA.EVENTV2.CLICK)
            .addParam(FA.EVENT_PARAM.LOCATION, FA.EVENT_LOCATION.s_LQW002.value)
            .addParam(FA.EVENT_PARAM.VALUE, FA.PARAMS_VALUE.remove.name)
            .addParam(FA.EVENT_PARAM.ACTION, FA.PARAMS_ACTION.QURAN_WIDGET_CLICK_REMOVE.name)
            .addParam(FA.EVENT_PARAM.ACTION_CODE, FA.PARAMS_ACTION_CODE.BQW003.value)
            .addParam(FA.EVENT_PARAM.DARK_MODE, isDarkMode)
            .post()
    }

    /**
     * Counterpart of logFaSmallWidgetCreateClick, using target s_LQW002 and the big-widget action.
     * Location, value and action code are the same.
     */
    fun logFaBigWidgetCreateClick(isDarkMode: String) {
        EventBuilder(FA.EVENTV2.CLICK)
            .addParam(FA.EVENT_PARAM.LOCATION, FA.EVENT_LOCATION.s_LWS001.value)
            .addParam(FA.EVENT_PARAM.TARGET, FA.PARAMS_TARGET.s_LQW002.value)
            .addParam(FA.EVENT_PARAM.VALUE, FA.PARAMS_VALUE.create_quran_widget.name)
            .addParam(FA.EVENT_PARAM.ACTION, FA.PARAMS_ACTION.WIDGET_CLICK_BIG_QURAN_WIDGET.name)
            .addParam(FA.EVENT_PARAM.ACTION_CODE, FA.PARAMS_ACTION_CODE.BWS001.value)
            .addParam(FA.EVENT_PARAM.DARK_MODE, isDarkMode)
            .post()
    }

    /**
     * Posted at location s_LQW002, while the umma-icon event uses s_LQW001 with the same target
     * and action code.
     */
    fun logFaArrowButtonClick(isDarkMode: String) {
        EventBuilder(FA.EVENTV2.CLICK)
            .addParam(FA.EVENT_PARAM.LOCATION, FA.EVENT_LOCATION.s_LQW002.value)
            .addParam(FA.EVENT_PARAM.TARGET, FA.PARAMS_TARGET.s_LQU100.value)
            .addParam(FA.EVENT_PARAM.VALUE, FA.PARAMS_VALUE.arrow_button.name)
            .addParam(FA.EVENT_PARAM.ACTION, FA.PARAMS_ACTION.QURAN_WIDGET_CLICK_ARROW_BUTTON.name)
            .addParam(FA.EVENT_PARAM.ACTION_CODE, FA.PARAMS_ACTION_CODE.BQW001.value)
            .addParam(FA.EVENT_PARAM.DARK_MODE, isDarkMode)
            .post()
    }

    /**
     * Sends the same parameters as logFaLastReadClick except location s_LQW002. Since both share
     * action code BQW002, only the location separates them.
     */
    fun logFaLastReadClickFromList(target: String, isDarkMode: String) {
        EventBuilder(FA.EVENTV2.CLICK)
            .addParam(FA.EVENT_PARAM.LOCATION, FA.EVENT_LOCATION.s_LQW002.value)
            .addParam(FA.EVENT_PARAM.TARGET, target)
            .addParam(FA.EVENT_PARAM.VALUE, FA.PARAMS_VALUE.last_read.name)
            .addParam(FA.EVENT_PARAM.ACTION, FA.PARAMS_ACTION.QURAN_WIDGET_CLICK_LAST_READ.name)
            .addParam(FA.EVENT_PARAM.ACTION_CODE, FA.PARAMS_ACTION_CODE.BQW002.value)
            .addParam(FA.EVENT_PARAM.DARK_MODE, isDarkMode)
            .post()
    }

    // endregion
}
