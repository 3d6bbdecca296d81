package co.rendavo.android.module.forum.ui.community

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.rendavo.android.idleUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CommunitiesActivityTest {

    @After
    fun tearDown() = co.rendavo.android.LauncherState.forget()

    private fun lists(v: View): List<RecyclerView> =
        (if (v is RecyclerView) listOf(v) else emptyList()) +
            (if (v is ViewGroup) (0 until v.childCount).flatMap { lists(v.getChildAt(it)) } else emptyList())

    @Test
    fun theCommunitiesListShowsTheCommunitiesTheAppHoldsWhenTheServerCannotBeReached() {
        val page = Robolectric.buildActivity(CommunitiesActivity::class.java).setup().get()
        val list = lists(page.window.decorView).single()
        // the list is read on an IO thread from the app's backup file; the server's answer is stopped
        idleUntil("the four communities") { (list.adapter?.itemCount ?: 0) >= 4 }
        assertEquals(4, list.adapter?.itemCount)
        assertEquals("Daily reminders", (list.adapter as CommunityAdapter).getCommunity(0).mName)
    }
}
