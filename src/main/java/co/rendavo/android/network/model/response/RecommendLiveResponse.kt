/*
 * One page of recommended live entries. It carries the offset, limit and has_more paging fields.
 * Every field is nullable, so a missing key leaves null.
 */
package co.rendavo.android.network.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RecommendLiveResponse(
        @SerializedName("has_more")
        val has_more: Boolean?,
        @SerializedName("limit")
        val limit: Int?,
        @SerializedName("live_list")
        val live_list: List<Live>?,
        @SerializedName("offset")
        val offset: Int?
) : Serializable
