package co.lanrozo.module.prayer.ui.itembinder

import android.widget.TextView
import com.lanrozo.prayer.prayertime.data.PrayerTimeMode
import com.lanrozo.prayer.prayertime.data.PrayerTimeType
import com.sylalor.android.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The worship record's check-in button (WorshipBinder.updateCheckInState): which rows may be
 * checked in, by the row's day (count: the day's offset from today) and the prayer's time window.
 */
@RunWith(RobolectricTestRunner::class)
class WorshipBinderTest {

    @After
    fun tearDown() = co.rendavo.android.LauncherState.forget()

    private val app get() = RuntimeEnvironment.getApplication()

    private fun button(item: WorshipItem): Pair<String, Boolean> {
        val view = TextView(app)
        view.isEnabled = true
        WorshipBinder().updateCheckInState(view, item)
        return view.text.toString() to view.isEnabled
    }

    private fun prayer(type: PrayerTimeType, minutesAgo: Long) =
        PrayerTimeMode(type, "", System.currentTimeMillis() - minutesAgo * 60_000)

    @Test
    fun onlyTodaysOpenPrayersAndUncheckedFastingCanBeCheckedIn() {
        val checkIn = app.getString(R.string.check_in)
        val checked = app.getString(R.string.checked)
        val timeOut = app.getString(R.string.time_out)

        // today: a prayer within 40 minutes of its time is open, later it has timed out, before it not yet open
        assertEquals(checkIn to true, button(WorshipItem(prayer(PrayerTimeType.Dhuhr, 10))))
        assertEquals(checked to false, button(WorshipItem(prayer(PrayerTimeType.Dhuhr, 10), checked = true)))
        assertEquals(timeOut to false, button(WorshipItem(prayer(PrayerTimeType.Fajr, 41))))
        assertEquals(checkIn to false, button(WorshipItem(prayer(PrayerTimeType.Isha, -30))))
        // fasting has no window
        assertEquals(checkIn to true, button(WorshipItem(PrayerTimeMode(PrayerTimeType.Fasting, "", 0L))))
        // a past day shows what was done, a coming day cannot be checked in yet
        assertEquals(timeOut to false, button(WorshipItem(prayer(PrayerTimeType.Asr, 10), count = -1)))
        assertEquals(checked to false, button(WorshipItem(prayer(PrayerTimeType.Asr, 10), count = -1, checked = true)))
        assertEquals(checkIn to false, button(WorshipItem(PrayerTimeMode(PrayerTimeType.Fasting, "", 0L), count = 1)))
    }
}
