package app.home.card

import android.app.Activity
import android.content.Intent
import co.rendavo.android.module.home.data.CardViewModel
import co.rendavo.android.network.model.response.CardItemData
import home.cards.MultiImgUgcCard
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AuthorCardDelegateTest {

    @After
    fun tearDown() = co.rendavo.android.LauncherState.forget()

    @Test
    fun aPinnedCardNearTheTopOfAProfileTabKeepsItsTitle() {
        val intent = Intent().putExtra("adapter_pos", "ProfileTabCardListFragment_timeline")
        val profile = Robolectric.buildActivity(Activity::class.java, intent).setup().get()
        val card = CardItemData().apply {
            title = "Night prayer in Ramadan"
            setTop(true)
        }

        val title = MultiImgUgcCard(profile, 0).buildTitle(CardViewModel.create(card, null), 1)

        assertEquals("Night prayer in Ramadan", title.toString())
    }
}
