package co.lanrozo.module.upload

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.widget.EditText
import co.rendavo.android.idleUntil
import co.rendavo.android.module.video.VideoUploadActivity
import com.inslike.bean.ImageItem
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
import java.io.File

@RunWith(RobolectricTestRunner::class)
class UploadServiceTest {

    /** The signed-in session is process-wide; it is forgotten with what a start leaves behind. */
    @After
    fun tearDown() {
        co.rendavo.android.LauncherState.forget()
    }

    @Test
    fun aPostedVideoUploadsInTheBackgroundAndItsNotificationOffersARetryWhenTheClientRefusesTheUploadAuth() {
        val app = RuntimeEnvironment.getApplication()
        AppSession.getInstance(app).storePersistent("key_user_id", "user-1")
        // the picked video and its cover, as the picker hands them to the post screen
        val video = File(app.cacheDir, "picked.mp4").apply { writeBytes(ByteArray(16)) }
        val cover = File(app.cacheDir, "cover.jpg").apply { writeBytes(ByteArray(16)) }
        val item = ImageItem(video.absolutePath, null).apply { duration = 3000 }
        val post = Robolectric.buildActivity(VideoUploadActivity::class.java,
            VideoUploadActivity.createIntent(app, item, cover.absolutePath)).setup().get()
        post.findViewById<EditText>(R.id.etContent).setText("A walk by the sea #travel")
        post.findViewById<android.view.View>(R.id.tvSubmit).performClick()
        assertTrue(post.isFinishing)

        // the upload manager starts its service
        var start: Intent? = null
        idleUntil("the upload service's start", 10) {
            start = generateSequence { shadowOf(app).nextStartedService }
                .firstOrNull { it.component?.className == UploadService::class.java.name }
            start != null
        }
        Robolectric.buildService(UploadService::class.java, start).create().startCommand(0, 1)
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        fun titles() = notifications.allNotifications.map { it.extras.getCharSequence(Notification.EXTRA_TITLE).toString() }

        idleUntil("the progress notification", 10) { titles().any { it.endsWith(app.getString(R.string.uploading)) } }
        // the upload auth request's path is not in the app's API whitelist: after its retries the
        // notification tells of the failure and taps back to the post screen with the task
        idleUntil("the failure notification", 40) { titles().contains(app.getString(R.string.upload_failed)) }
        val failed = notifications.allNotifications.first {
            it.extras.getCharSequence(Notification.EXTRA_TITLE).toString() == app.getString(R.string.upload_failed)
        }
        assertEquals(app.getString(R.string.click_to_retry), failed.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        val retry = shadowOf(failed.contentIntent).savedIntent
        assertEquals(VideoUploadActivity::class.java.name, retry.component?.className)
        assertEquals("A walk by the sea #travel", retry.getStringExtra("TITLE"))
        assertTrue(retry.getLongExtra("TASK_ID", -1) >= 0)
    }
}
