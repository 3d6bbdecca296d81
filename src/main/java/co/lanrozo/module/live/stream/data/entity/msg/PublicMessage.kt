package co.lanrozo.module.live.stream.data.entity.msg

import com.google.gson.annotations.SerializedName
import java.io.Serializable

//公屏消息 注意 @SerializedName 请根据实体类中的变量来写
class PublicMessage(
    @SerializedName("userName") val userName: String,
    @SerializedName("content") val content: String
) : Serializable
