/*
 * Gson-mapped recommended posts, read from the "recom_post_list" field into cards.
 */
package co.rendavo.android.network.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class RecommendResult : Serializable {
    @SerializedName("recom_post_list")
    var cards: List<CardItemData>? = null
}
