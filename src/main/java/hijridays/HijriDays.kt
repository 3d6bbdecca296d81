package hijridays

import com.sylalor.android.R

/**
 * The days of the hijri year that the calendars mark, by zero-based hijri month (as
 * UmmalquraCalendar numbers them) and day of month.
 */
object HijriDays {

    class Day(val month: Int, val day: Int, val nameRes: Int)

    @JvmField
    val DAYS = listOf(
        Day(0, 1, R.string.hijri_event_new_year),
        Day(0, 10, R.string.hijri_event_ashura),
        Day(2, 12, R.string.hijri_event_mawlid),
        Day(6, 27, R.string.hijri_event_isra_miraj),
        Day(7, 15, R.string.hijri_event_nisfu_shaban),
        Day(8, 1, R.string.hijri_event_ramadan_start),
        Day(8, 17, R.string.hijri_event_nuzulul_quran),
        Day(9, 1, R.string.hijri_event_eid_al_fitr),
        Day(11, 9, R.string.hijri_event_arafah),
        Day(11, 10, R.string.hijri_event_eid_al_adha)
    )

    @JvmStatic
    fun find(month: Int, day: Int): Day? = DAYS.firstOrNull { it.month == month && it.day == day }

    @JvmStatic
    fun isSpecialDay(month: Int, day: Int): Boolean = find(month, day) != null
}
