/*
 * Gson model for a page of home recommendation cards, serializable as a whole.
 */
package co.rendavo.android.network.model.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class HomePageRecommendResult : Serializable {

    @SerializedName("card_list")
    var cardList: List<CardItemData>? = null

    @SerializedName("has_more")
    var hasMore: Boolean = false

    @SerializedName("offset")
    var offset: Long = 0

    companion object {
        /**
         * Pins the serialized form's version for Java serialization.
         */
        private const val serialVersionUID = 7809995345020224342L
    }
}
