package com.lanrozo.prayer.notification.receiver

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import com.lanrozo.prayer.R
import com.lanrozo.prayer.notification.data.PrayerNotificationChannel

/**
 * A reminder set on the after-call screen's ring tab: when its alarm fires, its message is shown on
 * the call alarm channel.
 */
class RingAlarmReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val message = intent.getStringExtra(EXTRA_MESSAGE) ?: return
        val notification = NotificationCompat.Builder(
            context,
            PrayerNotificationChannel.getCurrentRegisteredChannelId(PrayerNotificationChannel.CHANNEL_ID_CALL_ALARM_NOTIFICATON)
        )
            .setSmallIcon(R.drawable.ic_notification_small)
            .setContentText(message)
            .setAutoCancel(true)
            .build()
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        manager.notify(intent.getLongExtra(EXTRA_ID, 0L).toInt(), notification)
    }

    companion object {
        const val EXTRA_ID = "ring_id"
        const val EXTRA_MESSAGE = "ring_message"
    }
}
