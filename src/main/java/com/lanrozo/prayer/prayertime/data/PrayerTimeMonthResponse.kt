/*
 * One month of the Gson response: a nullable list of per-day entries and the month's update
 * timestamp, which is 0 when missing.
 */
package com.lanrozo.prayer.prayertime.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class PrayerTimeMonthResponse : Serializable {
    @SerializedName("prayer_day_list")
    var prayerDayList: List<PrayerTimesDayResponse>? = null
    @SerializedName("prayer_time_update_timestamp")
    var updateTimestamp:Long = 0L

    override fun toString(): String {
        return "PrayerTimeMonthResponse(prayerDayList=$prayerDayList, updateTimestamp=$updateTimestamp)"
    }
}
