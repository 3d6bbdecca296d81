package co.rendavo.android.module.quran.notification

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import dagger.android.AndroidInjection
import javax.inject.Inject
import logging.CrashReporter

/**
 * The alarm of the daily Quran reading reminder: when it fires, the "continue reading" notification
 * is shown and the next day's alarm set (the manager sets only one upcoming alarm at a time).
 */
class QuranNotificationReceiver : BroadcastReceiver() {
    @Inject
    lateinit var notificationManager: QuranNotificationManager

    @Inject
    lateinit var crashReporter: CrashReporter

    override fun onReceive(context: Context, intent: Intent?) {
        AndroidInjection.inject(this, context)
        try {
            notificationManager.showNotification()
        } catch (e: Exception) {
            crashReporter.logError(e)
        }
        notificationManager.scheduleDailyNotification()
    }

    companion object {
        private const val REQUEST_CODE = 1231231

        /** Sets (or replaces) the one reminder alarm, to fire at [triggerAtMillis]. */
        fun schedule(context: Context, triggerAtMillis: Long) {
            val intent = Intent(context, QuranNotificationReceiver::class.java)
            val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            else
                PendingIntent.FLAG_UPDATE_CURRENT
            val pendingIntent = PendingIntent.getBroadcast(context, REQUEST_CODE, intent, flags)
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            alarmManager.set(AlarmManager.RTC_WAKEUP, triggerAtMillis, pendingIntent)
        }
    }
}
