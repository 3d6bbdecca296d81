package app.di

import app.analytics2.AnalyticsTracker
import app.analytics3.FirebaseAnalyticsTracker

/**
 * Binds app.analytics2.AnalyticsTracker, a separate type from analytics2.AnalyticsTracker.
 */
class ReporterBindings {
    fun bindReporter(impl: FirebaseAnalyticsTracker): AnalyticsTracker = impl
}
