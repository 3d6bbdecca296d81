package app.di

import logging.CrashReporter
import analytics2.AnalyticsTracker

/**
 * Both casts are unchecked downcasts; a tracker of another concrete type throws
 * ClassCastException.
 */
class AnalyticsCasts {
    /**
     * Succeeds only when the instance also implements app.firebase.AnalyticsTracker.
     */
    fun toFirebaseTracker(analytics: AnalyticsTracker): app.firebase.AnalyticsTracker = analytics as app.firebase.AnalyticsTracker
    fun toMixpanelTracker(analytics: AnalyticsTracker): CrashReporter = analytics as CrashReporter
}
