/*
 * Carries one schedule entry's id, timestamp and times text, mapped from JSON keys through Gson
 * annotations.
 */
package co.rendavo.android.module.prayertime.data.model

import com.google.gson.annotations.SerializedName

data class PrayerTimeScheduleBean(
    @SerializedName("id") val id: String = "",
    @SerializedName("timestamp") val timestamp: Long = 0,
    @SerializedName("timestext") val timesText: String = ""
)
