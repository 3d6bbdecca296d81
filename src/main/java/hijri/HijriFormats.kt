package hijri

import hijri.calendar.hijriDateWithEvent
import hijri.calendar.isHijriSpecialDay
import hijri.calendar.replaceTimeWithZeroAndToHijriDate
import hijri.calendar.replaceTimeWithZeroAndToHijriDayMonth
import hijri.calendar.toHijriDate
import hijri.calendar.toIndonesianDate
import hijri.calendar.toIndonesianWeekdayAndMonthDate
import hijri.calendar.toIsoDate
import hijri.calendar.todayHijriDayOfMonth
import java.util.Calendar

/*
 * The date texts of the prayer screens and widgets under the names their callers use; the work is
 * done by the functions of hijri.calendar.
 */

/** "yyyy-MM-dd" of a date given with a 1-based month. */
fun formatIsoDate(year: Int, month: Int, day: Int): String = year.toIsoDate(month, day)

/** The weekday, day, month and year of this date in the format's order for the user's language. */
fun Calendar.formatWeekdayDate(format: String): String = toIndonesianDate(format)

/** The hijri date (with the user's day offset) of this day, as "day month year". */
fun Calendar.toHijriDateString(): String = replaceTimeWithZeroAndToHijriDate()

/** The hijri day and month (with the user's day offset) of the given day. */
fun toHijriDayMonth(calendar: Calendar): String = calendar.replaceTimeWithZeroAndToHijriDayMonth()

/** Short weekday, day and month of the given day, as "EEE, dd MMM". */
fun formatShortDate(calendar: Calendar): String = calendar.toIndonesianWeekdayAndMonthDate()

/** The hijri date of a gregorian date given with a 0-based month. */
fun toHijriString(year: Int, month: Int, day: Int): String = toHijriDate(year, month, day)

/** The gregorian date with the hijri day's event, if any, in the given format. */
fun formatHijriDate(year: Int, month: Int, day: Int, format: String): String =
    hijriDateWithEvent(year, month, day, format)

/** Today's hijri day of the month. */
fun currentHijriDay(): Int = todayHijriDayOfMonth()

/** Whether this day is one of the hijri calendar's special days. */
fun Calendar.isHolidayDate(): Boolean = isHijriSpecialDay(this)
