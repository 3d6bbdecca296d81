package app.di

import app.reporting.AnalyticsTracker
import app.analytics3.FirebaseAnalyticsTracker

/**
 * Binds app.reporting.AnalyticsTracker, a separate type from app.tracking.AnalyticsTracker.
 */
class ReporterBindings {
    fun bindReporter(impl: FirebaseAnalyticsTracker): AnalyticsTracker = impl
}
