/*
 * Holds the Gson-mapped summary of an ended live session, including income, audience and times. It
 * is Serializable, so it can travel inside an Intent or Bundle. liveTimeString turns the start and
 * end timestamps into a short duration label.
 */
package co.lanrozo.module.live.close.data.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every field is nullable with a null default, so a missing JSON key leaves that field null.
 */
class LiveEndedEntity constructor(
        @SerializedName("live_id")
        var liveId: String? = null,
        @SerializedName("user_id")
        var userId: String? = null,
        @SerializedName("username")
        var userName: String? = null,
        @SerializedName("avatar_url")
        var avatarUrl: String? = null,
        @SerializedName("infaq_income")
        var infaqIncome: Long? = null,
        @SerializedName("coin_income")
        var coinIncome: Long? = null,
        @SerializedName("total_audience")
        var totalAudience: Long? = null,
        @SerializedName("start_time")
        var startTime: Long? = null,
        @SerializedName("end_time")
        var endTime: Long? = null,
        @SerializedName("user_identity")
        var userIdentity: Int? = null,
        @SerializedName("cover_image")
        var coverImage: String? = null,
) : Serializable {
    val liveTimeString: String
        get() {
            var hourStr = ""
            var minuteStr = ""
            var dayStr = ""
            // A missing start or end counts as 0. The /1000 below treats the values as
            // milliseconds.
            val diffTime =
                    (endTime?:0L).minus(startTime?:0L)
            // Integer division drops leftover seconds. For example, 93,780,000 ms gives 1563
            // minutes, 26 hours, 3 minutes, then 1 day and 2 hours.
            var minute = diffTime / 1000 / 60
            var hour = minute / 60
            // Minute becomes the remainder within the hour, and hour becomes the remainder within the day.
            minute -= 60 * hour
            val day = hour / 24
            hour -= 24 * day
            hourStr = "$hour"
            minuteStr = "$minute"
            dayStr = "$day"
            // Hour is the remainder within the day, e.g. 26h gives "1d2h" and 24h gives "1d".
            // 90 minutes gives "1h30m", 60 minutes gives "1h", 59 seconds
            // gives "0m".
            val time: String = if (day > 0) {
                // Once days are shown, minutes are dropped, so the 93,780,000 ms example gives
                // "1d2h" and not "1d2h3m".
                if (hour > 0) {
                    "${dayStr}d${hourStr}h"
                } else {
                    "${dayStr}d"
                }
            } else {
                if (hour > 0) {
                    if(minute > 0 ){
                        "${hourStr}h${minuteStr}m"
                    }else {
                        "${hourStr}h"
                    }
                } else {
                    "${minuteStr}m"
                }
            }
            return time
        }
}
