/*
 * Groups the display strings for the next prayer; only isNow is immutable.
 */
package co.lanrozo.module.exprayer.data.entity

data class NextPrayerTimeInfo(
    var prayerName: String,
    var countdown: String,
    var time: String,
    var alarmName: String,
    val isNow: Boolean,
)
