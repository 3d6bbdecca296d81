package co.rendavo.android.module.web.editor

import android.os.Looper
import androidx.appcompat.widget.Toolbar
import app.account.AccountManager
import co.rendavo.android.base.ActivityNavigator
import co.rendavo.android.fromRoot
import co.rendavo.android.idleUntil
import co.rendavo.android.module.web.params.GeneralHybridParams
import co.rendavo.android.network.model.response.AccountBean
import co.rendavo.android.network.model.response.SignAccountBean
import com.sylalor.android.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class QuestionEditorWebActivityTest {

    @After
    fun tearDown() {
        account().saveSignAccount(null)
        co.rendavo.android.LauncherState.forget()
    }

    /** The app's one account manager, as the injection root holds it. */
    private fun account(): AccountManager = fromRoot("accountManagerProvider") as AccountManager

    /** A message from the editor page, as the web bridge hands it to the screen. */
    private fun page(editor: QuestionEditorWebActivity, api: String, json: String) {
        editor.generalApi(api, GeneralHybridParams().apply { parameters = json })
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aQuestionWrittenInTheWebEditorIsSentAndTheStoppedRequestLetsTheUserTryAgain() {
        account().saveSignAccount(SignAccountBean().apply { setAccount(AccountBean().apply { userId = "1"; userName = "Amina" }) })
        // the Q&A page's ask button opens the question editor through the navigator
        val from = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        ActivityNavigator.openQuestionEditor(from, from.getString(R.string.new_question), "", "", "", false)
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(QuestionEditorWebActivity::class.java.name, intent.component?.className)
        val editor = Robolectric.buildActivity(QuestionEditorWebActivity::class.java, intent).setup().get()
        val post = editor.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.action_post)

        // the page reports a valid question: Post is enabled
        page(editor, "web/qeditor/set-valid", """{"is_valid":true}""")
        assertTrue(post.isEnabled)
        // Post asks the page for its content, and the page answers with the question
        editor.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.action_post, 0)
        page(editor, "web/callback/qeditor/fetch-content-to-send",
            """{"title":"How to keep khushu in prayer?","html":"<p>Any advice?</p>","delta":"","isAnonymous":false}""")

        // the duplicate check is stopped by the app's API whitelist: the screen says the request failed
        // and stays open for another try
        idleUntil("the failure's toast") { ShadowToast.getTextOfLatestToast() == editor.getString(R.string.request_failed) }
        assertEquals(editor.getString(R.string.request_failed), ShadowToast.getTextOfLatestToast())
        assertFalse(editor.isFinishing)
    }
}
