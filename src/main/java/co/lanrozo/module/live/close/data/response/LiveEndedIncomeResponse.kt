/*
 * Gson model for one page of income records. It has the same offset, last_id and has_more paging
 * markers as the fans page, and any field may be null.
 */
package co.lanrozo.module.live.close.data.response

import co.lanrozo.module.live.close.data.entity.LiveEndedIncomeEntity

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class LiveEndedIncomeResponse (
    @SerializedName("offset")
    val offset: Int?,

    @SerializedName("last_id")
    val lastId: Int?,

    @SerializedName("has_more")
    val hasMore: Boolean?,

    @SerializedName("list")
    val list : List<LiveEndedIncomeEntity>?
) : Serializable
