/*
 * Gson-mapped check-in prayer record; all six fields, including the counts, the day streak and the
 * check-in flag, arrive as strings under snake_case JSON keys, and the class implements
 * Serializable.
 */
package co.lanrozo.module.exprayer.data.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class CheckInPrayerEx(
    @SerializedName("checkin_status")
    val checkinStatus: String,
    @SerializedName("coin_value")
    val coinValue: String,
    @SerializedName("consecutive_checkin_days")
    val consecutiveCheckinDays: String,
    @SerializedName("has_checkin")
    val hasCheckin: String,
    @SerializedName("pray_type")
    val prayType: String,
    @SerializedName("pray_type_count")
    val prayTypeCount: String
) : Serializable {
   /**
    * Lists all six fields by name, in declaration order, printing each raw string value.
    */
   override fun toString(): String {
      return "CheckInPrayerEx(checkinStatus=$checkinStatus, coinValue=$coinValue, consecutiveCheckinDays=$consecutiveCheckinDays, hasCheckin=$hasCheckin, prayType=$prayType, prayTypeCount=$prayTypeCount)"
    }
}
