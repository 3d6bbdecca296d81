package co.rendavo.android.module.forum.ui.details

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.rendavo.android.base.ActivityNavigator
import co.rendavo.android.idleRealTime
import co.rendavo.android.idleUntil
import co.rendavo.android.module.forum.data.SimpleUserInfoModel
import co.rendavo.android.network.model.response.CardItemData
import co.rendavo.android.viewTexts
import com.google.gson.Gson
import com.sylalor.android.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PostDetailsActivityTest {

    @After
    fun tearDown() = co.rendavo.android.LauncherState.forget()

    @Test
    fun aFeedCardOpensThePostWithItsTitleAndTheCommentBar() {
        // the screen the feed card is tapped on
        val from = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        // a card as the feed holds it (the server's JSON)
        val card = Gson().fromJson("""{"content_id":"101","content_type":1,"title":"A post about patience",
            "like_count":3,"author":{"author_id":"7","author_name":"Aisyah"},"metadata":{"liked":false}}""",
            CardItemData::class.java)
        ActivityNavigator.openPostDetail(from, card, card.cardId, card.cardType)
        val open = shadowOf(from).nextStartedActivity
        assertEquals(PostDetailsActivity::class.java.name, open.component?.className)

        val post = Robolectric.buildActivity(PostDetailsActivity::class.java, open).setup().get()
        // the refresh of the card and its comments is stopped by the app's API whitelist: the card stays shown
        idleRealTime(3_000)
        val article = post.findViewById<RecyclerView>(com.sylalor.android.R.id.article)!!
        article.measure(0, 0); article.layout(0, 0, 1080, 1920)
        assertTrue(viewTexts(article).toString(), viewTexts(article).contains("A post about patience"))
        assertTrue(!post.isFinishing)
    }

    @Test
    fun aSignedInUsersLikeCountsOnceAndAStoppedCommentIsReported() {
        val from = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        val card = Gson().fromJson("""{"content_id":"102","content_type":1,"title":"A post","like_count":0,
            "author":{"author_id":"7","author_name":"Aisyah"},"metadata":{"liked":false}}""", CardItemData::class.java)
        ActivityNavigator.openPostDetail(from, card, card.cardId, card.cardType)
        val post = Robolectric.buildActivity(PostDetailsActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        idleRealTime(1_000)
        post.accountRepo.saveSignAccount(co.rendavo.android.network.model.response.SignAccountBean().apply {
            setAccount(co.rendavo.android.network.model.response.AccountBean().apply { userId = "u1" })
        })
        val like = post.findViewById<View>(R.id.comment_input)!!.findViewById<View>(R.id.action_like)!!
        val count = post.findViewById<View>(R.id.answer_input)!!.findViewById<TextView>(R.id.like_count)!!

        like.performClick()
        assertEquals("1", count.text.toString())
        like.performClick()
        assertEquals(View.GONE, count.visibility)

        // the comment is stopped by the app's API whitelist: the screen reports it
        post.saveDraft("Salam")
        post.findViewById<View>(R.id.image_btn_comment_send)!!.performClick()
        val failed = post.getString(R.string.net_error_try_again)
        idleUntil("the failure's toast") { ShadowToast.getTextOfLatestToast() == failed }
    }

    @Test
    fun blockingThePostsAuthorReportsAStoppedRequestInsteadOfCrashing() {
        val from = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        val card = Gson().fromJson("""{"content_id":"103","content_type":1,"title":"A post",
            "author":{"author_id":"7","author_name":"Aisyah"},"metadata":{"liked":false}}""", CardItemData::class.java)
        ActivityNavigator.openPostDetail(from, card, card.cardId, card.cardType)
        val post = Robolectric.buildActivity(PostDetailsActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        idleRealTime(1_000)
        // the author as the presenter hands it to the screen, then the overflow's block button
        post.showUserInfo(SimpleUserInfoModel(card))
        post.onAction(null, app.menu.ReportAction())

        // the block request is stopped by the app's API whitelist: the screen reports it and closes
        val failed = post.getString(R.string.block_failed)
        idleUntil("the failure's toast") { ShadowToast.getTextOfLatestToast() == failed }
        assertTrue(post.isFinishing)
    }
}
