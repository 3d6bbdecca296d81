/*
 * Gson-mapped list of recommended channels, read from the "channels" field.
 */
package co.rendavo.android.network.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class RecommendChannelsResult : Serializable {
    @SerializedName("channels")
    var channels: List<GroupBean>? = null
}
