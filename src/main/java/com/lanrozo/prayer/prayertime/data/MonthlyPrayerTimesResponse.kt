/*
 * Gson-mapped response holding the monthly prayer-time blocks and the timestamp of their last
 * update. Missing keys leave null and 0.
 */
package com.lanrozo.prayer.prayertime.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class MonthlyPrayerTimesResponse:Serializable {
    @SerializedName("prayer_time_monthly")
    var prayerTimeList:List<PrayerTimeMonthResponse>? = null

    @SerializedName("prayer_time_update_timestamp")
    var updateTimestamp:Long = 0L

    override fun toString(): String {
        return "MonthlyPrayerTimesResponse(prayerTimeList=$prayerTimeList, updateTimestamp=$updateTimestamp)"
    }

}
