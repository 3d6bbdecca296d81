/*
 * One page of channel sync, with channels of any GroupBean subtype and has_more to signal further
 * pages.
 */
package co.rendavo.android.network.model.response

import com.google.gson.annotations.SerializedName

class SyncConversationResult<T: GroupBean> {
    /**
     * The Kotlin name lastId holds the key last_sync_version.
     */
    @SerializedName(value = "last_sync_version")
    var lastId: Long = 0
    @SerializedName(value = "has_more")
    var hasMore: Boolean = false
    @SerializedName(value = "channels")
    var channels: List<T> = ArrayList()
}
