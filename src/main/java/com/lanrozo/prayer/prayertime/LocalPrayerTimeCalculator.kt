package com.lanrozo.prayer.prayertime

import com.lanrozo.prayer.location.AILocationInfo
import com.lanrozo.prayer.prayertime.data.PrayerTimeMode
import com.lanrozo.prayer.prayertime.data.PrayerTimeType
import java.util.Calendar
import java.util.TimeZone
import kotlin.math.abs
import kotlin.math.acos
import kotlin.math.asin
import kotlin.math.atan
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.floor
import kotlin.math.roundToLong
import kotlin.math.sin
import kotlin.math.sqrt
import kotlin.math.tan

/**
 * Prayer times worked out on the device from the sun's position, used when the server's times for
 * a day are not stored. Fajr and Isha at 20 and 18 degrees below the horizon, Asr when a shadow is
 * its object's length plus the noon shadow, Imsak ten minutes before Fajr. Times are in the
 * location's time zone (the device's when the location names none).
 */
object LocalPrayerTimeCalculator {

    private const val FAJR_ANGLE = 20.0
    private const val ISHA_ANGLE = 18.0
    private const val ASR_SHADOW_FACTOR = 1.0
    private const val IMSAK_MINUTES_BEFORE_FAJR = 10.0
    private const val SUN_HORIZON_ANGLE = 0.833

