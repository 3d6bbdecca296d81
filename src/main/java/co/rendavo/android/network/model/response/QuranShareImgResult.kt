/*
 * One Gson-mapped page of share images with the offset and has_more paging fields. Offset stays 0
 * unless the JSON sets it.
 */
package co.rendavo.android.network.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class QuranShareImgResult : Serializable {
    @SerializedName("list")
    var list: List<QuranShareImgBean>? = null
    @SerializedName("offset")
    var offset: Long? = 0
    @SerializedName("has_more")
    var hasMore: Boolean? = null
}
