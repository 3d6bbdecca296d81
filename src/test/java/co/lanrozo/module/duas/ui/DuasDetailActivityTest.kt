package co.lanrozo.module.duas.ui

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import app.http.server.ApiServerStandIn
import co.lanrozo.module.duas.data.model.DailyDuas
import co.rendavo.android.base.ActivityNavigator
import co.rendavo.android.idleUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/**
 * A dua's detail, opened as a duas list opens it (ActivityNavigator.openDuaDetail with the row's
 * dua): the screen loads the dua from the server stand-in and shows its title, text and translation;
 * its share button renders the dua as an image and offers it to the share sheet.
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
        co.rendavo.android.LauncherState.forget()
    }

    @Test
    fun aDuaFromTheListLoadsItsTextAndTranslationAndSharesAsAnImage() {
        server.duas.add(linkedMapOf<String, Any>(
            "dua_id" to "41", "topic_id" to "4", "dua_title" to "Dua for parents", "list_title" to "Dua for parents",
            "dua_arabic" to "رَبِّ ارْحَمْهُمَا", "dua_meaning" to "My Lord, have mercy upon them", "source" to "Al-Isra 17:24"))
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        ActivityNavigator.openDuaDetail(host, DailyDuas(duaId = "41", duaTitle = "Dua for parents"))
        val detail = Robolectric.buildActivity(DuasDetailActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()

        idleUntil("the dua") { detail.adapter.itemCount >= 1 }

        assertEquals("Dua for parents", detail.dataBinding.titleView.text.toString())
        val dua = detail.adapter.items.single() as DailyDuas
        assertEquals("رَبِّ ارْحَمْهُمَا", dua.duaArabic)
        assertEquals("My Lord, have mercy upon them", dua.duaMeans)
        assertEquals("Al-Isra 17:24", dua.source)

        // share: storage granted, the row's share button saves the rendered card and opens the share sheet
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO)
        // the fast-click guard is process-wide and may hold a click of an earlier test
        co.rendavo.android.util.JsonUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val rows = detail.dataBinding.recyclerView
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST))
        rows.layout(0, 0, 1080, rows.measuredHeight)
        val row = rows.findViewHolderForAdapterPosition(0) as app.databinding2.HashTagViewHolder
        (row.binding as app.databinding.DailyDuasBinding).secondaryImage.performClick()
        idleUntil("the share sheet") { shadowOf(detail).peekNextStartedActivity() != null }
        val chooser = shadowOf(detail).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("image/*", send.type)
        assertEquals("Share duas", send.getStringExtra(Intent.EXTRA_TEXT))
        val image = File(detail.cacheDir, "quran_share/" + send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!.lastPathSegment)
        assertTrue(image.length() > 0)

        // a second share renders the same card again
        co.rendavo.android.util.JsonUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        ShadowToast.reset()
        (row.binding as app.databinding.DailyDuasBinding).secondaryImage.performClick()
        idleUntil("the second share") { shadowOf(detail).peekNextStartedActivity() != null || ShadowToast.shownToastCount() > 0 }
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(detail).nextStartedActivity?.action)
    }
}
