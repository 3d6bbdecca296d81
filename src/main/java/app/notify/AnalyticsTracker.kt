/*
 * Records analytics events for user actions on notifications. Each logger builds one event with
 * EventBuilder, sets the location to Notification and the target to the push type, adds a status,
 * and posts it. The value parameter is added only when it is not null or blank.
 * logNotificationOpen and trackPushReceived forward to the click and show loggers, and logEvent
 * sends a name with no parameters through ThirdPartyAnalytics.
 */
package app.notify

import co.rendavo.android.analytics.EventBuilder
import co.rendavo.android.analytics.FA
import co.rendavo.android.analytics.ThirdPartyAnalytics

object AnalyticsTracker {

    /**
     * The caller passes the status here, while logHide and logShow always send the App status.
     */
    fun logClickWithStatus(type: String, status: String, value: String? = null) {
        EventBuilder(FA.EVENTV2.CLICK)
                .addParam(FA.EVENT_PARAM.LOCATION, FA.EVENT_LOCATION.Notification.value)
                .addParam(FA.EVENT_PARAM.TARGET, type)
                .addParam(FA.EVENT_PARAM.STATUS, status)
                .apply { if (!value.isNullOrBlank()) addParam(FA.EVENT_PARAM.VALUE, value) }
                .post()
    }

    /**
     * This is the only click logger that sends no status and no value.
     */
    fun logClickTarget(type: String) {
        EventBuilder(FA.EVENTV2.CLICK)
                .addParam(FA.EVENT_PARAM.LOCATION, FA.EVENT_LOCATION.Notification.value)
                .addParam(FA.EVENT_PARAM.TARGET, type)
                .post()
    }

    /**
     * For example, logHide("x", " ") sends location, target and status but no value, because a
     * blank value is dropped.
     */
    fun logHide(type: String, value: String? = null) {
        EventBuilder(FA.EVENTV2.HIDE)
                .addParam(FA.EVENT_PARAM.LOCATION, FA.EVENT_LOCATION.Notification.value)
                .addParam(FA.EVENT_PARAM.TARGET, type)
                .addParam(FA.EVENT_PARAM.STATUS, FA.PARAMS_STATUS.App.value)
                .apply { if (!value.isNullOrBlank()) addParam(FA.EVENT_PARAM.VALUE, value) }
                .post()
    }

    fun logShow(type: String, value: String? = null) {
        EventBuilder(FA.EVENTV2.SHOW)
                .addParam(FA.EVENT_PARAM.LOCATION, FA.EVENT_LOCATION.Notification.value)
                .addParam(FA.EVENT_PARAM.TARGET, type)
                .addParam(FA.EVENT_PARAM.STATUS, FA.PARAMS_STATUS.App.value)
                .apply { if (!value.isNullOrBlank()) addParam(FA.EVENT_PARAM.VALUE, value) }
                .post()
    }

    /** A notification of the given push type was opened (status: shown by the app or by the system). */
    fun logNotificationOpen(type: String, status: String, value: String? = null) = logClickWithStatus(type, status, value)

    /** A push of the given type arrived and was shown by the app. */
    fun trackPushReceived(type: String, scheme: String?) = logShow(type, scheme)

    /** A named notification event with no parameters. */
    fun logEvent(name: String) = ThirdPartyAnalytics.logMix(name)
}
