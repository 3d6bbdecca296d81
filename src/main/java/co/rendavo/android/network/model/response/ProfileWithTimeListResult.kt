package co.rendavo.android.network.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A page of the users who liked a card (api-server/homepage/cards/likedusers), each with the time
 * of the like; the same answer LikeListResult reads, kept as ProfileWithTimeBean. The list starts
 * empty, so an answer without profile_list gives an empty page.
 */
class ProfileWithTimeListResult : Serializable {
    @SerializedName("has_more")
    var hasMore: Boolean = false

    @SerializedName("offset")
    var offset: Int = 0

    /** How many users like the card in all (the card's like count). */
    @SerializedName("total_count")
    var totalCount: Int = 0

    @SerializedName("profile_list")
    val likeUserList = arrayListOf<ProfileWithTimeBean>()

    companion object {
        private const val serialVersionUID = 1L
    }
}
