package co.rendavo.android.share

import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import co.rendavo.android.LauncherState
import co.rendavo.android.idleUntil
import co.rendavo.android.module.web.AndroidBridge
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class WebPageShareTest {

    /** FileProvider keeps the roots of this test's data folder for the sandbox's life. */
    @After
    fun tearDown() {
        LauncherState.forget()
    }

    /**
     * A web page asks to share an image with its text to WhatsApp (the bridge's share call): the
     * share goes to WhatsApp's contact picker as an image share, the text beside the image, the
     * image through the app's FileProvider.
     */
    @Test
    fun aPagesWhatsAppImageShareSendsTheImageWithItsTextToWhatsApp() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName("com.whatsapp", "com.whatsapp.ContactPicker"))
        val image = File(app.cacheDir, "card.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

        AndroidBridge(activity, null).share(
            """{"platform":"whatsapp","type":"image","shareMessage":{"text1":"Salam","imageUrl":"${image.path}"}}""")

        idleUntil("the share") { shadowOf(activity).peekNextStartedActivity() != null }
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(ComponentName("com.whatsapp", "com.whatsapp.ContactPicker"), started.component)
        assertEquals("image/*", started.type)
        assertEquals("Salam", started.getStringExtra(Intent.EXTRA_TEXT))
        assertEquals(Uri.parse("content://com.sylalor.android.fileProvider/cache/card.jpg"),
            started.getParcelableExtra<Uri>(Intent.EXTRA_STREAM))
    }
}
