/*
 * Describes one live stream as Gson reads it from JSON: app and stream names, title, push URL,
 * RTMP, FLV and HLS play URLs, status, and the ctime and mtime values.
 */
package co.lanrozo.module.live.home.data.entity

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Every property is nullable with an empty or zero default, so readers still have to handle an
 * explicit JSON null.
 */
class LiveDetailEntity(
    @SerializedName("appName")
    var appName: String? = "",
    @SerializedName("streamName")
    var streamName: String? = "",
    @SerializedName("title")
    var title: String? = "",
    @SerializedName("pushUrl")
    var pushUrl: String? = "",
    @SerializedName("playRtmpUrl")
    var playRtmpUrl: String? = "",
    @SerializedName("playFlvUrl")
    var playFlvUrl: String? = "",
    @SerializedName("playHlsUrl")
    var playHlsUrl: String? = "",
    @SerializedName("liveStatus")
    var liveStatus: String? = "",
    @SerializedName("ctime")
    var cTime: Long? = 0L,
    @SerializedName("mtime")
    var mTime: Long? = 0L
) : Serializable
