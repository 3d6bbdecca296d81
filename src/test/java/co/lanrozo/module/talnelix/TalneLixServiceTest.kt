package co.lanrozo.module.talnelix

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.widget.FrameLayout
import android.widget.TextView
import app.http.server.GeocoderStandIn
import co.rendavo.android.analytics.GA
import co.rendavo.android.fromRoot
import co.rendavo.android.module.prayertime.manager.PrayerTimeManager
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
import java.util.Calendar

/** The large prayer widget's list: its first row shows the day's first prayer. A located phone refreshes the prayer widgets. */
@RunWith(RobolectricTestRunner::class)
class TalneLixServiceTest {

    @After
    fun tearDown() = co.rendavo.android.LauncherState.forget()

    @Test
    fun widgetListShowsTheDaysPrayers() {
        val app = RuntimeEnvironment.getApplication()
        AILocationManager.getInstance().saveLocation(AILocationInfo().apply {
            locality = "Mecca"; targetMatchLocation = "Mecca"
            latitude = 21.4225; longitude = 39.8262; timeZoneId = "Asia/Riyadh"
        })
        // A placed widget: the factory pushes its header to this id.
        val info = AppWidgetProviderInfo().apply {
            provider = ComponentName(app, TalneLix::class.java)
            initialLayout = R.layout.prayer_widget
        }
        shadowOf(AppWidgetManager.getInstance(app)).addBoundWidget(7, info)
        val service = Robolectric.buildService(TalneLixService::class.java).create().get()
        val factory = service.onGetViewFactory(Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 7))
        factory.onCreate()
        shadowOf(Looper.getMainLooper()).idle()

        val expected = service.prayerTimeRepositoryImpl.getPrayerTimesForDate(Calendar.getInstance())
        assertTrue(expected.isNotEmpty())
        val row = factory.getViewAt(0).apply(app, FrameLayout(app))
        assertEquals(expected.first().type.name, row.findViewById<TextView>(R.id.tv_prayer_name)!!.text.toString())
    }

    @Test
    fun locatingThePhoneRefreshesBothPrayerWidgets() {
        val app = RuntimeEnvironment.getApplication()
        val geocoder = GeocoderStandIn.start()
        try {
            // the location screen's "locate me"
            (fromRoot("prayerTimeManagerProvider") as PrayerTimeManager)
                .locateMe(false, GA.Category.HomepageLocation, PrayerTimeManager.LOCATE_ME_FROM.SEARCH_CITY)
            fun updated() = shadowOf(app).broadcastIntents.filter { it.action == AppWidgetManager.ACTION_APPWIDGET_UPDATE }.map { it.component?.className }
            co.rendavo.android.idleUntil("the prayer widgets' update", 20) { updated().contains(PrayerSmallWidget::class.java.name) }
            assertEquals(listOf(TalneLix::class.java.name, PrayerSmallWidget::class.java.name), updated())
            assertEquals("Makkah", AILocationManager.getInstance().getLocation()?.locality)
        } finally {
            geocoder.stop()
        }
    }
}
