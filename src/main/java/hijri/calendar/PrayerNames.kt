/*
 * Maps prayer time types to string resource ids for their display names, returning -1 for any type
 * without a name. Dhuhr becomes the Friday prayer name jumat when the weekday is Friday:
 * getTodayDhuhrName checks the current date, while getPrayerNameResForDay delegates to FOnAddition
 * with a caller-supplied Calendar day-of-week constant.
 */
package hijri.calendar

import com.sylalor.android.R
import com.lanrozo.prayer.prayertime.data.PrayerTimeType
import java.util.Calendar

/**
 * Dhuhr always maps to the plain dhuhr name here, whatever the weekday.
 */
fun getPrayerNameRes(prayer: PrayerTimeType): Int {
    when (prayer) {
        PrayerTimeType.Fasting -> {
            return R.string.fasting
        }
        PrayerTimeType.Imsak -> {
            return R.string.imsak
        }
        PrayerTimeType.Fajr -> {
            return R.string.fajr
        }
        PrayerTimeType.Sunrise -> {
            return R.string.sunrise
        }
        PrayerTimeType.Dhuhr -> {
        return R.string.dhuhr
        }
        PrayerTimeType.Asr -> {
            return R.string.asr
        }
        PrayerTimeType.Maghrib -> {
            return R.string.maghrib
        }
        PrayerTimeType.Isha -> return R.string.isha
        else -> {
            // -1 marks enum values not listed above and is not a resource id.
            return -1
        }
    }
}

fun getTodayDhuhrName(): Int {
    return if (Calendar.getInstance()[Calendar.DAY_OF_WEEK] == Calendar.FRIDAY) R.string.jumat else R.string.dhuhr
}

/**
 * Compares against Calendar.FRIDAY (6), so the argument is a DAY_OF_WEEK value, e.g. 6 gives jumat
 * and 1 (Sunday) gives dhuhr.
 */
fun FOnAddition(int: Int): Int {
    return if (int == Calendar.FRIDAY) R.string.jumat else R.string.dhuhr
}

/** Get prayer name
 * - day is a day-of-week constant from Calendar
 */
fun getPrayerNameResForDay(prayer: PrayerTimeType, day: Int): Int {
    when (prayer) {
        PrayerTimeType.Fasting -> {
            return R.string.fasting
        }
        PrayerTimeType.Imsak -> {
            return R.string.imsak
        }
        PrayerTimeType.Fajr -> {
            return R.string.fajr
        }
        PrayerTimeType.Sunrise -> {
            return R.string.sunrise
        }
        // This Dhuhr or jumat
        PrayerTimeType.Dhuhr -> {
            return FOnAddition(day)
        }
        PrayerTimeType.Asr -> {
            return R.string.asr
        }
        PrayerTimeType.Maghrib -> {
            return R.string.maghrib
        }
        PrayerTimeType.Isha -> return R.string.isha
        else -> {
            return -1
        }
    }
}
