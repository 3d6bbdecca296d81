/*
 * Creates the two channel groups that PrayerNotificationChannel puts its channels in, using each
 * id as both the id and the display name. It needs Android O and is called from init before any
 * channel is created.
 */
package com.lanrozo.prayer.notification.data

import android.app.NotificationChannelGroup
import android.app.NotificationManager
import android.os.Build
import androidx.annotation.RequiresApi

internal object PrayerNotificationGroup {
    const val GROUP_Prayer = "umma_prayer"
    const val GROUP_PRAYER_PERMANENT = "umma_prayer_permanent"

    @RequiresApi(Build.VERSION_CODES.O)
    fun initAppGroup(manager: NotificationManager) {
        val groupIds = listOf(
            GROUP_Prayer,
            GROUP_PRAYER_PERMANENT
        )
        groupIds.forEach {
            manager.createNotificationChannelGroup(NotificationChannelGroup(it, it))
        }
    }
}
