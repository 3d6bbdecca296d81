/*
 * Receives ExoPlayer analytics events and passes each player error to the crash reporter.
 * Repeat-mode changes are received but ignored, and no other event is overridden here.
 */
package lorrevik.com.muslim.android.media

import com.google.android.exoplayer2.ExoPlaybackException
import app.analytics2.AnalyticsTracker
import logging.CrashReporter
import com.google.android.exoplayer2.analytics.AnalyticsListener

class CrashAnalyticsListener(
        private val crashlytics: CrashReporter,
        private val analyticManager: AnalyticsTracker): AnalyticsListener {

    override fun onPlayerError(eventTime: AnalyticsListener.EventTime, error: ExoPlaybackException) {
        crashlytics.logError(error)
    }

    override fun onRepeatModeChanged(eventTime: AnalyticsListener.EventTime, repeatMode: Int) {
    }

}
