/*
 * Request body that names a live stream by its required string id; stream_name and live_platform
 * are optional and default to null.
 */
package co.lanrozo.module.live.stream.data.entity.api

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class LiveStreamRequest(
        @SerializedName("id")
        var id: String,
        @SerializedName("stream_name")
        var streamName: String? = null, // 直播名称
        @SerializedName("live_platform")
        var livePlatform: String? = null
) : Serializable
