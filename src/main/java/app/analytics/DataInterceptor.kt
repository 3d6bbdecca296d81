/*
 * Hook that receives an event's bundle, possibly null, before AnalyticsTracker logs it.
 */
package app.analytics

import android.os.Bundle

interface DataInterceptor {
    fun intercept(source: Bundle?): Bundle?
}
