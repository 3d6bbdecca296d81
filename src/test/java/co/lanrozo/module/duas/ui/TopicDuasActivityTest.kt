package co.lanrozo.module.duas.ui

import android.app.Activity
import android.os.Looper
import android.widget.TextView
import app.http.server.ApiServerStandIn
import co.rendavo.android.base.ActivityNavigator
import co.rendavo.android.idleUntil
import com.sylalor.android.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A topic of the duas home's Category tab, opened as its row opens it (ActivityNavigator.openTopicDuas):
 * the screen loads the topic from the server stand-in and lists the topic's duas under its title.
 */
@RunWith(RobolectricTestRunner::class)
class TopicDuasActivityTest {

    private lateinit var server: ApiServerStandIn

    @Before
    fun setUp() {
        server = ApiServerStandIn.start()
    }

    @After
    fun tearDown() {
        server.stop()
        co.rendavo.android.LauncherState.forget()
    }

    @Test
    fun aTopicListsItsDuasUnderItsTitle() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        ActivityNavigator.openTopicDuas(host, "1")
        val topic = Robolectric.buildActivity(TopicDuasActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()

        val list = topic.dataBinding.recyclerView
        idleUntil("the topic's duas") { (list.adapter?.itemCount ?: 0) >= 2 }
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("Morning and evening", topic.dataBinding.titleText.text.toString())
        assertEquals(2, list.adapter?.itemCount)
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        val titles = (0 until 2).map {
            list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.tvTitle).text.toString()
        }
        assertEquals(listOf("Dua on waking up", "Dua in the evening"), titles)
    }
}
