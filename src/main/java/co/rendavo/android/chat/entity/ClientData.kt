package co.rendavo.android.chat.entity

import com.google.gson.annotations.SerializedName

/**
 * Gson fills these fields from the client_data object of the message attributes.
 */
class ClientData() {
    @SerializedName("video_info")
    var videoInfo: YoutubeBean? = null
    @SerializedName("send_ts")
    var sendTimestamp: Long = 0
}
