package co.rendavo.android.module.forum.ui.details

import android.os.Looper
import android.view.View
import co.rendavo.android.base.ActivityNavigator
import co.rendavo.android.idleUntil
import co.rendavo.android.network.model.response.CardItemData
import com.google.gson.Gson
import com.sylalor.android.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PostDetailsFollowTest {

    @After
    fun tearDown() = co.rendavo.android.LauncherState.forget()

    @Test
    fun followingAPostsAuthorSendsTheFollowAndAStoppedRequestIsReported() {
        val from = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        val card = Gson().fromJson("""{"content_id":"101","content_type":0,"title":"A post about patience",
            "author":{"author_id":"7","author_name":"Aisyah"},"metadata":{"liked":false}}""", CardItemData::class.java)
        ActivityNavigator.openPostDetail(from, card, card.cardId, card.cardType)
        val post = Robolectric.buildActivity(PostDetailsActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        // the follow button of the post's top bar hides at once so that it can't be sent twice
        val follow = post.findViewById<View>(R.id.toolbar_follow)!!
        follow.performClick()
        assertEquals(View.INVISIBLE, follow.visibility)

        // the follow request is stopped by the app's API whitelist: the screen reports it
        idleUntil("the failure's toast") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(post.getString(R.string.block_failed), ShadowToast.getTextOfLatestToast())
    }
}
