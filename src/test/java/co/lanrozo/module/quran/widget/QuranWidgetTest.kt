package co.lanrozo.module.quran.widget

import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import app.account.AccountManager
import app.plain.QuranPrefs
import co.lanrozo.module.quran.home.ui.QuranHomeActivity
import co.rendavo.android.fromRoot
import com.blankj.utilcode.util.SPUtils
import com.bravevan.quran.manager.UmmaQuranManager
import com.bravevan.quran.model.QuranLastReadWidget
import com.sylalor.android.R
import com.tencent.mmkv.MMKV
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The Quran home-screen widget: placed on the home screen it binds its list to QuranWidgetService, whose
 * factory draws the last read ayah in the header; a tap on the header goes to the widget's receiver,
 * which opens the Quran home at that ayah. Signing out clears the last read ayah the widgets show.
 */
@RunWith(RobolectricTestRunner::class)
class QuranWidgetTest {

    /** The last read ayah this test stored in the reader's store (process-wide). */
    @After
    fun tearDown() {
        co.rendavo.android.LauncherState.forget()
        (QuranPrefs::class.java.getDeclaredField("mmkv").apply { isAccessible = true }.get(QuranPrefs()) as MMKV).clearAll()
    }

    @Test
    fun theWidgetShowsTheLastReadAyahAndItsTapOpensTheQuranThere() {
        val app = RuntimeEnvironment.getApplication()
        UmmaQuranManager.initialize(app, "")
        QuranPrefs().saveLastReadWidget(QuranLastReadWidget(2, "Al-Baqarah", 42, 255))

        // the user places the widget: its provider binds the list to the widget service
        val widgets = AppWidgetManager.getInstance(app)
        val id = shadowOf(widgets).createWidget(QuranWidget::class.java, R.layout.quran_widget)
        val service = Robolectric.buildService(QuranWidgetService::class.java).create().get()
        val rows = service.onGetViewFactory(Intent(app, QuranWidgetService::class.java).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id))
        rows.onCreate()

        val widget = shadowOf(widgets).getViewFor(id)
        assertEquals("Al-Baqarah - Ayat 255", widget.findViewById<TextView>(R.id.tv_surah_ayah).text.toString())
        assertEquals("hlm. 42", widget.findViewById<TextView>(R.id.tv_page).text.toString())

        // a tap on the header is broadcast to the widget, which opens the Quran at that ayah
        widget.findViewById<android.view.View>(R.id.layout_last_read).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(QuranHomeActivity::class.java.name, opened.component?.className)
        assertEquals(2, opened.getIntExtra("intent_extra_chapter_id", 0))
        assertEquals(255, opened.getIntExtra("itent_extra_verse_id", 0))
        assertEquals("widget", opened.getStringExtra("FROM_PAGE"))
    }

    @Test
    fun theWidgetsLaunchButtonStillOpensTheQuranHomeAfterTheListHasLoaded() {
        val app = RuntimeEnvironment.getApplication()
        UmmaQuranManager.initialize(app, "")
        QuranPrefs().saveLastReadWidget(QuranLastReadWidget(2, "Al-Baqarah", 42, 255))
        val widgets = AppWidgetManager.getInstance(app)
        val id = shadowOf(widgets).createWidget(QuranWidget::class.java, R.layout.quran_widget)
        Robolectric.buildService(QuranWidgetService::class.java).create().get()
            .onGetViewFactory(Intent(app, QuranWidgetService::class.java).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id))
            .onCreate()

        // the home screen redraws the widget from the views it last stored (after a rotation, say)
        shadowOf(widgets).reconstructWidgetViewAsIfPhoneWasRotated(id)
        shadowOf(widgets).getViewFor(id).findViewById<android.view.View>(R.id.iv_launch).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(QuranHomeActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
    }

    @Test
    fun signingOutClearsTheLastReadAyahOfBothPlacedWidgetsAndTheWebPagesGuestId() {
        val app = RuntimeEnvironment.getApplication()
        UmmaQuranManager.initialize(app, "")
        QuranPrefs().saveLastReadWidget(QuranLastReadWidget(2, "Al-Baqarah", 42, 255))
        SPUtils.getInstance("WebProtocol").put("oracle_ramadan_guestid", "guest-7")
        val widgets = AppWidgetManager.getInstance(app)
        val big = shadowOf(widgets).createWidget(QuranWidget::class.java, R.layout.quran_widget)
        val small = shadowOf(widgets).createWidget(QuranSmallWidget::class.java, R.layout.quran_small_widget)
        // Robolectric hands a broadcast naming its receiver to every receiver of its action too (a device: to that one)
        shadowOf(app).registeredReceivers.map { it.broadcastReceiver }.distinct().forEach { app.unregisterReceiver(it) }

        (fromRoot("accountManagerProvider") as AccountManager).logOut(app)
        shadowOf(Looper.getMainLooper()).idle()

        // each widget is told to update its placed ids, and its list's data changed: the signed-out user's ayah is gone
        val updates = shadowOf(app).broadcastIntents.filter { it.action == AppWidgetManager.ACTION_APPWIDGET_UPDATE }
        assertEquals(listOf(QuranWidget::class.java.name to listOf(big), QuranSmallWidget::class.java.name to listOf(small)),
            updates.map { it.component!!.className to it.getIntArrayExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS)!!.toList() })
        val rows = Robolectric.buildService(QuranWidgetService::class.java).create().get()
            .onGetViewFactory(Intent(app, QuranWidgetService::class.java).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, big))
        rows.onDataSetChanged()
        assertNotEquals("Al-Baqarah - Ayat 255", shadowOf(widgets).getViewFor(big).findViewById<TextView>(R.id.tv_surah_ayah).text.toString())
        assertEquals("", SPUtils.getInstance("WebProtocol").getString("oracle_ramadan_guestid"))
    }
}
