/*
 * One month of prayer times: a list of day results plus that month's update timestamp, which
 * defaults to 0.
 */
package co.rendavo.android.network.model.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class PrayerTimeMonthResult : Serializable {
    @SerializedName("prayer_day_list")
    var prayerDayList: List<PrayerTimesDayResult>? = null
    @SerializedName("prayer_time_update_timestamp")
    var updateTimestamp = 0L
}
