/*
 * Check-in state for one prayer type, mapped from JSON keys by Gson and kept Serializable.
 */
package co.lanrozo.module.prayer.data.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class CheckInPrayer(
        @SerializedName("pray_type")
        var prayType: String? = "",
        @SerializedName("consecutive_checkin_days")
        var consecutiveCheckInDays: Int? = 0,   // 连续签到天数
        @SerializedName("has_checkin")
        var hasCheckIn: Int = 0,
        @SerializedName("coin_value")
        var coinValue: Int? = 0,
        @SerializedName("pray_type_count")
        var prayerTypeCount: Int? = 0,
        @SerializedName("checkin_status")
        var checkinStatus: Int? = 0
): Serializable
