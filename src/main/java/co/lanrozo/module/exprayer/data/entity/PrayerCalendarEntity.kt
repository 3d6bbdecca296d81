package co.lanrozo.module.exprayer.data.entity

/**
 * entity for prayer calendar
 */
data class PrayerCalendarEntity(
    var state: CheckInState,
    val prayerName: Int,
    val prayerType: String,
    val prayerTime: String,
    val timestamp: String,
    val isCurrentItem: Boolean,
    var consecutiveDays: String,
    var accumulatingDays: String
)
