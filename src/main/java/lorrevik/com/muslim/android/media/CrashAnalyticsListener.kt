package lorrevik.com.muslim.android.media

import com.google.android.exoplayer2.ExoPlaybackException
import analytics.AnalyticsTracker
import logging.CrashReporter
import wa.c

class CrashAnalyticsListener(
        private val crashlytics: CrashReporter,
        private val analyticManager: AnalyticsTracker): c {

    /**
     * Each playback error is passed unchanged to the crash reporter.
     */
    override fun l(eventTime: c.a_2, error: ExoPlaybackException) {
        crashlytics.logError(error)
    }

    override fun z(eventTime: c.a_2, repeatMode: Int) {
    }

}
