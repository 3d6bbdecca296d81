/*
 * Gson-mapped page of post cards, where offset is the cursor for the next request and hasMore says
 * whether another page exists.
 */
package co.lanrozo.module.uclass.post.data.entity

import co.rendavo.android.network.model.response.CardItemData

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class UclassPostResponse(
    @SerializedName("card_list") val cardItems: List<CardItemData>,
    @SerializedName("offset") val offset: Long,
    @SerializedName("has_more") val hasMore: Boolean
) : Serializable
