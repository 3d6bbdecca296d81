package co.rendavo.android.analytics

import android.os.Bundle

/**
 * Builds one event of the second scheme: the event name and its parameters (location, action,
 * target, value, …), sent by [post] through [ThirdPartyAnalytics].
 */
class EventBuilder(private val event: FA.EVENTV2) {

    private val params = Bundle()

    /** A later value for the same key replaces the earlier one. */
    fun addParam(key: FA.EVENT_PARAM, value: Any?): EventBuilder {
        ThirdPartyAnalytics.put(params, key.value, value)
        return this
    }

    fun post() {
        ThirdPartyAnalytics.post(event.value, Bundle(params))
    }
}
