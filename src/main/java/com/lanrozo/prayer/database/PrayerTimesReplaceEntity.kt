package com.lanrozo.prayer.database

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import org.joda.time.DateTime
import org.joda.time.LocalDate

/**
 * One day of the server's prayer times for a location, keyed by location and date.
 */
@Entity
class PrayerTimesReplaceEntity {
    @PrimaryKey
    var uniqueId: String = ""
    var location: String? = null
    var year: Int = 0
    var month: Int = 0
    var day: Int = 0

    @TypeConverters(PrayerTimeItemConverter::class)
    var timeList: List<TimeItem>? = null

    /** Start of the entry's day in the device's time zone; TimeItem.applyTime sets the time. */
    fun getDayTime(): DateTime = LocalDate(year, month, day).toDateTimeAtStartOfDay()

    companion object {
        @JvmStatic
        fun generateUniqueId(location: String, year: Int, month: Int, day: Int): String =
            "$location-$year-$month-$day"
    }
}