    /**
     * The day's times in order Imsak, Fajr, Sunrise, Dhuhr, Asr, Maghrib, Isha; empty without a
     * location.
     */
    @JvmStatic
    fun getPrayerTimes(calendar: Calendar, location: AILocationInfo?): List<PrayerTimeMode> {
        if (location == null) return emptyList()
        val zone = location.timeZoneId?.takeIf { it.isNotEmpty() }?.let { TimeZone.getTimeZone(it) }
            ?: TimeZone.getDefault()
        val day = Calendar.getInstance(zone)
        day.clear()
        day.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
        val midnight = day.timeInMillis
        val zoneHours = zone.getOffset(midnight + 12 * 3600_000L) / 3600_000.0
        val hours = computeHours(
            julianDay(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH)),
            location.latitude, location.longitude, location.altitude, zoneHours
        )
        // Near the poles the sun may not rise or set at all that day: no times then.
        if (hours.any { it.isNaN() }) return emptyList()
        val types = listOf(
            PrayerTimeType.Imsak, PrayerTimeType.Fajr, PrayerTimeType.Sunrise, PrayerTimeType.Dhuhr,
            PrayerTimeType.Asr, PrayerTimeType.Maghrib, PrayerTimeType.Isha
        )
        return types.mapIndexed { i, type ->
            // Rounded to the minute, as the server's "HH:mm" times are.
            val minutes = (hours[i] * 60).roundToLong()
            val timestamp = midnight + minutes * 60_000L
            val shown = ((minutes % (24 * 60)) + 24 * 60) % (24 * 60)
            PrayerTimeMode(type, String.format("%02d:%02d", shown / 60, shown % 60), timestamp)
        }
    }

    /**
     * True when every time of the list is already past, so the next day's list is the one to
     * schedule.
     */
    @JvmStatic
    fun shouldUseNextDay(prayerTimes: List<PrayerTimeMode>?): Boolean {
        if (prayerTimes.isNullOrEmpty()) return false
        val now = System.currentTimeMillis()
        return prayerTimes.all { it.getAlarmTimestamp() <= now }
    }

    /** Hours after local midnight of Imsak, Fajr, Sunrise, Dhuhr, Asr, Maghrib, Isha. */
    private fun computeHours(jd: Double, lat: Double, lng: Double, altitude: Double, zone: Double): DoubleArray {
        val horizon = SUN_HORIZON_ANGLE + 0.0347 * sqrt(maxOf(altitude, 0.0))
        // First guesses as day fractions, refined twice with the sun's position at each time.
        var t = doubleArrayOf(5.0, 5.0, 6.0, 12.0, 13.0, 18.0, 18.0)
        repeat(2) {
            val base = jd - lng / 360.0
            val fajr = sunAngleTime(base, t[1], FAJR_ANGLE, lat, true)
            val sunrise = sunAngleTime(base, t[2], horizon, lat, true)
            val dhuhr = midDay(base, t[3])
            val asr = asrTime(base, t[4], lat)
            val sunset = sunAngleTime(base, t[5], horizon, lat, false)
            val isha = sunAngleTime(base, t[6], ISHA_ANGLE, lat, false)
            t = doubleArrayOf(fajr, fajr, sunrise, dhuhr, asr, sunset, isha)
        }
        // High latitudes: when the sun does not reach the angle, a share of the night stands in.
        val night = timeDiff(t[5], t[2])
        if (t[1].isNaN() || timeDiff(t[1], t[2]) > FAJR_ANGLE / 60.0 * night) t[1] = t[2] - FAJR_ANGLE / 60.0 * night
        if (t[6].isNaN() || timeDiff(t[5], t[6]) > ISHA_ANGLE / 60.0 * night) t[6] = t[5] + ISHA_ANGLE / 60.0 * night
        val shift = zone - lng / 15.0
        return doubleArrayOf(
            t[1] - IMSAK_MINUTES_BEFORE_FAJR / 60.0 + shift, t[1] + shift, t[2] + shift, t[3] + shift,
            t[4] + shift, t[5] + shift, t[6] + shift
        )
    }

    private fun timeDiff(from: Double, to: Double): Double = fixHour(to - from)

    /** Declination (degrees) and equation of time (hours) at a Julian day. */
    private fun sunPosition(jd: Double): DoubleArray {
        val d = jd - 2451545.0
        val g = fixAngle(357.529 + 0.98560028 * d)
        val q = fixAngle(280.459 + 0.98564736 * d)
        val l = fixAngle(q + 1.915 * dsin(g) + 0.020 * dsin(2 * g))
        val e = 23.439 - 0.00000036 * d
        val ra = fixHour(datan2(dcos(e) * dsin(l), dcos(l)) / 15.0)
        val eqt = q / 15.0 - ra
        val decl = dasin(dsin(e) * dsin(l))
        return doubleArrayOf(decl, eqt)
    }

    /** Solar noon in hours of universal time shifted by longitude. */
    private fun midDay(base: Double, time: Double): Double {
        val eqt = sunPosition(base + time / 24.0)[1]
        return fixHour(12 - eqt)
    }

    private fun sunAngleTime(base: Double, time: Double, angle: Double, lat: Double, beforeNoon: Boolean): Double {
        val decl = sunPosition(base + time / 24.0)[0]
        val noon = midDay(base, time)
        val cosT = (-dsin(angle) - dsin(decl) * dsin(lat)) / (dcos(decl) * dcos(lat))
        if (cosT < -1 || cosT > 1) return Double.NaN
        val t = dacos(cosT) / 15.0
        return noon + if (beforeNoon) -t else t
    }

    private fun asrTime(base: Double, time: Double, lat: Double): Double {
        val decl = sunPosition(base + time / 24.0)[0]
        val angle = -datan(1 / (ASR_SHADOW_FACTOR + dtan(abs(lat - decl))))
        return sunAngleTime(base, time, angle, lat, false)
    }

    private fun julianDay(year: Int, month: Int, day: Int): Double {
        var y = year
        var m = month
        if (m <= 2) {
            y -= 1
            m += 12
        }
        val a = floor(y / 100.0)
        val b = 2 - a + floor(a / 4)
        return floor(365.25 * (y + 4716)) + floor(30.6001 * (m + 1)) + day + b - 1524.5
    }

    private fun fixAngle(a: Double): Double = a - 360.0 * floor(a / 360.0)
    private fun fixHour(a: Double): Double = a - 24.0 * floor(a / 24.0)
    private fun dsin(d: Double) = sin(Math.toRadians(d))
    private fun dcos(d: Double) = cos(Math.toRadians(d))
    private fun dtan(d: Double) = tan(Math.toRadians(d))
    private fun dasin(x: Double) = Math.toDegrees(asin(x))
    private fun dacos(x: Double) = Math.toDegrees(acos(x))
    private fun datan(x: Double) = Math.toDegrees(atan(x))
    private fun datan2(y: Double, x: Double) = Math.toDegrees(atan2(y, x))
}
