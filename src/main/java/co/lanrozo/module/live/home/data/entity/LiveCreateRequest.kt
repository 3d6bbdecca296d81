package co.lanrozo.module.live.home.data.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** Request body of creating a live room (api-server/live/create): its title, the app's id for it and its description. */
class LiveCreateRequest(
    @SerializedName("name") val _name: String,
    @SerializedName("id") val _id: String,
    @SerializedName("desc") val _desc: String?
) : Serializable
