package co.rendavo.android.module.web.editor

import android.app.Activity
import android.os.Looper
import androidx.appcompat.widget.Toolbar
import co.rendavo.android.base.ActivityNavigator
import co.rendavo.android.idleRealTime
import co.rendavo.android.module.forum.data.AnswerNote
import com.sylalor.android.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import storage.AppSession

@RunWith(RobolectricTestRunner::class)
class AnswerEditorWebActivityTest {

    @After
    fun tearDown() {
        AppSession.getInstance(RuntimeEnvironment.getApplication()).putObject("sp_key_answer_note", null)
        co.rendavo.android.LauncherState.forget()
    }

    @Test
    fun anAnswerWrittenInTheWebEditorIsKeptAsADraftWhenItsPostIsStopped() {
        // the post detail's answer button opens the answer editor for the question, for a result
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        ActivityNavigator.openAnswerEditor(from, 103, null, "42", "")
        val intent = shadowOf(from).nextStartedActivityForResult.intent
        assertEquals(AnswerEditorWebActivity::class.java.name, intent.component?.className)
        val editor = Robolectric.buildActivity(AnswerEditorWebActivity::class.java, intent).setup().get()

        // the page reports a valid answer; Post asks the page for it and the page hands it over
        editor.setContentValidation(1)
        shadowOf(Looper.getMainLooper()).idle()
        editor.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.action_post, 0)
        editor.postEditContent("<p>Pray on time and be patient.</p>", "Pray on time and be patient.")

        // the answer is kept as this question's draft before it is sent
        val draft = AppSession.getInstance(RuntimeEnvironment.getApplication()).getObject("sp_key_answer_note", AnswerNote::class.java)
        assertEquals("<p>Pray on time and be patient.</p>", draft!!.answerNote!!["42"])

        // the post is stopped by the app's API whitelist: the editor stays open with no result
        idleRealTime(2_000)
        assertFalse(editor.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(editor).resultCode)
    }
}
