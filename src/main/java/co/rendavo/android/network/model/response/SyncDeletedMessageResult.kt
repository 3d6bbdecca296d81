/*
 * One page of deleted-message sync, with the version to resume from and whether more pages follow.
 */
package co.rendavo.android.network.model.response

import com.google.gson.annotations.SerializedName

class SyncDeletedMessageResult {
    @SerializedName(value = "last_sync_version")
    var lastSyncVersion: Long = 0

    @SerializedName(value = "has_more")
    var hasMore: Boolean = false
    /**
     * Stays an empty list when the key is absent.
     */
    @SerializedName(value = "channel_deleted_msg_list")
    var deletedMessages: List<DeletedMessageBean> = ArrayList()
}
