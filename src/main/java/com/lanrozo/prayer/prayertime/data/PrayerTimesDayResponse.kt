/*
 * One day's Gson entry: its date string and its prayer items. map2TimeItemList converts those
 * items into TimeItem objects built from each item's time and type strings.
 */
package com.lanrozo.prayer.prayertime.data

import com.google.gson.annotations.SerializedName
import com.lanrozo.prayer.database.TimeItem
import java.io.Serializable

class PrayerTimesDayResponse:Serializable {
    @SerializedName("date")
    var date:String? = null

    @SerializedName("prayer_time_list")
    var timeListResponse:List<PrayerTimeItemResponse>? = null

    fun map2TimeItemList():List<TimeItem>?{
        // A null list gives null rather than an empty list. An empty list gives an empty result,
        // and item order is kept.
        return timeListResponse?.let {
            val timeItemList = mutableListOf<TimeItem>()
            it.forEach {
                timeItemList.add(TimeItem(it.prayerTime,it.prayerType))
            }
            timeItemList
        }
    }
    override fun toString(): String {
        return "PrayerTimesDayResponse(date=$date, timeListResponse=$timeListResponse)"
    }
}
