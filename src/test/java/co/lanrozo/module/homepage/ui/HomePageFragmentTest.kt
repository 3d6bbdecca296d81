package co.lanrozo.module.homepage.ui

import android.os.SystemClock
import android.view.View
import android.widget.TextView
import co.lanrozo.module.main.ui.MainActivity
import co.rendavo.android.idleUntil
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
import java.util.TimeZone
import kotlin.math.roundToInt

@RunWith(RobolectricTestRunner::class)
class HomePageFragmentTest {

    private val deviceZone: TimeZone = TimeZone.getDefault()

    @After
    fun tearDown() {
        co.rendavo.android.LauncherState.forget()
        TimeZone.setDefault(deviceZone)
    }

    @Test
    fun theMainScreenShowsTheNextPrayerItsTimeLeftAndTodaysVerse() {
        val app = RuntimeEnvironment.getApplication()
        AppSession.getInstance(app).putBoolean("sp_key_app_need_tutorial_show", false)
        // a phone whose clock shows about 9 in the morning, in a place whose noon is 12 o'clock
        val hours = ((9 - (System.currentTimeMillis() % 86_400_000L) / 3_600_000.0).roundToInt() + 36) % 24 - 12
        // a zone of the time-zone database (Etc/GMT+N lies N hours behind UTC): the framework's clock (android.text.format.Time)
        // reads a custom "GMT-04:00" zone as UTC
        TimeZone.setDefault(TimeZone.getTimeZone(if (hours == 0) "Etc/GMT" else "Etc/GMT%+d".format(-hours)))
        AILocationManager.getInstance().saveLocation(AILocationInfo().apply {
            locality = "Equator"; latitude = 0.0; longitude = 15.0 * hours; timeZoneId = TimeZone.getDefault().id
        })
        co.rendavo.android.LauncherState.bindPrayerService()

        // the phone's clock, which the framework reads, at the real time the app's own code reads
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis())
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val name = main.findViewById<TextView>(R.id.txtPrayerName)
        val left = main.findViewById<TextView>(R.id.txtPrayerRemainingTime)
        val verse = main.findViewById<View>(R.id.homeDailyVerseContent).findViewById<TextView>(R.id.tvTextTranslation)
        idleUntil("the time left and today's verse") { left.text.isNotEmpty() && verse.text.isNotEmpty() }
        assertEquals(main.getString(R.string.dhuhur), name.text.toString())
        // on the page, with room for their text (the verse further down the scrolling page)
        listOf(name, left, verse).forEach { assertTrue(it.text.toString(), it.isShown && it.height > 0) }
    }
}
