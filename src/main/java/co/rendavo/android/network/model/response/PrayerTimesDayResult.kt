/*
 * Holds one date's prayer times and converts them into database TimeItem rows.
 */
package co.rendavo.android.network.model.response

import co.rendavo.android.storage.db.entity.TimeItem

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class PrayerTimesDayResult : Serializable {
    /**
     * 对应日的日期
     */
    @SerializedName("date")
    var date: String? = null
    /**
     * 一天的时间块
     */
    @SerializedName("prayer_time_list")
    var timeList: List<PrayerTimeItem>? = null

    /**
     * Returns null when timeList is null; otherwise builds a new list with one TimeItem per item,
     * in the same order, passing the time before the type.
     */
    fun map2TimeItemList() = timeList?.run {
        mutableListOf<TimeItem>().also {
            this.forEach { item -> it.add(TimeItem(item.prayerTime, item.prayerType)) }
        }
    }
}
