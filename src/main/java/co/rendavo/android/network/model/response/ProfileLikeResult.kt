/*
 * Holds one page of liked cards read from JSON under card_list, with the has_more flag and offset
 * sent alongside.
 */
package co.rendavo.android.network.model.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class ProfileLikeResult : Serializable {
    @SerializedName("has_more")
    var hasMore: Boolean = false

    @SerializedName("offset")
    var offset: Long = 0

    @SerializedName("card_list")
    var cardList: List<CardItemData>? = null

    companion object {
        private const val serialVersionUID = 7866695345020224342L
    }

}
