/*
 * Declares a reporter contract for plain messages and throwables, extending AnalyticsTracker.
 */
package logging

import analytics2.AnalyticsTracker

interface CrashReporter: AnalyticsTracker {
    fun logMessage(message: String)
    fun logError(e: Throwable)
}
