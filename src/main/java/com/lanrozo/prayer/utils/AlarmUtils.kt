/*
 * Schedules and cancels alarm-clock alarms through the system AlarmManager for a PendingIntent the
 * caller supplies. Both operations return without effect when the intent is null, and scheduling
 * also stops when exact alarms are not permitted.
 */
package com.lanrozo.prayer.utils

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.os.Build
import logging.Logger

internal object AlarmUtils {

    /**
     * 设置闹钟，Android 12 起无精确闹钟权限时直接返回
     */
     fun setAlarm(context: Context, pendingIntent: PendingIntent?, alarmTime: Long) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val clockInfo = AlarmManager.AlarmClockInfo(alarmTime, pendingIntent)
        // From Android 12, setAlarmClock needs exact-alarm permission, so the call is skipped
        // instead of attempted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (!alarmManager.canScheduleExactAlarms()) {
                return
            }
        }
        alarmManager.setAlarmClock(clockInfo, pendingIntent ?: return)
    }

    /**
     * 取消闹钟
     */
     fun cancelAlarm(context: Context, pendingIntent: PendingIntent?) {
        try {
            val am = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            am.cancel(pendingIntent ?: return)
        } catch (e: Exception) {
            Logger.error(e, "OracleAlarmManager.cancelAlarm")
        }
    }
}
