package com.lanrozo.prayer.notification.service

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.os.Looper
import com.google.gson.Gson
import com.lanrozo.prayer.IPrayerNotification
import com.lanrozo.prayer.location.AILocationInfo
import com.lanrozo.prayer.notification.AIPrayerNotificationCached
import com.lanrozo.prayer.notification.AIPrayerNotificationHandlerManager
import com.lanrozo.prayer.notification.receiver.AIPrayerTimeReceiver
import com.lanrozo.prayer.prayertime.data.PrayerTimeMode
import com.lanrozo.prayer.prayertime.data.PrayerTimeType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer

@RunWith(RobolectricTestRunner::class)
class AIWorkRemoteServiceTest {

    @After
    fun tearDown() = co.rendavo.android.LauncherState.forget()

    private val hour = 60 * 60 * 1000L

    private fun day(now: Long) = listOf(
        PrayerTimeMode(PrayerTimeType.Imsak, "04:00", now - 5 * hour),
        PrayerTimeMode(PrayerTimeType.Fajr, "04:10", now - 4 * hour),
        PrayerTimeMode(PrayerTimeType.Sunrise, "05:30", now - 3 * hour),
        PrayerTimeMode(PrayerTimeType.Dhuhr, "12:00", now + hour),
        PrayerTimeMode(PrayerTimeType.Asr, "15:20", now + 4 * hour),
        PrayerTimeMode(PrayerTimeType.Maghrib, "18:00", now + 7 * hour),
        PrayerTimeMode(PrayerTimeType.Isha, "19:15", now + 8 * hour))

    private val mecca = AILocationInfo().apply {
        locality = "Mecca"; targetMatchLocation = "Mecca"; latitude = 21.4225; longitude = 39.8262
        timeZoneId = "Asia/Riyadh"
    }

    private fun bindAndShow(times: List<PrayerTimeMode>) {
        // the prayer SDK binds the service and hands it the day's times (AIPrayerNotificationManager.resetAlarm)
        val app = RuntimeEnvironment.getApplication()
        val bind = Intent(app, AIWorkRemoteService::class.java)
        val service = Robolectric.buildService(AIWorkRemoteService::class.java, bind).create().get()
        IPrayerNotification.Stub.asInterface(service.onBind(bind))
            .resetAlarm(Gson().toJson(mecca), Gson().toJson(times), Gson().toJson(times))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun thePermanentNotificationShowsTheNextPrayer() {
        val app = RuntimeEnvironment.getApplication()
        val now = System.currentTimeMillis()
        bindAndShow(day(now))

        val started = generateSequence { shadowOf(app).nextStartedService }.toList()
        val start = started.last { it.component?.className == AINotificationRemoteService::class.java.name }
        val service = Robolectric.buildService(AINotificationRemoteService::class.java, start).create().startCommand(0, 1).get()
        val notification = shadowOf(service).lastForegroundNotification!!
        val title = notification.extras.getCharSequence(android.app.Notification.EXTRA_TITLE).toString()
        assertTrue(title, title.contains("Mecca"))
        assertTrue(title, title.contains(java.text.SimpleDateFormat("HH:mm", java.util.Locale.getDefault()).format(java.util.Date(now + hour))))
    }

    @Test
    fun prayerTimesSentToTheServiceSetAnAdhanAlarmPerComingPrayerAndTheAlarmPostsTheAdhanNotification() {
        val app = RuntimeEnvironment.getApplication()
        val now = System.currentTimeMillis()
        bindAndShow(day(now))

        val alarms = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager).scheduledAlarms
        assertEquals(listOf(now + hour, now + 4 * hour, now + 7 * hour, now + 8 * hour),
            alarms.map { it.triggerAtTime }.sorted())
        val dhuhrAlarm = alarms.minByOrNull { it.triggerAtTime }!!
        assertEquals(AlarmManager.RTC_WAKEUP, dhuhrAlarm.type)

        // at prayer time the alarm reaches the receiver, which posts the adhan notification and asks for the sound
        val fired = shadowOf(dhuhrAlarm.operation).savedIntent
        AIPrayerTimeReceiver().onReceive(app, fired)
        shadowOf(Looper.getMainLooper()).idle()

        val posted = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications
        assertEquals(1, posted.size)
        assertEquals(now + hour, posted[0].`when`)
        val show = shadowOf(app).broadcastIntents.last { it.action == "co.rendavo.android.prayer.notification.show" }
        assertEquals("Dhuhr", show.getStringExtra("intent_extra_prayer_time"))
        assertTrue(show.getStringExtra("intent_extra_sound_uri")!!.isNotEmpty())
    }

    @Test
    fun alarmModeMovesTheAdhanChannelToTheAlarmStreamWhenTheChannelsAreReset() {
        val app = RuntimeEnvironment.getApplication()
        val cached = AIPrayerNotificationCached.get()
        val closeMode = cached.isAdhanCloseMode()
        val mode = cached.getAdhanNotificationMode()
        val bind = Intent(app, AIWorkRemoteService::class.java)
        val prayer = IPrayerNotification.Stub.asInterface(Robolectric.buildService(AIWorkRemoteService::class.java, bind).create().get().onBind(bind))
        try {
            // notice and sound, then alarm mode; changing the close mode rebuilds the channels
            prayer.setAdhanNotificationMode(AIPrayerNotificationHandlerManager.NotificationMode.NOTICE_AND_SOUND.mode)
            prayer.setAdhanCloseMode(true)
            prayer.setAlarmEnable(true)
            prayer.setAdhanCloseMode(true)

            val manager = app.getSystemService(NotificationManager::class.java)
            val fajr = manager.notificationChannels.single { it.id.startsWith("prayer_fajr_") }
            assertEquals(AudioAttributes.USAGE_ALARM, fajr.audioAttributes.usage)
        } finally {
            cached.setAlarmEnabled(false)
            cached.setAdhanCloseMode(closeMode)
            cached.setAdhanNotificationType(mode)
        }
    }

    @Test
    fun aSecondAdhanReplacesTheFirstAndStopSilencesIt() {
        val players = mutableListOf<MediaPlayer>()
        ShadowMediaPlayer.setCreateListener { player, _ -> players.add(player) }
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(60_000, 0) }
        val service = Robolectric.buildService(AINotificationRemoteService::class.java).create()
        for (sound in listOf("file:///adhan/one.mp3", "file:///adhan/two.mp3")) {
            service.withIntent(Intent("com.lanrozo.prayer.notification.play").putExtra("intent_extra_sound_uri", sound))
                .startCommand(0, 1)
            shadowOf(Looper.getMainLooper()).idle()
        }
        service.withIntent(Intent("com.lanrozo.prayer.notification.stop")).startCommand(0, 2)

        assertEquals(listOf(ShadowMediaPlayer.State.END, ShadowMediaPlayer.State.END), players.map { shadowOf(it).state })
    }
}
