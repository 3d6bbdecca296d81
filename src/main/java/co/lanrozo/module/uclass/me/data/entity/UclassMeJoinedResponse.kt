/*
 * A page of joined cards with the has_more flag and offset, both kept in the same types as the
 * repo's request arguments.
 */
package co.lanrozo.module.uclass.me.data.entity

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class UclassMeJoinedResponse(
    @SerializedName("uclass_card_list") val cardList: List<UclassMeJoinedCard>,
    @SerializedName("has_more") val hasMore: Boolean,
    @SerializedName("offset") val offset: Long
) : Serializable
