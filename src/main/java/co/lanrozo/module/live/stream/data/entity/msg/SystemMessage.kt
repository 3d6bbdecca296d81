package co.lanrozo.module.live.stream.data.entity.msg

import com.google.gson.annotations.SerializedName
import java.io.Serializable

//禁言消息
class SystemMessage(
    @SerializedName("executorName") val executorName: String?,
    @SerializedName("executorId") val executorId: String?,
    @SerializedName("targetUserName") val targetUserName: String?,
    @SerializedName("targetUserId") val targetUserId: String?,
) : Serializable
