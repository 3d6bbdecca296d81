/*
 * Names a channel by csid, sent as chan_sid, with optional mute and stick values; stick goes out
 * under stick_time, and both default to null so either can be set alone.
 */
package co.rendavo.android.network.model.body

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class GroupSettingParams(
    @SerializedName("chan_sid")
    val csid: String,
    @SerializedName("mute")
    val mute: Int? = null,

    @SerializedName("stick_time")
    val stick: Int? = null
) : Serializable {
    override fun toString(): String {
        return "GroupSettingParams(csid=$csid, mute=$mute, stick=$stick)"
    }
}
