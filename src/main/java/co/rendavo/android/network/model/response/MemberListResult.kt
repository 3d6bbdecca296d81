/*
 * Holds one page of channel members, with lastId as the paging cursor and hasMore as the end flag.
 */
package co.rendavo.android.network.model.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class MemberListResult(

    /**
     * 分页需要
     */
    @SerializedName("last_id")
    val lastId: Long,
    @SerializedName("has_more") val hasMore: Boolean,
    @SerializedName("members") val members: MutableList<MemberInfo>
) : Serializable
