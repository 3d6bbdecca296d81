package co.lanrozo.module.quran.about

import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import com.sylalor.android.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AboutQuranActivityTest {

    @After
    fun tearDown() = co.rendavo.android.LauncherState.forget()

    @Test
    fun theAboutPageLinksTheCertificateAndTheContactEmail() {
        val activity = Robolectric.buildActivity(AboutQuranActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val detail = activity.findViewById<TextView>(R.id.tv_detail)!!.text as Spanned
        val certificate = detail.getSpans(0, detail.length, ClickableSpan::class.java).single()
        assertEquals(0, detail.getSpanStart(certificate))
        assertEquals(24, detail.getSpanEnd(certificate))

        val contact = activity.findViewById<TextView>(R.id.tv_contact)!!.text as Spanned
        val email = contact.getSpans(0, contact.length, ClickableSpan::class.java).single()
        assertEquals(contact.length - 12, contact.getSpanStart(email))
    }
}
