package co.rendavo.android.module.forum.ui

import android.content.Intent
import co.rendavo.android.idleUntil
import co.rendavo.android.network.model.response.CardItemData
import co.rendavo.android.network.model.response.CardListResult
import co.rendavo.android.viewTexts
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

        idleUntil("the cached post") { viewTexts(feed.window.decorView, onlyShown = true).contains("Fasting in long summer days") }
        assertEquals("Ramadan", feed.toolbar.title.toString())
    }
}
