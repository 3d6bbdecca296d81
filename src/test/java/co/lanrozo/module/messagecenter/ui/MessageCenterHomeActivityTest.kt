package co.lanrozo.module.messagecenter.ui

import android.app.Activity
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import co.lanrozo.module.messagecenter.repo.entity.MessageCenterHomeEntity
import co.lanrozo.module.messagecenter.repo.entity.MessageCenterHomeOfficialEntity
import co.lanrozo.module.messagecenter.ui.widght.MessageCenterFollowBtn
import androidx.viewpager.widget.ViewPager
import co.rendavo.android.base.ActivityNavigator
import co.rendavo.android.idleUntil
import com.google.android.material.tabs.TabLayout
import com.sylalor.android.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * The message center as the main screen's message tab and the profile open it: the home lists a row
 * a kind of message, "read all" shows the loading dialog, and the Q&A row opens the Q&A screen with
 * its request and interactive tabs.
 */
@RunWith(RobolectricTestRunner::class)
class MessageCenterHomeActivityTest {

    @After
    fun tearDown() = co.rendavo.android.LauncherState.forget()

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))

    private fun rowTitles(home: MessageCenterHomeActivity): List<String> = home.adapter.items.map {
        when (it) {
            is MessageCenterHomeOfficialEntity -> it.title
            is MessageCenterHomeEntity -> it.title
            else -> error("unexpected row $it")
        }
    }

    @Test
    fun theHomeListsTheKindsOfMessagesAndItsQaRowOpensTheQaTabs() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        ActivityNavigator.openMessageCenterHome(host, null)
        val homeIntent = shadowOf(host).nextStartedActivity
        assertEquals(MessageCenterHomeActivity::class.java.name, homeIntent.component?.className)

        val home = Robolectric.buildActivity(MessageCenterHomeActivity::class.java, homeIntent).setup().get()
        val list = home.binding.recyclerView
        idleUntil("the six rows") { home.adapter.items.size >= 6 }
        assertEquals(listOf(R.string.message_center_official_news, R.string.message_center_likes,
            R.string.message_center_comments, R.string.message_center_mentions,
            R.string.message_center_new_follow, R.string.qa).map(home::getString), rowTitles(home))
        assertEquals(home.getString(R.string.message_center_home_title), home.binding.titleText.text.toString())

        home.binding.readAllText.performClick()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)

        list.scrollToPosition(5)
        idle()
        val qaRow = list.findViewHolderForAdapterPosition(5)!!.itemView
        assertEquals(home.getString(R.string.qa), qaRow.findViewById<TextView>(R.id.tvTitle).text.toString())
        qaRow.performClick()
        val qaIntent = shadowOf(home).nextStartedActivity
        assertEquals(MessageCenterQAActivity::class.java.name, qaIntent.component?.className)

        val qa = Robolectric.buildActivity(MessageCenterQAActivity::class.java, qaIntent).setup().get()
        idle()
        val tabs = qa.findViewById<TabLayout>(R.id.tabLayout)
        assertEquals(listOf(qa.getString(R.string.message_center_request), qa.getString(R.string.message_center_interactive)),
            (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        val pager = qa.findViewById<ViewPager>(R.id.viewPager)
        tabs.getTabAt(1)!!.select()
        idle()
        assertEquals(1, pager.currentItem)
        assertEquals(View.VISIBLE, pager.visibility)
        assertEquals(2, qa.supportFragmentManager.fragments.filterIsInstance<MessageCenterQAFragment>().size)
    }

    @Test
    fun theLikesRowOpensTheLikesList() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        ActivityNavigator.openMessageCenterHome(host, null)
        val home = Robolectric.buildActivity(MessageCenterHomeActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val list = home.binding.recyclerView
        idleUntil("the likes row") { list.findViewHolderForAdapterPosition(1) != null }
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val likesIntent = shadowOf(home).nextStartedActivity
        assertEquals(MessageCenterCommonActivity::class.java.name, likesIntent.component?.className)

        val likes = Robolectric.buildActivity(MessageCenterCommonActivity::class.java, likesIntent).setup().get()
        idle()
        assertEquals(likes.getString(R.string.message_center_likes), likes.binding.titleText.text.toString())
        assertEquals(false, likes.isFinishing)
    }

    @Test
    fun aMessageRowsFollowButtonTakesTheFollowButtonStyle() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        val row = LayoutInflater.from(host).inflate(R.layout.item_message_center_common, null)
        val button = row.findViewById<MessageCenterFollowBtn>(R.id.btnFollow)
        assertEquals(13 * host.resources.displayMetrics.scaledDensity, button.textSize, 0.5f)
    }
}
