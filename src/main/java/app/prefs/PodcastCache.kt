/*
 * Persists one current user-or-device ID string in SharedPreferences; the getter falls back to an
 * empty string when nothing is stored, and the setter writes through putPreferenceValues.
 */
package app.prefs

import android.content.SharedPreferences
import app.extensions2.putPreferenceValues

class PodcastCache internal constructor(private val preferences: SharedPreferences) {

    private companion object {

        private const val CURRENT_USER_OR_DEVICE_ID = "PodcastCache.CURRENT_USER_OR_DEVICE_ID"

    }

    //region GETTERS
    fun getCurrentUserId(): String = preferences.getString(CURRENT_USER_OR_DEVICE_ID, "") ?: ""
    //endregion GETTERS

    //region SETTERS
    fun setCurrentUserId(value: String) = preferences.putPreferenceValues(
        CURRENT_USER_OR_DEVICE_ID to value
    )
    //endregion SETTERS

}
