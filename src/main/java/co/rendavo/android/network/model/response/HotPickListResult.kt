/*
 * Gson model for one page of hot-pick messages; chanMsgClient is nullable, and a missing last_id
 * or has_more reads as 0 or false.
 */
package co.rendavo.android.network.model.response

import com.google.gson.annotations.SerializedName

data class HotPickListResult(
        @SerializedName("last_id")
        val lastId: Long,
        @SerializedName("has_more")
        val hasMore: Boolean,
        @SerializedName("chan_msg_client")
        val chanMsgClient: List<ServerMessageBean>?)
