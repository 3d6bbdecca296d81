/*
 * Identifies one chat message by its channel sid and message sid.
 */
package co.rendavo.android.network.model.body

import com.google.gson.annotations.SerializedName

data class ChatMessageThumpUpParams(
    @SerializedName("chan_sid")
    val channelSid: String,
    @SerializedName("msg_sid")
    val messageSid: String
)
