/*
 * One page of profile cards, with offset and hasMore for paging; cardList may be null.
 */
package co.rendavo.android.network.model.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class ProfileClassifyResult : Serializable {

    companion object {
        /**
         * A fixed serialVersionUID keeps serialized instances readable across builds.
         */
        private const val serialVersionUID = 7809995345020224342L
    }

    @SerializedName("offset")
    var offset = 0L

    @SerializedName("has_more")
    var hasMore = false

    @SerializedName("card_list")
    var cardList: List<CardItemData>? = null
}
