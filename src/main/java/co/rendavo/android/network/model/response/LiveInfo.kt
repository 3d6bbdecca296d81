/*
 * Serializable Gson record of one live item's cover, theme, group id, stream and replay URLs,
 * start time and counts.
 */
package co.rendavo.android.network.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every property is nullable, so a key missing from the JSON stays null; start_time is read as a
 * Double, keeping fractional values.
 */
data class LiveInfo(@SerializedName("cover_image")
                val cover_image: String?,
               @SerializedName("im_group_id")
                val im_group_id: String?,
               @SerializedName("live_id")
                val live_id: Int?,
               @SerializedName("live_theme")
                val live_theme: String?,
               @SerializedName("member_count")
                val member_count: Int?,
               @SerializedName("start_time")
                val start_time: Double?,
               @SerializedName("stream_url")
                val stream_url: String?,
               @SerializedName("replay_url")
                val replay_url: String?,
               @SerializedName("view_count")
                val view_count: Int?) : Serializable
