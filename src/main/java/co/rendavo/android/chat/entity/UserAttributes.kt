/*
 * Gson-mapped user attributes; a missing last_sync_time reads as 0.
 */
package co.rendavo.android.chat.entity

import com.google.gson.annotations.SerializedName

data class UserAttributes(
    @SerializedName("last_sync_time")
    val joinedChannelLastSyncTime: Long = 0L
)
