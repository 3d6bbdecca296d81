package co.rendavo.android.module.forum.ui

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import co.rendavo.android.idleUntil
import co.rendavo.android.network.model.response.CardItemData
import co.rendavo.android.network.model.response.CardListResult
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import storage.ForumCache

@RunWith(RobolectricTestRunner::class)
class CommunityFeedActivityTest {

    @After
    fun tearDown() = co.rendavo.android.LauncherState.forget()

    private fun shown(v: View): List<String> =
        (if (v is TextView && v.isShown) listOf(v.text.toString()) else emptyList()) +
            (if (v is ViewGroup) (0 until v.childCount).flatMap { shown(v.getChildAt(it)) } else emptyList())

    @Test
    fun aCommunitysFeedIsTitledWithItsNameAndShowsItsCachedFirstPage() {
        val app = RuntimeEnvironment.getApplication()
        // the community's first page kept from an earlier visit (the server's pages are stopped by
        // the app's API whitelist)
        ForumCache.saveCardList(21, CardListResult().apply {
            cardList = listOf(CardItemData().apply { cardType = 11; cardId = "p1"; title = "Fasting in long summer days" })
        })
        val intent = Intent(app, CommunityFeedActivity::class.java).putExtra("KEY_CARD_TYPE", 21).putExtra("KEY_COMMUNITY_NAME", "Ramadan")
        val feed = Robolectric.buildActivity(CommunityFeedActivity::class.java, intent).setup().get()

        idleUntil("the cached post") { shown(feed.window.decorView).contains("Fasting in long summer days") }
        assertEquals("Ramadan", feed.toolbar.title.toString())
    }
}
