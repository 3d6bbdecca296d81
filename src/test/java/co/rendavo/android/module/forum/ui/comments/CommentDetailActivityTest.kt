package co.rendavo.android.module.forum.ui.comments

import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import co.rendavo.android.idleRealTime
import co.rendavo.android.idleUntil
import co.rendavo.android.module.forum.data.CommentModel
import co.rendavo.android.module.forum.ui.details.PostDetailsActivity
import com.sylalor.android.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CommentDetailActivityTest {

    @After
    fun tearDown() = co.rendavo.android.LauncherState.forget()

    @Test
    fun aReplyOpenedAsTheTaskRootTakesAReplyAndClosesOntoItsPost() {
        // the extras the screen reads: the comment, the reply to highlight and the card they belong to
        val intent = Intent(RuntimeEnvironment.getApplication(), CommentDetailActivity::class.java)
            .putExtra("CMT_ID", 11L).putExtra("REPLY_ID", 12L).putExtra("CARD_TYPE", 1L).putExtra("CARD_ID", "301")
            .putExtra("IS_TASK_ROOT", true)
        val screen = Robolectric.buildActivity(CommentDetailActivity::class.java, intent).setup().get()
        idleRealTime(1_000)

        // the bottom bar's input opens the comment box
        screen.findViewById<View>(R.id.edit_comment)!!.performClick()
        idleRealTime(500)
        assertNotNull(screen.supportFragmentManager.findFragmentByTag("CommentDialogFragment"))

        // with nothing behind it, closing the screen opens the post the comment is on
        screen.finish()
        assertEquals(PostDetailsActivity::class.java.name, shadowOf(screen).nextStartedActivity.component?.className)
    }

    @Test
    fun tappingAReplysTextAnswersItsAuthorNotTheUserItRepliedTo() {
        val intent = Intent(RuntimeEnvironment.getApplication(), CommentDetailActivity::class.java)
            .putExtra("CMT_ID", 11L).putExtra("REPLY_ID", 12L).putExtra("CARD_TYPE", 1L).putExtra("CARD_ID", "301")
        val screen = Robolectric.buildActivity(CommentDetailActivity::class.java, intent).setup().get()
        idleRealTime(1_000)

        // the replies arrive (the request itself gets no answer here): Bilal's reply to Aisha, shown as "@Aisha Thank you"
        screen.hideProgress()
        screen.appendComments(listOf(CommentModel().apply {
            mCommentId = 12; mUserName = "Bilal"; mUserId = "u2"; mUserAvatar = ""
            mReplyUserName = "Aisha"; mReplyUserId = "u1"; mContent = "Thank you"
        }))
        val list = screen.recyclerView
        idleUntil("the reply row") { list.findViewHolderForAdapterPosition(0) != null }
        val body = list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.comment_body)!!
        val text = body.text as Spanned
        val start = text.indexOf("Thank you")
        text.getSpans(start, start + 1, ClickableSpan::class.java).single().onClick(body)
        screen.supportFragmentManager.executePendingTransactions()

        // the comment box opens addressed to the reply's author
        val box = screen.supportFragmentManager.findFragmentByTag("CommentDialogFragment") as DialogFragment
        assertEquals("@Bilal", box.dialog!!.findViewById<EditText>(R.id.edit_comment)!!.hint.toString())
    }

    @Test
    fun aCommentThatFailsToLoadOffersARetry() {
        val intent = Intent(RuntimeEnvironment.getApplication(), CommentDetailActivity::class.java)
            .putExtra("CMT_ID", 11L).putExtra("REPLY_ID", 12L).putExtra("CARD_TYPE", 1L).putExtra("CARD_ID", "301")
        val screen = Robolectric.buildActivity(CommentDetailActivity::class.java, intent).setup().get()

        // the comment's request fails (the app's API whitelist stops it), so the page offers its retry button
        idleUntil("the retry button") { screen.findViewById<View>(R.id.retry_view_button)?.isShown == true }
    }

    @Test
    fun twoRepliesDeletedInTurnBothLeaveTheList() {
        val intent = Intent(RuntimeEnvironment.getApplication(), CommentDetailActivity::class.java)
            .putExtra("CMT_ID", 11L).putExtra("REPLY_ID", 12L).putExtra("CARD_TYPE", 1L).putExtra("CARD_ID", "301")
        val screen = Robolectric.buildActivity(CommentDetailActivity::class.java, intent).setup().get()
        screen.appendComments((12L..14L).map { id -> CommentModel().apply { mCommentId = id; mUserName = "Bilal"; mUserId = "u2"; mContent = "Reply $id" } })

        // the server confirms the deletes of the first row's reply, then of the reply that took its place
        screen.updateLikeCount(0, 12L)
        screen.updateLikeCount(0, 13L)
        assertEquals(listOf(14L), screen.adapter.items.map { it.mCommentId })
    }

    @Test
    fun likingTheCommentWithNoLikesShowsItsCount() {
        val intent = Intent(RuntimeEnvironment.getApplication(), CommentDetailActivity::class.java)
            .putExtra("CMT_ID", 11L).putExtra("REPLY_ID", 12L).putExtra("CARD_TYPE", 1L).putExtra("CARD_ID", "301")
        val screen = Robolectric.buildActivity(CommentDetailActivity::class.java, intent).setup().get()
        val comment = CommentModel().apply { mCommentId = 11; mUserName = "Aisha"; mUserId = "u1"; mUserAvatar = ""; mContent = "Salam" }
        screen.insertComment(comment)

        // the server confirms the like of the comment at the top
        screen.updateComment(comment, -1)
        val count = screen.findViewById<View>(R.id.item_comment)!!.findViewById<TextView>(R.id.like_count)!!
        assertEquals("1", count.text.toString())
        assertEquals(View.VISIBLE, count.visibility)
    }
}
