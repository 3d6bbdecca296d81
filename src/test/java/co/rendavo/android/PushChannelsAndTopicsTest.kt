package co.rendavo.android

import android.app.NotificationChannel
import android.app.NotificationManager
import co.rendavo.android.notification.TopicData
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage
import com.sylalor.android.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import storage.AppSession

@RunWith(RobolectricTestRunner::class)
class PushChannelsAndTopicsTest {

    @After
    fun tearDown() {
        LauncherState.forget()
        AppSession::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    @Test
    fun theStartSubscribesTheInstallsTopicsAndThePushServiceRegistersTheAppsChannels() {
        val app = RuntimeEnvironment.getApplication()
        // the app's start subscribed this install to its topics and kept the set in the session
        val kept = AppSession.getInstance(app).getObject("FirebaseTopicManager_REGISTED_TOPIC", TopicData::class.java)!!.topics
        assertTrue(kept.toString(), "android_device" in kept && "android_app_3.3.8" in kept && kept.all { it.startsWith("android_") })
        @Suppress("UNCHECKED_CAST")
        val subscribed = FirebaseMessaging::class.java.getDeclaredField("topics").apply { isAccessible = true }
            .get(FirebaseMessaging.getInstance()) as Set<String>
        assertTrue(subscribed.containsAll(kept))

        // a channel of an older version and a prayer channel are there before the service starts
        val manager = app.getSystemService(NotificationManager::class.java)
        manager.createNotificationChannel(NotificationChannel("app_default_0_3", "old", NotificationManager.IMPORTANCE_DEFAULT))
        manager.createNotificationChannel(NotificationChannel("prayer_fajr", "Fajr", NotificationManager.IMPORTANCE_HIGH))
        val service = Robolectric.buildService(OracleFirebaseMessagingService::class.java).create().get()
        val channels = manager.notificationChannels.associate { it.id to it.name.toString() }
        assertEquals(mapOf(
            "app_default_1_3" to app.getString(R.string.channel_default),
            "app_content_1_3" to app.getString(R.string.channel_content),
            "app_quran_1_1" to app.getString(R.string.channel_quran),
            "app_check_1_1" to app.getString(R.string.channel_default),
            "app_permission_1_3" to app.getString(R.string.channel_permission),
            "prayer_fajr" to "Fajr"), channels)

        // a push message is posted on the default channel
        service.onMessageReceived(RemoteMessage.Builder("app")
            .addData("gcm.notification.title", "Jumu'ah").addData("gcm.notification.body", "Friday reminder")
            .addData("type", "common").addData("scheme", "rendavo://page.router/quran/home").build())
        idleUntil("the push's notification") { shadowOf(manager).allNotifications.isNotEmpty() }
        assertEquals("app_default_1_3", shadowOf(manager).allNotifications.single().channelId)
    }
}
