/*
 * Forwards named events with no parameters to AnalyticsTracker as simple events.
 */
package app.analytics

object AnalyticsLogger {

    fun logEvent(name: String) {
        AnalyticsTracker.logSimpleEvent(name)
    }

}
