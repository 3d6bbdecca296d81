package co.lanrozo.module.momment.detail

import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.lanrozo.module.momment.detail.binder.CardCommentBinder
import co.rendavo.android.base.ActivityNavigator
import co.rendavo.android.idleUntil
import co.rendavo.android.module.forum.data.CardCommentModel
import co.rendavo.android.network.model.response.CardItemData
import co.rendavo.android.viewTexts
import com.google.gson.Gson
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
class MomentDetailStreamActivityTest {

    @After
    fun tearDown() = co.rendavo.android.LauncherState.forget()

    private fun openMoment(): MomentDetailStreamActivity {
        // the screen the image card is tapped on, as HomeImageStreamBinder opens it
        val from = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        val card = Gson().fromJson("""{"content_id":"301","content_type":5,"title":"Sunset after maghrib",
            "images":["https://img.example/sunset_600x400.jpg"],"like_count":2,
            "author":{"author_id":"9","author_name":"Yusuf"},"metadata":{"liked":false}}""", CardItemData::class.java)
        ActivityNavigator.openMomentDetail(from, card, card.cardId, "home")
        val open = shadowOf(from).nextStartedActivity
        assertEquals(MomentDetailStreamActivity::class.java.name, open.component?.className)

        val moment = Robolectric.buildActivity(MomentDetailStreamActivity::class.java, open).setup().get()
        val list = moment.findViewById<RecyclerView>(com.sylalor.android.R.id.recyclerView)!!
        // the card the stream was opened with is its first row; the recommendations after it are stopped by the
        // app's API whitelist
        idleUntil("the card's row", 5) { viewTexts(list).contains("Sunset after maghrib") }
        assertTrue(viewTexts(list).toString(), viewTexts(list).contains("Sunset after maghrib"))
        return moment
    }

    @Test
    fun aMomentTappedInTheImageStreamOpensWithItsAuthorAndText() {
        val moment = openMoment()
        val list = moment.findViewById<RecyclerView>(com.sylalor.android.R.id.recyclerView)!!
        assertTrue(viewTexts(list).contains("Yusuf"))
        assertFalse(moment.isFinishing)
    }

    @Test
    fun theCommentsOfAMomentAskASignedOutReaderToSignInFirst() {
        val moment = openMoment()
        moment.findViewById<View>(com.sylalor.android.R.id.iconComment)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val next = shadowOf(moment).nextStartedActivity
        assertEquals("co.rendavo.android.module.account.login.LoginActivity", next?.component?.className)
    }

    @Test
    fun aCommentWhoseAuthorIsMissingShowsItsTextUnderTheMoment() {
        val moment = openMoment()
        val comments = moment.findViewById<RecyclerView>(com.sylalor.android.R.id.recyclerView)!!
            .findViewById<RecyclerView>(com.sylalor.android.R.id.rvComments)!!
        // a comment as the server gives it without its author (a deleted account, say), in the list of the card's
        // first comments, bound by that list's binder
        val comment = Gson().fromJson("""{"cmt_id":"c1","content":"Masha'Allah, beautiful sky"}""", CardCommentModel::class.java)
        val binder = CardCommentBinder()
        val row = binder.onCreateViewHolder(LayoutInflater.from(moment), comments)
        binder.onBindViewHolder(row, comment)
        assertEquals(": Masha'Allah, beautiful sky", row.itemView.findViewById<TextView>(com.sylalor.android.R.id.tvComment).text.toString())
    }
}
