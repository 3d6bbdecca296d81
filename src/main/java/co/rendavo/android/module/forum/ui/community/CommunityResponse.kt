/*
 * Wraps the community list read from the channel_list key, which is empty by default.
 */
package co.rendavo.android.module.forum.ui.community

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

class CommunityResponse : Serializable {
    @SerializedName("channel_list")
    var mCommunityList: List<CommunityModel> = ArrayList()
}
