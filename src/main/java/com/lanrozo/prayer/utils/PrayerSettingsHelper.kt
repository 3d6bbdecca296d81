/*
 * Reports, as 1 or 0, whether notifications for each prayer time can reach the user, and builds a
 * one-line summary across all seven times. On Android 8 and above, a time counts as enabled only
 * when app notifications are on and its channel exists with importance above none. The channel id
 * is derived from the base id plus the current adhan sound settings.
 */
package com.lanrozo.prayer.utils

import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationManagerCompat
import com.lanrozo.prayer.notification.AIPrayerNotificationCached
import com.lanrozo.prayer.notification.AIPrayerNotificationHandlerManager
import com.lanrozo.prayer.notification.data.PrayerChannelConfig
import com.lanrozo.prayer.prayertime.data.PrayerTimeType

object PrayerSettingsHelper {

    fun getNotificationStatus(context: Context, channelId: String, type: PrayerTimeType): Int {

        // Before Android 8 there are no channels, so only the app-wide switch matters.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val registerId = buildChannelRegisterId(channelId, type)
            var channelExist = false
            if (registerId != null) {
                val channel = manager.getNotificationChannel(registerId)
                // IMPORTANCE_NONE means the user blocked the channel, which counts as off, the
                // same as a missing channel.
                channelExist = channel != null && channel.importance != NotificationManager.IMPORTANCE_NONE
            }
            val enable = NotificationManagerCompat.from(context).areNotificationsEnabled()
            return if (channelExist && enable) 1 else 0
        } else {
            return if (NotificationManagerCompat.from(context).areNotificationsEnabled()) 1 else 0
        }
    }

    @RequiresApi(Build.VERSION_CODES.N)
    private fun buildChannelRegisterId(id: String, type: PrayerTimeType): String? {
        val closeMode =
            AIPrayerNotificationCached.get().isAdhanCloseMode()
        val mode = AIPrayerNotificationCached.get().getAdhanNotificationMode()
        // The sound type enters the id only in close mode with the notice-and-sound mode.
        // Otherwise -10 is passed, so the id that is looked up changes with these settings.
        val soundType = if (closeMode && mode == AIPrayerNotificationHandlerManager.NotificationMode.NOTICE_AND_SOUND.mode)
            AIPrayerNotificationCached.get().getPrayerSoundType(type)
        else -10

        return PrayerChannelConfig(id, soundType).getChannelRegisterId()
    }

    fun getPrayerNotificationSummary(context: Context): String {
        val sb = StringBuilder()
        // An example result is Imsak-1,Fajr-0,Sunrise-1 and so on, ending with the Isha entry and
        // no trailing comma.
        sb.append("Imsak-").append(getNotificationStatus(context, "prayer_imsak", PrayerTimeType.Imsak)).append(",")
        sb.append("Fajr-").append(getNotificationStatus(context, "prayer_fajr", PrayerTimeType.Fajr)).append(",")
        sb.append("Sunrise-").append(getNotificationStatus(context, "prayer_sunrise", PrayerTimeType.Sunrise)).append(",")
        sb.append("Dhuhr-").append(getNotificationStatus(context, "prayer_dhuhr", PrayerTimeType.Dhuhr)).append(",")
        sb.append("Asr-").append(getNotificationStatus(context, "prayer_asr", PrayerTimeType.Asr)).append(",")
        sb.append("Maghrib-").append(getNotificationStatus(context, "prayer_maghrib", PrayerTimeType.Maghrib)).append(",")
        sb.append("Isha-").append(getNotificationStatus(context, "prayer_isha", PrayerTimeType.Isha))
        return sb.toString()
    }
}
