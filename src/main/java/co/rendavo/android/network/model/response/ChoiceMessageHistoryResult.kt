/*
 * One page of message history from the chan_msg_client key, returned with lastID and hasMore; list
 * is nullable and has no default.
 */
package co.rendavo.android.network.model.response

import com.google.gson.annotations.SerializedName

data class ChoiceMessageHistoryResult(@SerializedName("last_id") val lastID: Long = 0L,
                                      @SerializedName("has_more") val hasMore: Boolean = false,
                                      @SerializedName("chan_msg_client") val list: List<ServerMessageBean>?)
