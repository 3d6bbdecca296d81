/*
 * Hands back the Mixpanel or Firebase tracker it is given, typed as analytics2.AnalyticsTracker,
 * without wrapping it.
 */
package app.di

import app.analytics3.FirebaseAnalyticsTracker as FirebaseTrackerImpl
import logging.MixpanelTrackerImpl
import analytics2.AnalyticsTracker

class AnalyticsBindings {
    fun bindMixpanelTracker(impl: MixpanelTrackerImpl): AnalyticsTracker = impl
    /**
     * FirebaseTrackerImpl is the import alias for app.analytics3.FirebaseAnalyticsTracker.
     */
    fun bindFirebaseTracker(impl: FirebaseTrackerImpl): AnalyticsTracker = impl
}
