/*
 * Short wrappers that forward screen names and events to ThirdPartyAnalytics and OracleAnalytics
 * so callers skip building the arguments; JvmName exposes them to Java as static methods of
 * AnalyticsExtKt.
 */
@file:JvmName("AnalyticsExtKt")

package app.extensions

import android.app.Activity
import androidx.fragment.app.Fragment
import co.rendavo.android.analytics.FA
import co.rendavo.android.analytics.GA
import co.rendavo.android.analytics.OracleAnalytics
import co.rendavo.android.analytics.ThirdPartyAnalytics
import com.sylalor.android.analytics.dataanalytics.model.LogObject
import com.sylalor.android.analytics.dataanalytics.model.SC

fun Activity.setScreen(screen: FA.SCREEN) { ThirdPartyAnalytics.setCurrentScreen(this, screen); }
fun Activity.setScreenName(screen: String) { ThirdPartyAnalytics.setCurrentScreen(this, screen); }
/**
 * A fragment that is not attached has a null activity, so the screen is silently not recorded.
 */
fun Fragment.setFragmentScreen(screen: String) { activity?.let { ThirdPartyAnalytics.setCurrentScreen(it, screen); } }
fun logOracleEvent(location: SC.LOCATION, behaviour: SC.BEHAVIOUR, t: SC.TARGET_TYPE?, tId: String?, ref: String?, isRTSend: Boolean) {
    // Builds one LogObject from all the arguments, and addLog receives isRTSend unchanged.
    OracleAnalytics.getInstance().addLog(LogObject.newBuilder().location(location).behaviour(behaviour).target(t, tId).reserved(ref).build(), isRTSend)
}

/**
 * Label and value are always passed as null.
 */
fun logGaEvent(category: GA.Category, action: GA.Action) { ThirdPartyAnalytics.logEvent(category, action, null, null); }
