/*
 * Names a channel and a user under chan_sid and user_id; both default to empty strings, so it can
 * be built with no arguments.
 */
package co.rendavo.android.network.model.body

import com.google.gson.annotations.SerializedName

data class MemberOperationParams(
    @SerializedName("chan_sid")
    val chanSid: String = "",
    @SerializedName("user_id")
    val userId: String = ""
) {

    override fun toString(): String {
        return "MemberOperationParams(chanSid=$chanSid, userId=$userId)"
    }
}
