/*
 * Request body pairing a device uuid with a list of durations and a list of duration ids. Every
 * field defaults to empty.
 */
package co.rendavo.android.network.model.body

import com.google.gson.annotations.SerializedName

class SchedulePrayerTimeParams(
    @SerializedName("device_uuid") val deviceUuid: String = "",
    @SerializedName("duration_list") val durationList: List<Long> = listOf(),
    @SerializedName("duration_id_list") val durationIDList: List<String> = listOf()
) {
    /**
     * Written by hand because this is a plain class rather than a data class, and it puts each
     * list on its own line.
     */
    override fun toString(): String {
        return "SchedulePrayerTimeParams(deviceUuid='$deviceUuid',\n durationList=$durationList,\n durationIDList=$durationIDList)"
    }
}
