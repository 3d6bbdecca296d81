package co.rendavo.android.module.forum.ui.comments

import android.content.Intent
import android.view.View
import co.rendavo.android.idleRealTime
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
}
