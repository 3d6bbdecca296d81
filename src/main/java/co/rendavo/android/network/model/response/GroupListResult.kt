/*
 * Generic Gson model for one page of channels; Gson needs the full generic type to build the right
 * GroupBean subclass.
 */
package co.rendavo.android.network.model.response

import com.google.gson.annotations.SerializedName

class GroupListResult<T : GroupBean> {
    @SerializedName("has_more")
    var hasMore: Boolean = false

    @SerializedName("last_id")
    var lastId: Long = 0

    /**
     * Defaults to an empty list, not null.
     */
    @SerializedName("channels")
    var channels: List<T> = ArrayList()
}
