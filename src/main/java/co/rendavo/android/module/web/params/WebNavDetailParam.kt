/*
 * Holds arguments parsed by Gson from the JSON keys post_id, type, from, recommend_id and content;
 * any key missing from the JSON leaves its field null.
 */
package co.rendavo.android.module.web.params

import co.rendavo.android.network.model.response.CardItemData
import com.google.gson.annotations.SerializedName

data class WebNavDetailParam(
    @SerializedName("post_id")
    val cardId: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("from")
    val from: String?,
    @SerializedName("recommend_id")
    val recommendId: String?,
    @SerializedName("content")
    val content: CardItemData?
)
