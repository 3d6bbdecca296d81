/*
 * Creates a low-importance notification channel only when one with the given id is not already
 * registered.
 */
package quran.display

import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build

object NotificationChannelHelper {

    fun createChannel(
        notificationManager: NotificationManager,
        channelId: String,
        channelName: String
    ) {
        // NotificationChannel exists only from API 26, so on older versions nothing happens.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelLow = NotificationChannel(
                channelId,
                channelName, NotificationManager.IMPORTANCE_LOW
            )
            val channelLowOld =
                notificationManager.getNotificationChannel(channelId)
            // An existing channel with this id is left as it is, keeping its current name and
            // importance.
            if (channelLowOld == null) {
                notificationManager.createNotificationChannel(channelLow)
            }
        }
    }
}
