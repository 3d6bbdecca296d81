/*
 * Holds playback session state. The podcast start timestamp is stored in SharedPreferences, while
 * location and media metadata live only in this instance's fields. clearSession resets every
 * persisted key to an empty string or zero.
 */
package app.prefs

import android.content.SharedPreferences
import android.support.v4.media.MediaMetadataCompat
import app.extensions2.putPreferenceValues
import com.sylalor.android.analytics.dataanalytics.model.SC

class SessionCache internal constructor(private val preferences: SharedPreferences) {

    /**
     * These two fields are never written to preferences, and clearSession does not reset them.
     */
    var location: SC.LOCATION = SC.LOCATION.NONE
    var metadata: android.support.v4.media.MediaMetadataCompat? = null

    private companion object {

        private const val PODCAST_TS_START = "SessionCache.PODCAST_TS_START"

        private const val PREVIOUS_PODCASTER_ID = "SessionCache.PREVIOUS_PODCASTER_ID"

        private const val PREVIOUS_EPISODE_ID = "SessionCache.PREVIOUS_EPISODE_ID"

        private const val CURRENT_PODCASTER_ID = "SessionCache.CURRENT_PODCASTER_ID"

        private const val CURRENT_EPISODE_ID = "SessionCache.CURRENT_EPISODE_ID"

        private const val PODCAST_TS_PAUSED = "SessionCache.PODCAST_TS_PAUSED"

    }

    /**
     * Returns 0 when no start time was saved, and again after clearSession.
     */
    fun getPodcastStartTs(): Long = preferences.getLong(PODCAST_TS_START, 0L)

    fun setPodcastStartTs(value:Long) {
        preferences.putPreferenceValues(
            PODCAST_TS_START to value
        )
    }

    fun clearSession() = preferences.putPreferenceValues(
        PREVIOUS_PODCASTER_ID to "",
        PREVIOUS_EPISODE_ID to "",
        CURRENT_PODCASTER_ID to "",
        CURRENT_EPISODE_ID to "",
        PODCAST_TS_START to 0L,
        PODCAST_TS_PAUSED to 0L
    )

}
