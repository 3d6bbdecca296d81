package co.belronia.permission

import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import co.rendavo.android.LauncherState
import com.sylalor.android.R
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PermissionCheckActivityTest {

    @After
    fun tearDown() {
        LauncherState.forget()
    }

    @Test
    fun thePrivacyPolicyLinkOpensThePrivacyPolicy() {
        val screen = Robolectric.buildActivity(PermissionCheckActivity::class.java).setup().get()
        val text = screen.findViewById<TextView>(R.id.tv_pc_policy).text as Spanned
        val link = text.getSpans(0, text.length, ClickableSpan::class.java).single()
        assertTrue(text.subSequence(text.getSpanStart(link), text.getSpanEnd(link)).toString().contains("Privacy Policy"))

        link.onClick(screen.findViewById(R.id.tv_pc_policy))

        val url = shadowOf(screen).nextStartedActivity.getStringExtra("url")!!
        assertTrue(url, url.contains("privacy-policy"))
    }
}
