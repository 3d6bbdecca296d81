/*
 * Describes one page of cards: an offset for the next request, the cards, a has-more flag, a
 * refresh flag, ad slot positions and extra metadata.
 */
package co.rendavo.android.network.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class CardListResult : Serializable {

    @SerializedName("offset") var offset: Long = 0

    @SerializedName("card_list")
    var cardList: List<CardItemData>? = null
    /**
     * timestamp, countryTag and location have no SerializedName, so Gson matches them by their
     * property names.
     */
    var timestamp: Long = 0
    @SerializedName("hp_refreshed")
    var isRefreshed = false
    var countryTag: String? = null
    var location: String? = null
    @SerializedName("has_more")
    var isHasMore = false
    @SerializedName("adver_position_list")
    var adsPositions: List<Int>? = null

    override fun toString(): String {
        // Prints offset under the label lastId and includes only offset, cards, timestamp and
        // location.
        return "CardListResult{" +
                ", lastId=" + offset +
                ", cardList=" + cardList +
                ", timestamp=" + timestamp +
                ", location='" + location + '\''.toString() +
                '}'.toString()
    }

    companion object {
        /**
         * Fixes the Java serialization version number for this class.
         */
        private const val serialVersionUID = -2995612824146255452L
    }
}
