/*
 * Every broadcast it receives refreshes the prayer notification and resets the launch state
 * through the injected PrayerTimeManager. Only a boot-completed broadcast also re-arms the daily
 * reminder alarm aimed at ReminderReceiver. The alarm time comes from QuranSetting, which is
 * seeded with 05:00 when unset. If that time has already passed today, the alarm moves to
 * tomorrow. Remote config then decides whether the alarm repeats daily or is cancelled.
 */
package co.rendavo.android.module.prayertime.receiver

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import co.rendavo.android.module.prayertime.manager.PrayerTimeManager
import co.rendavo.android.module.quran.model.QuranSetting
import co.rendavo.android.util.RemoteConfig
import co.lanrozo.module.quran.record.ReminderReceiver
import dagger.android.AndroidInjection
import java.util.Calendar
import javax.inject.Inject
import timber.log.Timber

class BootReceiver : BroadcastReceiver() {
    @Inject
    lateinit var prayerTimeManager: PrayerTimeManager

    @Inject
    lateinit var mRemoteConfig: RemoteConfig

    override fun onReceive(context: Context?, intent: Intent?) {
        // Injection must run first, because reading the lateinit fields before it throws.
        AndroidInjection.inject(this, context)
        Timber.d("BootReceiver resetAlarm")
        prayerTimeManager.refreshPrayerNotification()
        prayerTimeManager.resetLaunchState()

        //reset alarm
        if (intent?.action == Intent.ACTION_BOOT_COMPLETED) {
            scheduleAlarm(context)
        }
    }

    private fun scheduleAlarm(context: Context?) {
        val iAlarmReceiver = Intent(context, ReminderReceiver::class.java)
        iAlarmReceiver.action = "android.intent.action.NOTIFY"
        // The fixed request code, action and target yield an equal PendingIntent on every boot, so
        // the cancel below can clear an alarm armed earlier.
        val piAlarmReceiver = PendingIntent.getBroadcast(context, 0, iAlarmReceiver, if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE else 0)

        val calendar = Calendar.getInstance()
        calendar.timeInMillis = System.currentTimeMillis()
        calendar[Calendar.HOUR_OF_DAY] = getAlarmHour(context)
        calendar[Calendar.MINUTE] = getAlarmMinute(context)

        // For example, at 07:30 with a 05:00 setting, today's 05:00 is already past, so the first
        // trigger becomes 05:00 tomorrow.
        if (calendar.before(Calendar.getInstance())) {
            calendar.add(Calendar.DATE, 1)
        }
        val am = context?.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        if (mRemoteConfig.isTaklimCampaignEnabled()) {
            am.setRepeating(AlarmManager.RTC_WAKEUP, calendar.timeInMillis, AlarmManager.INTERVAL_DAY, piAlarmReceiver)
        } else {
            am.cancel(piAlarmReceiver)
        }

    }

    private fun getAlarmHour(context: Context?): Int {
        var hour = QuranSetting.getMyIqraAlarmHour(context)
        // When no hour is stored, 5 is saved and read back, so later reads find a value.
        if (hour == null) {
            QuranSetting.setMyIqraAlarmHour(context, 5)
            hour = QuranSetting.getMyIqraAlarmHour(context)
        }
        return hour
    }

    private fun getAlarmMinute(context: Context?): Int {
        var minute = QuranSetting.getMyIqraAlarmMinute(context)
        if (minute == null) {
            QuranSetting.setMyIqraAlarmMinute(context, 0)
            minute = QuranSetting.getMyIqraAlarmMinute(context)
        }
        return minute
    }
}
