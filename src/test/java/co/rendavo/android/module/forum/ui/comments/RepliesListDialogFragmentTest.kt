package co.rendavo.android.module.forum.ui.comments

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import co.rendavo.android.idleUntil
import co.rendavo.android.module.forum.data.CommentModel
import com.sylalor.android.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RepliesListDialogFragmentTest {

    @After
    fun tearDown() = co.rendavo.android.LauncherState.forget()

    @Test
    fun aCommentsRepliesShowTheCommentAboveAndRetryWhenTheyCannotBeLoaded() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val replies = RepliesListDialogFragment().apply {
            arguments = Bundle().apply {
                putString(RepliesListDialogFragment.ARG_KEY_OF_CARD_ID, "301")
                putInt(RepliesListDialogFragment.ARG_KEY_OF_CARD_TYPE, 1)
                putSerializable(RepliesListDialogFragment.ARG_KEY_OF_COMMENT,
                    CommentModel().apply { mCommentId = 11; mContent = "Salam"; mUserName = "Amina" })
            }
        }
        replies.show(host.supportFragmentManager, "replies")
        host.supportFragmentManager.executePendingTransactions()
        val sheet = replies.dialog!!.window!!.decorView

        // the comment heads the sheet; its replies' request is stopped by the app's API whitelist, so the
        // list gives way to the retry view
        val comment = sheet.findViewById<View>(R.id.commentDetail)!!
        assertEquals("Salam", comment.findViewById<TextView>(R.id.comment_body)!!.text.toString())
        val list = sheet.findViewById<View>(R.id.repliesRecyclerView)!!
        idleUntil("the retry view") { (list.parent as View).findViewById<View>(R.id.retry_view_button)?.isShown == true }
        assertEquals(View.GONE, list.visibility)
    }
}
