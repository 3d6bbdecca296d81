package co.rendavo.android.module.profile.ui

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.EditText
import co.rendavo.android.base.ActivityNavigator
import co.rendavo.android.idleUntil
import com.sylalor.android.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * Feedback as about us and the profile open it: an empty text is not sent, and a text the server
 * does not take (the request is not on the API whitelist) leaves the screen open with the text.
 */
@RunWith(RobolectricTestRunner::class)
class FeedbackActivityTest {

    @After
    fun tearDown() = co.rendavo.android.LauncherState.forget()

    @Test
    fun anEmptyTextIsNotSentAndARefusedOneStays() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        ActivityNavigator.openFeedback(host)
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(FeedbackActivity::class.java.name, intent.component?.className)
        val activity = Robolectric.buildActivity(FeedbackActivity::class.java, intent).setup().get()

        activity.findViewById<View>(R.id.submit).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(activity.getString(R.string.feedback_empty), ShadowToast.getTextOfLatestToast())

        val content = activity.findViewById<EditText>(R.id.et_feedback_content)
        content.setText("The adhan came late")
        activity.findViewById<View>(R.id.submit).performClick()
        val failed = activity.getString(R.string.request_failed)
        idleUntil("the failure's toast") { ShadowToast.getTextOfLatestToast() == failed }
        assertEquals(failed, ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
        assertEquals("The adhan came late", content.text.toString())
    }
}
