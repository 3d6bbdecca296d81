/*
 * Sends named events to Firebase Analytics, first handing each event's bundle to an optional
 * interceptor set through setInterceptor.
 */
package app.analytics

import android.os.Bundle

import co.rendavo.android.OracleApp

import com.google.firebase.analytics.FirebaseAnalytics

object AnalyticsTracker {

    /**
     * Created when the object is first used, so OracleApp.instance must already exist by then.
     */
    private val firebase: FirebaseAnalytics =
        FirebaseAnalytics.getInstance(OracleApp.instance.applicationContext)

    private var interceptor: DataInterceptor? = null

    fun logEvent(
        name: String,
        source: Bundle?
    ) {
        // Any Exception from interception or logging is printed rather than passed to the caller.
        try {
            interceptor?.intercept(source)
            val bundle: Bundle = source
                ?: Bundle()
            firebase.logEvent(name, bundle)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setInterceptor(interceptor: DataInterceptor) {
        this.interceptor = interceptor
    }

    fun logSimpleEvent(name: String) {
        logEvent(name, null)
    }
}
