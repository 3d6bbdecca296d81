/*
 * Client-side message extras: optional video info and a send timestamp that stays 0 when absent.
 */
package co.rendavo.android.chat.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ClientData() : Serializable {
    @SerializedName("video_info")
    var videoInfo: YoutubeBean? = null
    @SerializedName("send_ts")
    var sendTimestamp: Long = 0
}
