package co.rendavo.android.module.forum.ui.qa.inviteUser

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import co.rendavo.android.base.ActivityNavigator
import co.rendavo.android.idleUntil
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class QaInviteUserActivityTest {

    @After
    fun tearDown() = co.rendavo.android.LauncherState.forget()

    private fun <T : View> all(v: View, type: Class<T>): List<T> =
        (if (type.isInstance(v)) listOf(type.cast(v)) else emptyList()) +
            (if (v is ViewGroup) (0 until v.childCount).flatMap { all(v.getChildAt(it), type) } else emptyList())

    @Test
    fun inviteToAnswerShowsTheRecommendedAndFriendsPagesWithTheShareRow() {
        val from = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        // as the question screen opens it for an approved question
        ActivityNavigator.openInviteUser(from, "401", true, "https://share.example/q/401")
        val open = shadowOf(from).nextStartedActivity
        assertEquals(QaInviteUserActivity::class.java.name, open.component?.className)

        val invite = Robolectric.buildActivity(QaInviteUserActivity::class.java, open).setup().get()
        val tabs = invite.findViewById<TabLayout>(com.sylalor.android.R.id.tabLayout)!!
        assertEquals(listOf("Recommend", "Friend"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        val pager = invite.findViewById<ViewPager>(com.sylalor.android.R.id.viewPager)!!
        // each page's first load is stopped by the app's API whitelist and ends its refresh
        fun refreshing() = all(pager, SwipeRefreshLayout::class.java).let { it.size < 2 || it.any { r -> r.isRefreshing } }
        idleUntil("the pages' refresh to end") { !refreshing() }
        assertTrue(!refreshing())
        // the friends page starts with the row that shares the question
        assertNotNull(pager.findViewById<View>(com.sylalor.android.R.id.ll_whatsapp))
    }
}
