package co.lanrozo.module.live.stream.data.entity.msg

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 后端发送过来的关闭直播数据格式
 */
class LiveCloseMsg(
    @SerializedName("streamName") val streamName: String,
    @SerializedName("content") val content: String
) : Serializable
