package com.lanrozo.prayer.prayertime

import android.app.Application
import android.content.Intent
import app.http.server.ApiServerStandIn
import co.lanrozo.module.main.ui.MainActivity
import co.rendavo.android.idleUntil
import com.lanrozo.prayer.database.PrayerSDKDatabase
import com.lanrozo.prayer.database.PrayerTimesReplaceEntity
import com.lanrozo.prayer.database.TimeItem
import com.lanrozo.prayer.network.NetworkConfiguration
import com.lanrozo.prayer.location.AILocationInfo
import com.lanrozo.prayer.location.AILocationManager
import com.lanrozo.prayer.prayertime.data.PrayerTimeType
import com.tencent.mmkv.MMKV
import org.joda.time.DateTimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import storage.AppSession
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AIPrayerTimeManagerTest {

    private var server: ApiServerStandIn? = null

    @After
    fun tearDown() {
        server?.stop()
        co.rendavo.android.LauncherState.forget()
    }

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

    @Test
    fun storedTimesAreReadOnADayWhoseMidnightTheClockSkips() {
        val app = RuntimeEnvironment.getApplication()
        MMKV.initialize(app)
        AILocationManager.getInstance().saveLocation(AILocationInfo().apply {
            latitude = 33.8938; longitude = 35.5018; timeZoneId = "Asia/Beirut"; targetMatchLocation = "Beirut, LB"
        })
        PrayerSDKDatabase.getInstance(app).getPrayerTimeDao().insertAll(listOf(PrayerTimesReplaceEntity().apply {
            location = "Beirut, LB"; year = 2022; month = 3; day = 27
            uniqueId = PrayerTimesReplaceEntity.generateUniqueId("Beirut, LB", 2022, 3, 27)
            timeList = listOf(TimeItem("04:41", "Fajr"), TimeItem("12:48", "Dhuhr"))
        }))
        // Beirut's clocks went from 00:00 straight to 01:00 on 27 March 2022
        val zone = DateTimeZone.getDefault()
        DateTimeZone.setDefault(DateTimeZone.forID("Asia/Beirut"))
        try {
            val times = AIPrayerTimeManager.getInstance().getPrayerTimes(app, GregorianCalendar(2022, Calendar.MARCH, 27))
            assertEquals(listOf("04:41", "12:48"), times.map { it.time })
        } finally {
            DateTimeZone.setDefault(zone)
        }
    }

    @Test
    @Config(application = co.rendavo.android.OracleApp::class)
    fun theMainScreenStoresTodaysTimesFromTheServerAndTheyReplaceTheCalculatedOnes() {
        val app = RuntimeEnvironment.getApplication()
        AppSession.getInstance(app).putBoolean("sp_key_app_need_tutorial_show", false)
        val today = Calendar.getInstance()
        fun format(pattern: String) = SimpleDateFormat(pattern, Locale.getDefault()).format(today.time)
        server = ApiServerStandIn.start().apply {
            putPrayerMonth("Mecca, SA", format("yyyy-MM"), mapOf(format("yyyy-MM-dd") to linkedMapOf("Imsak" to "04:51",
                "Fajr" to "05:01", "Sunrise" to "06:23", "Dhuhr" to "12:34", "Asr" to "15:45", "Maghrib" to "17:56", "Isha" to "19:07")))
        }
        // the prayer SDK's client keeps the address it was first built with (this app's start, before the server
        // was up): built again, as a start with the server's address builds it
        NetworkConfiguration.instance.javaClass.getDeclaredField("retrofit").apply { isAccessible = true }.set(NetworkConfiguration.instance, null)
        NetworkConfiguration.instance.init(server!!.baseUrl())
        AILocationManager.getInstance().saveLocation(AILocationInfo().apply {
            latitude = 21.4225; longitude = 39.8262; timeZoneId = "Asia/Riyadh"; targetMatchLocation = "Mecca, SA"
        })

        co.rendavo.android.LauncherState.bindPrayerService()

        Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup()
        val manager = AIPrayerTimeManager.getInstance()
        idleUntil("the server's times") { manager.getPrayerTimes(app, today).any { it.time == "12:34" } }

        assertEquals(listOf("04:51", "05:01", "06:23", "12:34", "15:45", "17:56", "19:07"), manager.getPrayerTimes(app, today).map { it.time })
        assertEquals(PrayerTimeType.Dhuhr, manager.getPrayerTimes(app, today)[3].type)
        assertEquals("Mecca, SA", PrayerSDKDatabase.getInstance(app).getPrayerTimeDao().getPrayerTimeByUniqueId(
            "Mecca, SA-${today.get(Calendar.YEAR)}-${today.get(Calendar.MONTH) + 1}-${today.get(Calendar.DAY_OF_MONTH)}")?.location)
    }
}
