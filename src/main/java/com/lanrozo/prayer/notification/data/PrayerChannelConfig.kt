package com.lanrozo.prayer.notification.data

import android.app.NotificationManager
import android.os.Build
import androidx.annotation.RequiresApi
import com.lanrozo.prayer.notification.AIPrayerNotificationCached

/**
 * The channel settings that go into the channel's registered id. soundType is -10 when the sound
 * is not in use.
 */
internal data class PrayerChannelConfig(val channelId: String, val soundType: Int) {

    /** Alarm mode, read when the config is built: a channel with sound then plays on the alarm stream. */
    private val alarm = soundType != -10 && AIPrayerNotificationCached.get().isAlarmEnabled()

    @RequiresApi(Build.VERSION_CODES.N)
    fun getChannelImportance(): Int {
        return when (channelId) {
            PrayerNotificationChannel.CHANNEL_ID_PRAYER_ASR,
            PrayerNotificationChannel.CHANNEL_ID_PRAYER_DHUHR,
            PrayerNotificationChannel.CHANNEL_ID_PRAYER_FAJR,
            PrayerNotificationChannel.CHANNEL_ID_PRYAER_IMSAK,
            PrayerNotificationChannel.CHANNEL_ID_SUNRISE,
            PrayerNotificationChannel.CHANNEL_ID_PRAYER_ISHA,
            PrayerNotificationChannel.CHANNEL_ID_PRAYER_TEST,
            PrayerNotificationChannel.CHANNEL_ID_PRAYER_MAGHRIB -> NotificationManager.IMPORTANCE_HIGH
            else -> NotificationManager.IMPORTANCE_DEFAULT
        }
    }

    /**
     * For example, "prayer_fajr" with sound 5 and IMPORTANCE_HIGH (4) gives "prayer_fajr_5_4", and
     * "prayer_fajr_5_4_alarm" in alarm mode. Android does not let an app change a channel's sound,
     * its audio usage or importance after it is created, so a change here must produce a new id.
     */
    @RequiresApi(Build.VERSION_CODES.N)
    fun getChannelRegisterId(): String {
        return "${channelId}_${soundType}_${getChannelImportance()}" + if (alarm) "_alarm" else ""
    }
}
