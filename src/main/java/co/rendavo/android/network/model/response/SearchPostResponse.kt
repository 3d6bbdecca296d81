/*
 * One page of post search results. The "offset" field maps to lastId. The list starts empty and
 * hasMore starts false when they are absent.
 */
package co.rendavo.android.network.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class SearchPostResponse : Serializable {
    @SerializedName("card_list")
    var searchPostList: List<CardItemData> = ArrayList()
    @SerializedName("offset")
    var lastId: Long = 0
    @SerializedName("has_more")
    var hasMore: Boolean = false
}
