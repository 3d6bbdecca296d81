/*
 * One page of message center items read by Gson, with hasMore, list and offset taken from the JSON
 * keys in their SerializedName annotations.
 */
package co.lanrozo.module.messagecenter.repo.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MessageCenterListResult(
        @SerializedName(value = "has_more")
        var hasMore: Boolean,
        @SerializedName(value = "list")
        var list: List<MessageCenterItemData>,
        @SerializedName(value = "offset")
        var offset: Long
) : Serializable
