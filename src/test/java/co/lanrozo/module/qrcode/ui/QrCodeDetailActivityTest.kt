package co.lanrozo.module.qrcode.ui

import android.app.Activity
import android.os.Looper
import android.widget.TextView
import co.lanrozo.db.entity.UserEntity
import co.rendavo.android.base.ActivityNavigator
import com.sylalor.android.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class QrCodeDetailActivityTest {

    @After
    fun tearDown() = co.rendavo.android.LauncherState.forget()

    @Test
    fun myQrCodeCardShowsTheUsersNameAndBio() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        val me = UserEntity(42L, "Aisyah", sign = "Salam from Jakarta", share_url = "https://example.org/u/42")
        ActivityNavigator.openQrCodeDetail(host, me)
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(QrCodeDetailActivity::class.java.name, intent.component?.className)

        val controller = Robolectric.buildActivity(QrCodeDetailActivity::class.java, intent).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // the card is the data-bound layout: the avatar, then the name and the bio
        val card = controller.get().findViewById<android.view.ViewGroup>(R.id.avatarView)!!.parent as android.view.ViewGroup
        val texts = (0 until card.childCount).map { card.getChildAt(it) }.filterIsInstance<TextView>().map { it.text.toString() }
        assertEquals(listOf("Aisyah", "Salam from Jakarta"), texts.take(2))
        controller.pause().stop().destroy()
    }
}
