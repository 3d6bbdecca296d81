package co.lanrozo.module.homepage.ui

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import co.lanrozo.module.content.ContentActivity
import co.lanrozo.module.homepage.repo.entity.HomeAnswerEntity
import co.lanrozo.module.homepage.ui.itemBinders.RetryItem
import co.lanrozo.module.homepage.ui.image.ImageHomeFragment
import co.lanrozo.module.homepage.viewmodel.QAViewModel
import co.lanrozo.module.homepage.video.ui.activities.VideoDetailActivity
import co.rendavo.android.base.ActivityNavigator
import co.rendavo.android.event.Forum
import co.rendavo.android.idleUntil
import co.rendavo.android.network.model.response.CardItemData
import com.bravevan.quran.manager.UmmaQuranManager
import com.drakeet.multitype.MultiTypeAdapter
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.lanrozo.prayer.location.AILocationInfo
import com.lanrozo.prayer.location.AILocationManager
import com.sylalor.android.R
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import storage.AppSession

@RunWith(RobolectricTestRunner::class)
class HomeChannelTabsTest {

    /** The session, location and queued sound calls outlive the test in Robolectric's sandbox. */
    @After
    fun tearDown() {
        co.rendavo.android.LauncherState.forget()
    }

    /** The feeds load on RxJava's and OkHttp's threads: real time passes while the main looper runs. */
    private fun <T> waitFor(what: String, check: () -> T?): T {
        var found: T? = null
        idleUntil(what) { found = check(); found != null }
        return found!!
    }

