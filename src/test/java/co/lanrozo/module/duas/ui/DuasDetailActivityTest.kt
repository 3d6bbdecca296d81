package co.lanrozo.module.duas.ui

import android.app.Activity
import android.os.Looper
import app.http.server.ApiServerStandIn
import co.lanrozo.module.duas.data.model.DailyDuas
import co.rendavo.android.base.ActivityNavigator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * A dua's detail, opened as a duas list opens it (ActivityNavigator.openDuaDetail with the row's
 * dua): the screen loads the dua from the server stand-in and shows its title, text and translation.
 */
@RunWith(RobolectricTestRunner::class)
class DuasDetailActivityTest {

    private lateinit var server: ApiServerStandIn

    @Before
    fun setUp() {
        server = ApiServerStandIn.start()
    }

    @After
    fun tearDown() {
        server.stop()
        co.rendavo.android.FileProviderRoots.forget()
    }

    @Test
    fun aDuaFromTheListLoadsItsTextAndTranslation() {
        server.duas.add(linkedMapOf<String, Any>(
            "dua_id" to "41", "topic_id" to "4", "dua_title" to "Dua for parents", "list_title" to "Dua for parents",
            "dua_arabic" to "رَبِّ ارْحَمْهُمَا", "dua_meaning" to "My Lord, have mercy upon them", "source" to "Al-Isra 17:24"))
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        ActivityNavigator.openDuaDetail(host, DailyDuas(duaId = "41", duaTitle = "Dua for parents"))
        val detail = Robolectric.buildActivity(DuasDetailActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()

        val deadline = System.currentTimeMillis() + 10_000
        while (detail.adapter.itemCount < 1 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }

        assertEquals("Dua for parents", detail.dataBinding.titleView.text.toString())
        val dua = detail.adapter.items.single() as DailyDuas
        assertEquals("رَبِّ ارْحَمْهُمَا", dua.duaArabic)
        assertEquals("My Lord, have mercy upon them", dua.duaMeans)
        assertEquals("Al-Isra 17:24", dua.source)
    }
}
