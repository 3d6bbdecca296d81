/*
 * Pre-join setting body: a channel sid and an integer mute value.
 */
package co.rendavo.android.network.model.body

import com.google.gson.annotations.SerializedName

data class ChannelPrejoinSettingParams(
    @SerializedName("chan_sid")
    val channelSid: String,
    @SerializedName("mute")
    val mute: Int
)
