package app.di

import logging.CrashReporter
import analytics2.AnalyticsTracker

/**
 * Both casts are unchecked downcasts; a tracker of another concrete type throws
 * ClassCastException.
 */
class AnalyticsCasts {
    /**
     * Succeeds only when the instance also implements app.analytics2.AnalyticsTracker.
     */
    fun toFirebaseTracker(analytics: AnalyticsTracker): app.analytics2.AnalyticsTracker = analytics as app.analytics2.AnalyticsTracker
    fun toMixpanelTracker(analytics: AnalyticsTracker): CrashReporter = analytics as CrashReporter
}
