package co.rendavo.android

import android.app.Notification
import android.app.NotificationManager
import android.os.Looper
import co.lanrozo.module.LauncherActivity
import co.rendavo.android.module.forum.ui.details.PostDetailsActivity
import com.google.firebase.messaging.RemoteMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import storage.AppSession

@RunWith(RobolectricTestRunner::class)
class OracleFirebaseMessagingServiceTest {

    @After
    fun tearDown() {
        LauncherState.forget()
        AppSession::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    /** The service posts after an IO thread, the launcher hands on after RxJava's and a Timer's real clocks. */
    private fun <T> waitFor(what: String, get: () -> T?): T {
        var found: T? = null
        idleUntil(what) { found = get(); found != null }
        return found!!
    }

    @Test
    fun aPushMessageBecomesANotificationWhoseTapOpensTheScreenItsLinkNames() {
        val app = RuntimeEnvironment.getApplication()
        AppSession.getInstance(app).putBoolean("sp_key_app_need_tutorial_show", false)
        val link = "rendavo://page.router/feed/detail?cardId=42&cardType=1"
        val service = Robolectric.buildService(OracleFirebaseMessagingService::class.java).create().get()
        service.onMessageReceived(RemoteMessage.Builder("app")
            .addData("gcm.notification.title", "A new answer")
            .addData("gcm.notification.body", "Someone answered your question")
            .addData("type", "common").addData("scheme", link).build())
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        val posted = waitFor("notification") { notifications.allNotifications.singleOrNull() }
        assertEquals("A new answer", posted.extras.getString(Notification.EXTRA_TITLE))
        posted.contentIntent.send()
        shadowOf(Looper.getMainLooper()).idle()
        val launch = shadowOf(app).nextStartedActivity
        assertEquals(LauncherActivity::class.java.name, launch.component?.className)
        assertEquals(link, launch.getStringExtra("scheme"))

        val launcher = Robolectric.buildActivity(LauncherActivity::class.java, launch).setup().get()
        val opened = mutableListOf<String?>()
        waitFor("post detail screen") {
            generateSequence { shadowOf(launcher).nextStartedActivity ?: shadowOf(app).nextStartedActivity }
                .forEach { opened += it.component?.className ?: it.dataString }
            opened.takeIf { PostDetailsActivity::class.java.name in it }
        }
    }

    @Test
    fun aDataOnlyPushForTheCurrentUserIsShownWithTheTitleFromItsData() {
        val app = RuntimeEnvironment.getApplication()
        val service = Robolectric.buildService(OracleFirebaseMessagingService::class.java).create().get()
        service.onMessageReceived(RemoteMessage.Builder("app")
            .addData("type", "common").addData("targetUid", "")
            .addData("title", "A new answer").addData("body", "Someone answered your question")
            .addData("scheme", "rendavo://page.router/feed/detail?cardId=42&cardType=1").build())
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        val posted = waitFor("notification") { notifications.allNotifications.singleOrNull() }
        assertEquals("A new answer", posted.extras.getString(Notification.EXTRA_TITLE))
    }
}
