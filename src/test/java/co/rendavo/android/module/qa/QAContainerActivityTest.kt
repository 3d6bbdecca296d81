package co.rendavo.android.module.qa

import androidx.core.app.TaskStackBuilder
import androidx.viewpager.widget.ViewPager
import app.router.adapters.FeedRouterAdapter
import co.rendavo.android.idleUntil
import co.rendavo.android.router.RouterParams
import com.sylalor.android.R
import community.CommunitiesFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The Q&A container as the feed router opens it (feed/community with listType qa): its first tab is
 * the community card list, injected with its presenter when attached, and it loads on showing
 * (the feed request itself is not on the API whitelist, so the list stays empty here).
 */
@RunWith(RobolectricTestRunner::class)
class QAContainerActivityTest {

    @After
    fun tearDown() = co.rendavo.android.LauncherState.forget()

    @Test
    fun theFeedTabIsShownWithTheCardListPresenterInjected() {
        val app = RuntimeEnvironment.getApplication()
        val params = RouterParams().apply {
            paths.addAll(listOf("feed", "community"))
            params.putAll(mapOf("listType" to "qa", "cardType" to "1017", "name" to "Q&A"))
        }
        val intent = FeedRouterAdapter(app).apply(params, TaskStackBuilder.create(app)).intents[0]
        assertEquals(QAContainerActivity::class.java.name, intent.component?.className)

        val activity = Robolectric.buildActivity(QAContainerActivity::class.java, intent).setup().get()
        fun feed() = activity.supportFragmentManager.fragments.filterIsInstance<CommunitiesFragment>().singleOrNull()
        idleUntil("the resumed feed") { feed()?.isResumed == true }
        val pager = activity.findViewById<ViewPager>(R.id.mVpContainer)
        assertEquals(0, pager.currentItem)
        assertEquals(listOf(activity.getString(R.string.for_you), activity.getString(R.string.requests)),
            (0 until pager.adapter!!.count).map { pager.adapter!!.getPageTitle(it).toString() })
        // the tab's card list got its presenter when it was attached, before it loaded on resume
        assertNotNull(feed()!!.presenter)
        assertEquals(true, feed()!!.isResumed)
    }
}
