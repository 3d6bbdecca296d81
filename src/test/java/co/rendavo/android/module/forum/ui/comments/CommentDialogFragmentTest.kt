package co.rendavo.android.module.forum.ui.comments

import android.os.Looper
import android.view.View
import android.widget.EditText
import co.rendavo.android.base.ActivityNavigator
import co.rendavo.android.idleRealTime
import co.rendavo.android.module.forum.ui.details.PostDetailsActivity
import co.rendavo.android.network.model.response.CardItemData
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CommentDialogFragmentTest {

    @After
    fun tearDown() = co.rendavo.android.LauncherState.forget()

    @Test
    fun aCommentWrittenUnderAPostAsksASignedOutReaderToSignInBeforeItIsSent() {
        val from = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        val card = Gson().fromJson("""{"content_id":"101","content_type":1,"title":"A post about patience",
            "like_count":3,"author":{"author_id":"7","author_name":"Aisyah"},"metadata":{"liked":false}}""",
            CardItemData::class.java)
        ActivityNavigator.openPostDetail(from, card, card.cardId, card.cardType)
        val post = Robolectric.buildActivity(PostDetailsActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        idleRealTime(2_000)

        // the comment field of the post's bottom bar opens the comment box
        post.findViewById<View>(com.sylalor.android.R.id.edit_comment)!!.performClick()
        idleRealTime(500)
        val box = post.supportFragmentManager.findFragmentByTag("CommentDialogFragment") as CommentDialogFragment?
        assertNotNull(box)
        val window = box!!.dialog!!
        window.findViewById<EditText>(com.sylalor.android.R.id.edit_comment).setText("May Allah grant us patience")
        window.findViewById<View>(com.sylalor.android.R.id.image_btn_comment_send).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("co.rendavo.android.module.account.login.LoginActivity",
            shadowOf(post).nextStartedActivity?.component?.className)
    }
}
