/*
 * The top-level prayer-time response: a list of month results and an update timestamp that stays 0
 * when its key is absent.
 */
package co.rendavo.android.network.model.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class MonthlyPrayerTimesResult : Serializable {
    @SerializedName("prayer_time_monthly")
    var prayerTimeList: List<PrayerTimeMonthResult>? = null
    @SerializedName("prayer_time_update_timestamp")
    var updateTimestamp = 0L
}
