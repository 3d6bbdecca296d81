/*
 * Converts Gregorian dates into Umm al-Qura Hijri calendars or display strings, and formats
 * Gregorian dates for the default locale. Most Hijri conversions follow one path: rebuild a
 * midnight GregorianCalendar from year, month and day, copy its instant into an UmmalquraCalendar,
 * then shift by DayOffset().offset() days. hijriDateWithEvent, todayHijriDayOfMonth and
 * isHijriSpecialDay skip that offset. Month and weekday names come from AzanRingtoneUtils, and
 * months passed to GregorianCalendar are zero-based.
 */
package hijri.calendar

import com.github.msarhan.ummalqura.calendar.UmmalquraCalendar
import calendar.DayOffset
import hijridays.HijriDays
import azan.AzanRingtoneUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale

/**
 * Writes the year, then month and day each zero-padded when below 10, e.g. 2024.toIsoDate(3, 7)
 * gives "2024-03-07"; the month is written as passed, with no zero-based adjustment.
 */
fun Int.toIsoDate(month: Int, day: Int): String {
    val sb = StringBuilder()
    sb.append(this.toString()).append("-")
    if (month < 10) sb.append("0$month") else sb.append(month.toString())
    sb.append("-")
    if (day < 10) sb.append("0$day") else sb.append(day.toString())
    return sb.toString()
}


/**
 * Treats the receiver as epoch milliseconds and reads AM_PM in the default time zone, so 00:00
 * through 11:59 count as AM.
 */
fun Long.isAmTime(): Boolean {
    val calendar = Calendar.getInstance()
    calendar.time = Date(this)
    return calendar.get(Calendar.AM_PM) == Calendar.AM
}

fun toHijriDate(year: Int, month: Int, day: Int): String {
    // The offset is fetched anew on each call and added in whole days after conversion, so an
    // offset of 1 turns a computed 9th into the 10th.
    val dayOffset = DayOffset().offset()
    // The month is zero-based, as GregorianCalendar expects, and the time fields are left at
    // midnight.
    val masehiCal = GregorianCalendar(year, month, day)

    val hijriCal = UmmalquraCalendar()
    hijriCal.time = masehiCal.time
    // add on DATE carries across month and year boundaries, so the last day of a Hijri month plus
    // 1 becomes day 1 of the next month.
    hijriCal.add(Calendar.DATE, dayOffset)
    // The Hijri MONTH field goes to monthName, giving a string shaped as day, month name, year.
    return "${hijriCal[Calendar.DATE]} ${AzanRingtoneUtils.monthName(hijriCal[Calendar.MONTH])} ${hijriCal[Calendar.YEAR]}"
}

/**
 * convert masehi date to hijri date without time (00.00.00). Use :
 * Calendar.getInstance().replaceTimeWithZeroAndToHijriDate()
 */
fun Calendar.replaceTimeWithZeroAndToHijriDate(): String {
    val dayOffset = DayOffset().offset()
    // Only the date fields of the receiver are copied, so its time of day is dropped and the
    // receiver is not modified.
    val masehiCal = GregorianCalendar(this[Calendar.YEAR], this[Calendar.MONTH], this[Calendar.DATE])

    val hijriCal = UmmalquraCalendar()
    hijriCal.time = masehiCal.time
    hijriCal.add(Calendar.DATE, dayOffset)
    return "${hijriCal[Calendar.DATE]} ${AzanRingtoneUtils.monthName(hijriCal[Calendar.MONTH])} ${hijriCal[Calendar.YEAR]}"
}

/**
 * convert masehi date to hijri date without year and without time (00.00.00). Use :
 * Calendar.getInstance().replaceTimeWithZeroAndToHijriDayMonth()
 */
fun Calendar.replaceTimeWithZeroAndToHijriDayMonth(): String {
    val dayOffset = DayOffset().offset()
    val masehiCal = GregorianCalendar(this[Calendar.YEAR], this[Calendar.MONTH], this[Calendar.DATE])

    val hijriCal = UmmalquraCalendar()
    hijriCal.time = masehiCal.time
    hijriCal.add(Calendar.DATE, dayOffset)
    // Same conversion as the full form, with the year left out of the result.
    return "${hijriCal[Calendar.DATE]} ${AzanRingtoneUtils.monthName(hijriCal[Calendar.MONTH])}"
}

/**
 * convert masehi date of year, month and day to hijri date without time (00.00.00)
 */
