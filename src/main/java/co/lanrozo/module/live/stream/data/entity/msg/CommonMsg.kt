/*
 * Envelope that pairs a msgType string with an untyped data payload, using the Gson keys msgType
 * and data.
 */
package co.lanrozo.module.live.stream.data.entity.msg

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class CommonMsg(
    @SerializedName("msgType") val msgType: String,
    @SerializedName("data") val data: Any
) : Serializable
