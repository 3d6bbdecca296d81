/*
 * Gson-mapped pair of strings for one prayer: its time text and its type name, either of which may
 * be null.
 */
package com.lanrozo.prayer.prayertime.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class PrayerTimeItemResponse:Serializable {
    @SerializedName("prayerTime")
    var prayerTime:String? = null

    @SerializedName("prayerType")
    var prayerType:String? = null

    override fun toString(): String {
        return "PrayerTimeItemResponse(prayerTime=$prayerTime, prayerType=$prayerType)"
    }
}
