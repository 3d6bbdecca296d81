package co.lanrozo.module.content

import androidx.viewpager.widget.ViewPager
import co.lanrozo.module.homepage.ui.HomeCommonTabFragment
import co.rendavo.android.base.ActivityNavigator
import co.rendavo.android.idleRealTime
import com.bravevan.quran.manager.UmmaQuranManager
import com.lanrozo.prayer.location.AILocationInfo
import com.lanrozo.prayer.location.AILocationManager
import com.sylalor.android.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import storage.AppSession

@RunWith(RobolectricTestRunner::class)
class ContentActivityTest {

    /** The session, location and queued sound calls outlive the test in Robolectric's sandbox. */
    @After
    fun tearDown() {
        co.rendavo.android.LauncherState.forget()
    }

    @Test
    fun theChannelTabsThatTheAppKeptFromItsLastLoadShowWithTheirFeeds() {
        val app = RuntimeEnvironment.getApplication()
        // what the main screen has set up before: the Quran text, a location, the prayer
        // notification service bound as Android binds it
        UmmaQuranManager.initialize(app, "")
        AILocationManager.getInstance().saveLocation(AILocationInfo().apply {
            locality = "Jakarta"; latitude = -6.2; longitude = 106.8; timeZoneId = "Asia/Jakarta"
        })
        co.rendavo.android.LauncherState.bindPrayerService()
        // the channel tabs kept from the last load (the server's channel list is stopped by the API whitelist)
        val session = AppSession.getInstance(app)
        session.put("sp_key_channel_fixed_list", """[{"channel":"80","name":"Articles"}]""")
        session.put("sp_key_channel_tab_order", """[{"tabtype":"web_tab","name":"Ramadan","web_url":"http://127.0.0.1:9/ramadan"}]""")

        val from = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        ActivityNavigator.openContent(from, "80")
        val open = shadowOf(from).nextStartedActivity
        assertEquals(ContentActivity::class.java.name, open.component?.className)
        val content = Robolectric.buildActivity(ContentActivity::class.java, open).setup().get()
        idleRealTime(2_000)

        val pager = content.findViewById<ViewPager>(R.id.viewpager)!!
        assertEquals(2, pager.adapter!!.count)
        assertEquals("Articles", pager.adapter!!.getPageTitle(0))
        assertEquals("Ramadan", pager.adapter!!.getPageTitle(1))
        val tabs = content.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
        assertTrue(tabs.toString(), tabs.any { it is HomeCommonTabFragment })
    }
}
