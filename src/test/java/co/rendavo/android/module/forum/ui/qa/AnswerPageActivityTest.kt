package co.rendavo.android.module.forum.ui.qa

import android.content.Intent
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import com.sylalor.android.R
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AnswerPageActivityTest {

    @After
    fun tearDown() = co.rendavo.android.LauncherState.forget()

    @Test
    fun anAnswerCanBeSentOnceWrittenAndAGuestIsAskedToSignInFirst() {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, AnswerPageActivity::class.java)
            .putExtra("CARD_ID", "205").putExtra("CARD_TYPE", 3).putExtra("title", "How do I keep my prayers on time?")
        val page = Robolectric.buildActivity(AnswerPageActivity::class.java, intent).setup().get()
        val done = page.findViewById<TextView>(R.id.done)!!
        val text = page.findViewById<EditText>(R.id.editText)!!

        text.setText("   ")
        assertFalse(done.isEnabled)
        text.setText("Set the adhan alarms and pray as soon as you hear them.")
        assertTrue(done.isEnabled)

        // no account is signed in: the tap opens the sign-in and sends nothing
        done.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(shadowOf(page).nextStartedActivity)
        assertFalse(page.isFinishing)
    }
}
