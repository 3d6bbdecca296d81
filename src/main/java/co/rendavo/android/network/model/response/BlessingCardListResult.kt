/*
 * Gson maps one page of cards from a response, with a has_more flag and a numeric offset.
 */
package co.rendavo.android.network.model.response

import com.google.gson.annotations.SerializedName

data class BlessingCardListResult(
    @SerializedName("has_more")
    val has_more: Boolean,
    @SerializedName("list")
    val list: MutableList<Card> = mutableListOf(),
    @SerializedName("offset")
    val offset: Double
)