    private fun RecyclerView.rowTitled(title: String): View? {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST))
        layout(0, 0, 1080, measuredHeight)
        return (0 until childCount).map { getChildAt(it) }
            .firstOrNull { it.findViewById<TextView>(R.id.tv_title)?.text?.toString() == title }
    }

    /** Opens the community screen with the tabs kept from the last load: [fixed] first, then [ordered]. */
    private fun openCommunity(fixed: String, ordered: String): ContentActivity {
        val app = RuntimeEnvironment.getApplication()
        UmmaQuranManager.initialize(app, "")
        AILocationManager.getInstance().saveLocation(AILocationInfo().apply {
            locality = "Jakarta"; latitude = -6.2; longitude = 106.8; timeZoneId = "Asia/Jakarta"
        })
        co.rendavo.android.LauncherState.bindPrayerService()
        val session = AppSession.getInstance(app)
        session.put("sp_key_channel_fixed_list", fixed)
        session.put("sp_key_channel_tab_order", ordered)

        val from = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        ActivityNavigator.openContent(from, "")
        return Robolectric.buildActivity(ContentActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
    }

    private fun <F> ContentActivity.tab(type: Class<F>): F? = supportFragmentManager.fragments
        .flatMap { it.childFragmentManager.fragments }.filterIsInstance(type).firstOrNull { (it as androidx.fragment.app.Fragment).view != null }

    /** The retry row a tab's feed shows once its call ends in the error path (the API whitelist stops it). */
    private fun RecyclerView.retryRow(): View? { measure(1080, 1920); layout(0, 0, 1080, 1920); return findViewById(R.id.retry_view_button) }

    @Test
    fun theForYouImagesAndVideoTabsLoadAndAVideoRowOpensTheVideoScreen() {
        val content = openCommunity("""[{"tabtype":"foru","name":"For You"}]""",
            """[{"tabtype":"image","name":"Images"},{"tabtype":"video","name":"Videos"}]""")
        val pager = content.findViewById<ViewPager>(R.id.viewpager)!!
        assertEquals(3, pager.adapter!!.count)
        // For You: with nothing cached and the server's feed stopped, the bundled default posts show
        val forYou = waitFor("For You feed") { content.tab(ForYouHomeFragment::class.java)?.view?.findViewById<RecyclerView>(R.id.mRvContent)?.takeIf { it.adapter!!.itemCount > 1 } }
        val videoRow = waitFor("video row") { forYou.rowTitled("A short recitation") }

        // a video row opens the video screen with its card, and that screen starts
        videoRow.findViewById<View>(R.id.root).performClick()
        val open = waitFor("video screen") { shadowOf(content).nextStartedActivity }
        assertEquals(VideoDetailActivity::class.java.name, open.component?.className)
        assertEquals("default-2", (open.getSerializableExtra("key_post_content") as CardItemData).contentId)
        val video = Robolectric.buildActivity(VideoDetailActivity::class.java, open).setup().get()
        assertEquals("A short recitation", video.title)

        // Images: its feed call ends in the error state, which offers a retry
        pager.currentItem = 1
        waitFor("images error state") { content.tab(ImageHomeFragment::class.java)?.view?.findViewById<View>(R.id.svContent)?.takeIf { it.visibility == View.VISIBLE } }

        // Video: its feed call ends in the retry row
        pager.currentItem = 2
        waitFor("video retry row") { content.tab(VideoHomeFragment::class.java)?.view?.findViewById<RecyclerView>(R.id.rv)?.retryRow() }
    }

    @Test
    fun theQaTabAndAChannelTabStartAndCallForTheirFeeds() {
        val content = openCommunity("""[{"tabtype":"qa","name":"Q&A"}]""", """[{"name":"Articles","channel":"12"}]""")
        val pager = content.findViewById<ViewPager>(R.id.viewpager)!!
        // Q&A: its view is the refresh layout its binding takes; its feed call ends in the retry row
        waitFor("Q&A retry row") { content.tab(QAHomeFragment::class.java)?.view?.findViewById<RecyclerView>(R.id.rv)?.retryRow() }
        // the channel tab's refresh layout holds its list, so the tab's refresh calls for its feed
        pager.currentItem = 1
        waitFor("channel retry row") { content.tab(HomeCommonTabFragment::class.java)?.view?.findViewById<RecyclerView>(R.id.rvContent)?.retryRow() }
    }

    @Test
    fun aCardRemovedFromAChannelWithAdsOnLeavesItsList() {
        val content = openCommunity("""[{"tabtype":"qa","name":"Q&A"}]""", """[{"name":"News","channel":"80"}]""")
        content.findViewById<ViewPager>(R.id.viewpager)!!.currentItem = 1
        val tab = waitFor("channel tab") { content.tab(HomeCommonTabFragment::class.java)?.takeIf { it.view?.findViewById<RecyclerView>(R.id.rvContent)?.retryRow() != null } }
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>("isAdmobEnabled" to true, "enableHomePageAds" to true))
        try {
            // four cards after the header and the retry row: the adapter's copy puts an ad among them
            val cards = List(4) { RetryItem() }
            cards.forEach { tab.mViewModel.postLogDataWrapper.addNativeData(it) }
            tab.mViewModel.dataListLiveData.value = tab.mViewModel.postLogDataWrapper.itemList
            tab.mViewModel.removeItem(cards[1])
            shadowOf(Looper.getMainLooper()).idle()
            assertFalse((tab.view!!.findViewById<RecyclerView>(R.id.rvContent).adapter as MultiTypeAdapter).items.contains(cards[1]))
        } finally {
            FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>("isAdmobEnabled" to false, "enableHomePageAds" to false))
        }
    }

    @Test
    fun anAnswerDeletedFromItsScreenLeavesTheQaFeed() {
        val content = openCommunity("""[{"tabtype":"qa","name":"Q&A"}]""", """[{"name":"Articles","channel":"12"}]""")
        val qa = waitFor("Q&A tab") { content.tab(QAHomeFragment::class.java)?.takeIf { it.view?.findViewById<RecyclerView>(R.id.rv)?.retryRow() != null } }
        val answer = HomeAnswerEntity("answer-1", emptyList(), "Why?", "Because", 0, 0, null, 0)
            .apply { cardItem = CardItemData().apply { relatedContentId = "question-1" } }
        val qaViewModel = ViewModelProvider(qa)[QAViewModel::class.java]
        qaViewModel.postLogDataWrapper.addNativeData(answer)
        // the answer's screen tells of the delete with the id of the question it answers
        EventBus.getDefault().post(Forum.DeleteAnswerEvent("question-1"))
        assertFalse(qaViewModel.postLogDataWrapper.itemList.contains(answer))
    }
}
