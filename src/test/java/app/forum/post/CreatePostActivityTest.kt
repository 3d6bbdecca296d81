package app.forum.post

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import co.rendavo.android.base.ActivityNavigator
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

@RunWith(RobolectricTestRunner::class)
class CreatePostActivityTest {

    @After
    fun tearDown() = co.rendavo.android.LauncherState.forget()

    @Test
    fun aPostInACommunityCanBeSentOnceItHasTextAndTheCountShowsNearTheLimit() {
        // the community page's write button
        val from = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        ActivityNavigator.openCommunity(from, 80, "Daily reminders")
        val open = shadowOf(from).nextStartedActivity
        assertEquals(CreatePostActivity::class.java.name, open.component?.className)

        val write = Robolectric.buildActivity(CreatePostActivity::class.java, open).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val post = write.findViewById<TextView>(R.id.action_post)!!
        val text = write.findViewById<EditText>(R.id.edit_text_view)!!
        val remaining = write.findViewById<TextView>(R.id.remain_text_count)!!
        assertFalse(post.isEnabled)

        text.setText("Remember Allah in the morning and the evening.")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(post.isEnabled)
        assertEquals(View.INVISIBLE, remaining.visibility)

        text.setText("x".repeat(1995))
        assertEquals(View.VISIBLE, remaining.visibility)
        assertEquals("5", remaining.text.toString())
    }
}
