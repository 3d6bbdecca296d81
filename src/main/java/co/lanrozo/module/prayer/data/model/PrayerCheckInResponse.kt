/*
 * Check-in result for one date, mapped by Gson: a CheckInPrayer entry per prayer type plus a
 * day-level flag.
 */
package co.lanrozo.module.prayer.data.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class PrayerCheckInResponse(
    @SerializedName("checkin_date")
    val checkInDate: String, //  签到的日期

    @SerializedName("checkin_list")
    val checkInList: List<CheckInPrayer>,

    @SerializedName("has_checkin")
    var hasCheckIn: Int = 0
): Serializable
