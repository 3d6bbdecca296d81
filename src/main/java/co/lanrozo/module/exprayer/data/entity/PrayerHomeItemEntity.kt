/*
 * Carries one prayer row's data: check-in state, prayer type, time as text and a timestamp, day
 * counts as strings, and changeable view flags.
 */
package co.lanrozo.module.exprayer.data.entity

import com.lanrozo.prayer.prayertime.data.PrayerTimeType

data class PrayerHomeItemEntity(
    var state: CheckInState,
    var prayerType: PrayerTimeType,
    var time: String,
    var timestamp: Long,
    val isCurrentItem: Boolean,
    var consecutiveDays: String,
    var accumulatingDays: String,
    var adhanName: String, // adhan name
    var selectedDay: Int = 0,
    var expended: Boolean = false,
    var enableEditAlarm: Boolean = true,
)