fun hijriCalendar(year: Int, month: Int, day: Int): Calendar {
    val dayOffset = DayOffset().offset()
    val masehiCal = GregorianCalendar(year, month, day)

    val hijriCal = UmmalquraCalendar()
    hijriCal.time = masehiCal.time
    hijriCal.add(Calendar.DATE, dayOffset)
    // Returned as a Calendar, so callers read the shifted Hijri fields through get.
    return hijriCal
}

/**
 * Day of month of today's hijri date.
 */
fun todayHijriDayOfMonth(): Int {
    // Uses the current instant with no DayOffset, so it can differ from the offset conversions for
    // today when the offset is nonzero.
    return UmmalquraCalendar()[Calendar.DATE]
}

fun hijriDateWithEvent(year: Int, month: Int, day: Int, format: String): String {
    val masehiCal = GregorianCalendar(year, month, day)
    val hijriCal = UmmalquraCalendar()
    hijriCal.time = masehiCal.time

    // The event is looked up from the unshifted Hijri date.
    val event = AzanRingtoneUtils.hijriEvent(hijriCal)

    // A null or empty event becomes an empty string, so format still receives four arguments.
    val tanggalMasehi = if (!event.isNullOrEmpty()) "($event)" else ""

    // Both sides go through Locale.language, so the comparison matches whichever code the runtime
    // uses for Indonesian. Indonesian passes day before month, other locales month before day, and
    // format must order its placeholders to match.
    if (Locale.getDefault().language == Locale("in").language) {
        return String.format(format, masehiCal[Calendar.DAY_OF_MONTH], AzanRingtoneUtils.localizedMonthName(masehiCal[Calendar.MONTH]), masehiCal[Calendar.YEAR], tanggalMasehi)
    } else {
        return String.format(format, AzanRingtoneUtils.localizedMonthName(masehiCal[Calendar.MONTH]), masehiCal[Calendar.DAY_OF_MONTH], masehiCal[Calendar.YEAR], tanggalMasehi)
    }
}

fun Calendar.toIndonesianDate(format: String): String {
    val masehiCal = GregorianCalendar(this[Calendar.YEAR], this[Calendar.MONTH], this[Calendar.DATE])

    val hijriCal = UmmalquraCalendar()
    hijriCal.time = masehiCal.time

    val isIndonesian = Locale.getDefault().language == Locale("in").language
    val isArabic = Locale.getDefault().language == Locale("ar").language

    // Indonesian and Arabic pass weekday, day, month, year; every other locale passes weekday,
    // month, day, year.
    when {
        isIndonesian -> return String.format(format, AzanRingtoneUtils.weekdayName(masehiCal[Calendar.DAY_OF_WEEK]), masehiCal[Calendar.DAY_OF_MONTH], AzanRingtoneUtils.localizedMonthName(masehiCal[Calendar.MONTH]), masehiCal[Calendar.YEAR])
        isArabic -> return String.format(format, AzanRingtoneUtils.weekdayName(masehiCal[Calendar.DAY_OF_WEEK]), masehiCal[Calendar.DAY_OF_MONTH], AzanRingtoneUtils.localizedMonthName(masehiCal[Calendar.MONTH]), masehiCal[Calendar.YEAR])
        else -> return String.format(format, AzanRingtoneUtils.weekdayName(masehiCal[Calendar.DAY_OF_WEEK]), AzanRingtoneUtils.localizedMonthName(masehiCal[Calendar.MONTH]), masehiCal[Calendar.DAY_OF_MONTH], masehiCal[Calendar.YEAR])
    }
}

/**
 * Formats the receiver's own instant with abbreviated weekday, two-digit day and abbreviated
 * month; the pattern is the same in both branches, and only the locale supplying the names
 * differs.
 */
fun Calendar.toIndonesianWeekdayAndMonthDate(): String {
    val masehiCal = GregorianCalendar(this[Calendar.YEAR], this[Calendar.MONTH], this[Calendar.DATE])

    val hijriCal = UmmalquraCalendar()
    hijriCal.time = masehiCal.time


    if (Locale.getDefault().language == Locale("in").language) {
        val formatter = SimpleDateFormat("EEE, dd MMM", Locale("in"))
        return formatter.format(this.time)
    } else {
        val formatter = SimpleDateFormat("EEE, dd MMM", Locale.getDefault())
        return formatter.format(this.time)
    }
}

/**
 * Checks the hijri month and day of the given date.
 */
fun isHijriSpecialDay(calendar: Calendar): Boolean {
    val hijriCal = UmmalquraCalendar()
    hijriCal.time = calendar.time
    // HijriDays receives the zero-based Hijri month and the day of month of the exact instant,
    // with no DayOffset.
    return HijriDays.isSpecialDay(hijriCal[Calendar.MONTH], hijriCal[Calendar.DATE])
}
