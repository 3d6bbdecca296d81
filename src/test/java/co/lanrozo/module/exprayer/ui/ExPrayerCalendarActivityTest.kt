package co.lanrozo.module.exprayer.ui

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.lanrozo.module.exprayer.data.entity.PrayerCalendarEntity
import com.drakeet.multitype.MultiTypeAdapter
import com.lanrozo.prayer.location.AILocationInfo
import com.lanrozo.prayer.location.AILocationManager
import com.lanrozo.prayer.prayertime.data.PrayerTimeType
import com.sylalor.android.R
import hijri.toHijriString
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class ExPrayerCalendarActivityTest {

    @After
    fun tearDown() = co.rendavo.android.LauncherState.forget()

    private fun recyclerViewIn(view: View): RecyclerView =
        if (view is RecyclerView) view
        else (0 until (view as ViewGroup).childCount).map { view.getChildAt(it) }
            .filter { it is RecyclerView || it is ViewGroup }
            .firstNotNullOf { runCatching { recyclerViewIn(it) }.getOrNull() }

    @Test
    fun theCalendarListsTheSelectedDaysPrayersUnderItsHijriDate() {
        val app = RuntimeEnvironment.getApplication()
        AILocationManager.getInstance().saveLocation(AILocationInfo().apply {
            locality = "Mecca"; targetMatchLocation = "Mecca"
            latitude = 21.4225; longitude = 39.8262; timeZoneId = "Asia/Riyadh"
        })
        val today = Calendar.getInstance()

        val activity = Robolectric.buildActivity(ExPrayerCalendarActivity::class.java,
            Intent(app, ExPrayerCalendarActivity::class.java)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(toHijriString(today[Calendar.YEAR], today[Calendar.MONTH], today[Calendar.DAY_OF_MONTH]),
            activity.findViewById<TextView>(R.id.islamic_calendar_time)!!.text.toString())
        val items = (recyclerViewIn(activity.window.decorView).adapter as MultiTypeAdapter)
            .items.filterIsInstance<PrayerCalendarEntity>()
        // a holiday adds its fasting row ahead of the day's prayers
        assertEquals(listOf(PrayerTimeType.Imsak, PrayerTimeType.Fajr, PrayerTimeType.Sunrise, PrayerTimeType.Dhuhr,
            PrayerTimeType.Asr, PrayerTimeType.Maghrib, PrayerTimeType.Isha).map { it.name },
            items.map { it.prayerType }.filter { it != PrayerTimeType.Fasting.name })
    }
}
