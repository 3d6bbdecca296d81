package com.lanrozo.prayer.prayertime

import android.app.Application
import com.lanrozo.prayer.location.AILocationInfo
import com.lanrozo.prayer.location.AILocationManager
import com.lanrozo.prayer.prayertime.data.PrayerTimeType
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.Calendar
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AIPrayerTimeManagerTest {

    @Test
    fun dayWithoutServerTimesComesFromTheLocalCalculator() {
        val app = RuntimeEnvironment.getApplication()
        MMKV.initialize(app)
        AILocationManager.getInstance().saveLocation(AILocationInfo().apply {
            latitude = 21.4225; longitude = 39.8262; timeZoneId = "Asia/Riyadh"
        })
        val day = Calendar.getInstance(TimeZone.getTimeZone("Asia/Riyadh")).apply { set(2026, Calendar.MARCH, 20) }

        val times = AIPrayerTimeManager.getInstance().getPrayerTimes(app, day)

        assertEquals(
            listOf(PrayerTimeType.Imsak, PrayerTimeType.Fajr, PrayerTimeType.Sunrise, PrayerTimeType.Dhuhr,
                PrayerTimeType.Asr, PrayerTimeType.Maghrib, PrayerTimeType.Isha),
            times.map { it.type })
        assertTrue(times.zipWithNext().all { (a, b) -> a.timestamp < b.timestamp })
        // Mecca at the March equinox: noon about 12:28, sunset about 18:33 local time
        assertTrue(times[3].time, times[3].time.startsWith("12:2"))
        assertTrue(times[5].time, times[5].time.startsWith("18:3"))
    }
}
