/*
 * Gson model of one page of card data, with a has_more flag and an offset value. Its helper hands
 * cards to ItemBinderDataConverter to build the home list items.
 */
package co.lanrozo.module.homepage.follow.data.model

import co.rendavo.android.network.model.response.CardItemData
import co.lanrozo.module.homepage.repo.dataConverter.ItemBinderDataConverter
import com.google.gson.annotations.SerializedName

data class FollowPostResponse(
    @SerializedName("has_more")
    val hasMore: Boolean,

    @SerializedName("offset")
    val offset: Long,

    @SerializedName("card_list")
    var cardList: List<CardItemData>
) {
    /**
     * Converts only the list argument and ignores this object's own cardList, so callers choose
     * which cards to convert.
     */
    fun buildHomeDataList(list: List<CardItemData>?, currentUserId: String): List<Any> = ItemBinderDataConverter.convertCardItemToHomeEntity(list, currentUserId)
}
