/*
 * Serializable result with a has_more flag and a list read from the mylikes_id_list key.
 */
package co.rendavo.android.network.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class LikesIdListResult : Serializable {
    @SerializedName("has_more")
    var isHasMore = false

    @SerializedName("mylikes_id_list")
    var likesIdList: List<LikesIdListBean>? = null

    companion object {
        /**
         * Pinned so Java serialization does not derive one itself.
         */
        private const val serialVersionUID = 390120114667437211L
    }

}
