/*
 * Holds a page of friends from JSON; the list starts empty, so an absent friend_list key yields an
 * empty list, not null.
 */
package co.rendavo.android.network.model.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class ProfileListBean : Serializable {
    @SerializedName("has_more")
    var hasMore: Boolean = false

    @SerializedName("friend_list")
    val profileList = arrayListOf<ProfileBean>()

    companion object {
        private const val serialVersionUID = 1791816288087780323L
    }

}
