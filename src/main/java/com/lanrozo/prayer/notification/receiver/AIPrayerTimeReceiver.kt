package com.lanrozo.prayer.notification.receiver

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Parcelable
import com.lanrozo.prayer.location.AILocationInfo
import com.lanrozo.prayer.notification.AIPrayerNotificationCached
import com.lanrozo.prayer.notification.AIPrayerNotificationHandlerManager
import com.lanrozo.prayer.prayertime.data.PrayerTimeMode
import com.lanrozo.prayer.prayertime.data.PrayerTimeType
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The adhan alarm: one AlarmManager alarm per prayer type; when it fires, the prayer notification
 * (with its channel's sound) is shown for the location the alarm was set for.
 */
class AIPrayerTimeReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != ACTION_PRAYER_ALARM) return
        val locationInfo = intent.getSerializableExtra(EXTRA_LOCATION) as? AILocationInfo
        val prayerTimeMode = intent.getSerializableExtra(EXTRA_PRAYER_TIME) as? PrayerTimeMode
        handlePrayerAlarm(context, locationInfo, prayerTimeMode)
    }

    companion object {
        const val ACTION_PRAYER_ALARM = "com.lanrozo.prayer.action.PRAYER_ALARM"
        private const val EXTRA_LOCATION = "extra_location_info"
        private const val EXTRA_PRAYER_TIME = "extra_prayer_time_mode"

        /**
         * The adhan rings the reminder's minutes (set by the app through setDelay) before the prayer's time; the test
         * adhan rings at the time it is given (the settings promise it in 10 seconds).
         */
        @JvmStatic
        fun getAlarmTimeMillis(prayerTimeMode: PrayerTimeMode): Long = getTimeMillis(prayerTimeMode) -
            if (prayerTimeMode.type == PrayerTimeType.Test) 0 else AIPrayerNotificationCached.getInstance().getRenreVanBeforeTime()

        /** The prayer's time with the user's correction of it (set by the app through scheduleAt). */
        @JvmStatic
        fun getTimeMillis(prayerTimeMode: PrayerTimeMode): Long =
            prayerTimeMode.timestamp + AIPrayerNotificationCached.getInstance().getRenreVanOffset(prayerTimeMode.type)

        @JvmStatic
        fun getTimeString(prayerTimeMode: PrayerTimeMode): String =
            SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date(getTimeMillis(prayerTimeMode)))

        @JvmStatic
        fun formatAlarmTime(prayerTimeMode: PrayerTimeMode): String =
            SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date(getAlarmTimeMillis(prayerTimeMode)))

        private fun pendingIntent(context: Context, type: PrayerTimeType, intent: Intent, flags: Int): PendingIntent? =
            PendingIntent.getBroadcast(context, type.ordinal, intent, flags or PendingIntent.FLAG_IMMUTABLE)

        private fun alarmIntent(context: Context) =
            Intent(context, AIPrayerTimeReceiver::class.java).setAction(ACTION_PRAYER_ALARM)

        @JvmStatic
        fun setPrayerAlarm(context: Context, prayerTimeMode: PrayerTimeMode, locationInfo: AILocationInfo) {
            val intent = alarmIntent(context)
                .putExtra(EXTRA_LOCATION, locationInfo as Parcelable)
                .putExtra(EXTRA_PRAYER_TIME, prayerTimeMode)
            val operation = pendingIntent(context, prayerTimeMode.type, intent, PendingIntent.FLAG_UPDATE_CURRENT) ?: return
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as? AlarmManager ?: return
            val triggerAt = getAlarmTimeMillis(prayerTimeMode)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !alarmManager.canScheduleExactAlarms()) {
                alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerAt, operation)
            } else {
                alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerAt, operation)
            }
        }

        @JvmStatic
        fun schedulePrayerAlarm(context: Context?, prayerTimeMode: PrayerTimeMode, locationInfo: AILocationInfo) {
            if (context != null) setPrayerAlarm(context, prayerTimeMode, locationInfo)
        }

        @JvmStatic
        fun cancelAllAlarms(context: Context) {
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as? AlarmManager ?: return
            PrayerTimeType.values().forEach { type ->
                pendingIntent(context, type, alarmIntent(context), PendingIntent.FLAG_NO_CREATE)?.let {
                    alarmManager.cancel(it)
                    it.cancel()
                }
            }
        }

        @JvmStatic
        fun handlePrayerAlarm(context: Context, locationInfo: AILocationInfo?, prayerTimeMode: PrayerTimeMode?) {
            if (locationInfo == null || prayerTimeMode == null) return
            AIPrayerNotificationHandlerManager.showPrayerNotification(context, locationInfo, prayerTimeMode)
        }
    }
}
