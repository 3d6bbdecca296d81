package app.prayertime

import com.lanrozo.prayer.prayertime.data.PrayerTimeMode

/** The day's prayer times, dayOffset days from today (0 today, negative in the past). */
interface PrayerTimeProvider {
    fun getPrayerTimes(dayOffset: Int): List<PrayerTimeMode>
}
