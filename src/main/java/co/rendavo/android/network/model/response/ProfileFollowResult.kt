/*
 * Holds one page of a follow list parsed from JSON: the entries under "data", plus the has_more
 * flag and offset that arrive with them.
 */
package co.rendavo.android.network.model.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class ProfileFollowResult : Serializable {
    @SerializedName("data")
    var cardList: List<ProfileFollowBean>? = null

    @SerializedName("has_more")
    var hasMore: Boolean = false

    @SerializedName("offset")
    var offset: Long = 0

    companion object {
        private const val serialVersionUID = 7809995345020224342L
    }
}
