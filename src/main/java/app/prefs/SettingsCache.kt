/*
 * Reads playback settings from SharedPreferences, falling back to 10000 for forward and rewind and
 * to speed 1f when unset; each property reads preferences again on every access.
 */
package app.prefs

import android.content.SharedPreferences

class SettingsCache internal constructor(private val preferences: SharedPreferences) {

    private companion object {

        internal const val PLAYBACK_SPEED = "SettingsCache.PLAYBACK_SPEED"

        internal const val FORWARD_MS_KEY = "SettingsCache.FORWARD_MS_KEY"

        internal const val REWIND_MS_KEY = "SettingsCache.REWIND_MS_KEY"

    }

    val forwardMs: Long
        get() = preferences.getLong(FORWARD_MS_KEY, 10000L)

    val rewindMs: Long
        get() = preferences.getLong(REWIND_MS_KEY, 10000L)

    val playbackSpeed: Float
        get() = preferences.getFloat(PLAYBACK_SPEED, 1f)
}
