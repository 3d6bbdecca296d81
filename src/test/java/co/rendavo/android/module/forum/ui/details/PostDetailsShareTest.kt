package co.rendavo.android.module.forum.ui.details

import android.content.Intent
import co.rendavo.android.base.ActivityNavigator
import co.rendavo.android.idleRealTime
import co.rendavo.android.network.model.response.CardItemData
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PostDetailsShareTest {

    @After
    fun tearDown() = co.rendavo.android.LauncherState.forget()

    @Test
    fun theShareButtonOfAPostOffersItsTitleAndLinkToTheSharingApps() {
        val from = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        val card = Gson().fromJson("""{"content_id":"101","content_type":1,"title":"A post about patience",
            "share_url":"https://community.example/p/101","author":{"author_id":"7","author_name":"Aisyah"},
            "metadata":{"liked":false}}""", CardItemData::class.java)
        ActivityNavigator.openPostDetail(from, card, card.cardId, card.cardType)
        val post = Robolectric.buildActivity(PostDetailsActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        // the card's refresh is stopped by the app's API whitelist: the card from the feed stays
        idleRealTime(2_000)

        post.findViewById<android.view.View>(com.sylalor.android.R.id.action_share)!!.performClick()
        val chooser = shadowOf(post).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        val text = send.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text, text.contains("A post about patience") && text.contains("https://community.example/p/101"))
    }
}
