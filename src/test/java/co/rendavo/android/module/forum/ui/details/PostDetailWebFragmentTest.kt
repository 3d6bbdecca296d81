package co.rendavo.android.module.forum.ui.details

import android.view.View
import android.widget.TextView
import co.lanrozo.module.posts.CommonPostActivity
import co.rendavo.android.base.ActivityNavigator
import co.rendavo.android.event.Account
import co.rendavo.android.event.Article
import co.rendavo.android.idleRealTime
import co.rendavo.android.network.model.response.CardItemData
import co.rendavo.android.util.StringUtils
import com.google.gson.Gson
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PostDetailWebFragmentTest {

    @After
    fun tearDown() = co.rendavo.android.LauncherState.forget()

    @Test
    fun anArticleOpensInTheWebPostPageWithItsAuthorAndTheCommentBar() {
        val from = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        val card = Gson().fromJson("""{"content_id":"501","content_type":1,"title":"Ramadan nights",
            "author":{"author_id":"7","author_name":"Aisyah"},"metadata":{"liked":false}}""", CardItemData::class.java)
        ActivityNavigator.openCommonPost(from, card, null, card.cardType, -1, "", "home", "", null)
        val open = shadowOf(from).nextStartedActivity
        assertEquals(CommonPostActivity::class.java.name, open.component?.className)

        // the page's fragment is injected through the app's injector map when it attaches
        val post = Robolectric.buildActivity(CommonPostActivity::class.java, open).setup().get()
        idleRealTime(2_000)
        val fragment = post.supportFragmentManager.findFragmentByTag("PostDetailWebFragment")
        assertNotNull(fragment)
        assertEquals("Aisyah", post.findViewById<TextView>(com.sylalor.android.R.id.toolbar_user_name).text.toString())
        assertEquals(View.VISIBLE, post.findViewById<View>(com.sylalor.android.R.id.action_comment).visibility)
        assertFalse(post.isFinishing)
    }

    @Test
    fun aLikeOfThePostShowsOnItsBottomBar() {
        val from = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        val card = Gson().fromJson("""{"content_id":"502","content_type":1,"title":"Laylat al-Qadr","liked_count":5,
            "author":{"author_id":"7","author_name":"Aisyah"},"metadata":{"liked":false}}""", CardItemData::class.java)
        ActivityNavigator.openCommonPost(from, card, null, card.cardType, -1, "", "home", "", null)
        val post = Robolectric.buildActivity(CommonPostActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        idleRealTime(2_000)

        // what the like manager posts once the like is made
        EventBus.getDefault().post(Account.LikeStatusRefresh(StringUtils.buildUniqueCardId(card.cardType, card.cardId), true, 6, ""))

        assertEquals("6", post.findViewById<TextView>(com.sylalor.android.R.id.action_like_count).text.toString())
        assertTrue(post.findViewById<View>(com.sylalor.android.R.id.action_like).isSelected)
    }

    @Test
    fun aCommentSentBeforeThePostPageIsBuiltIsLeftAlone() {
        val card = Gson().fromJson("""{"content_id":"503","content_type":1,"title":"Zakat"}""", CardItemData::class.java)
        // a comment sent on another screen reaches a post page whose bottom bar is not built yet
        PostDetailWebFragment.newInstance(card).onAddArticleComment(Article.AddArticleComment())
    }
}
