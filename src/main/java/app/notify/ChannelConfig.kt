/*
 * Describes one notification channel by its base id and sound type, and derives its importance and
 * the id under which the system registers it.
 */
package app.notify

import android.app.NotificationManager
import android.os.Build
import androidx.annotation.RequiresApi

internal data class ChannelConfig(val channelId: String, val soundType: Int) {
    /**
     * app_quran and app_check get the minimum importance, and every other base id gets the default
     * importance.
     */
    @get:RequiresApi(Build.VERSION_CODES.N)
    val importance: Int
        get() = when (channelId) {
            "app_quran", "app_check" -> NotificationManager.IMPORTANCE_MIN
            else -> NotificationManager.IMPORTANCE_DEFAULT
        }

    /**
     * For example, app_default with sound type 1 and default importance (3) gives
     * "app_default_1_3".
     */
    @get:RequiresApi(Build.VERSION_CODES.N)
    val uniqueId: String
        get() = "${channelId}_${soundType}_$importance"
}
