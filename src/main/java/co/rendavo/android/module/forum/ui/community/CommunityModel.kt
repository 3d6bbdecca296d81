/*
 * Holds one community parsed by Gson from its JSON keys, plus a local isSelected flag that the
 * adapter sets.
 */
package co.rendavo.android.module.forum.ui.community

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CommunityModel(

        @SerializedName("channel_id")
        var mId: Int = 0,

        @SerializedName("icon_url")
        var mIconUrl: String? = null,

        @SerializedName("name")
        var mName: String? = null,

        @SerializedName("user_can_add")
        var mIsAllowUGC: Boolean = false
) : Serializable {

    /**
     * Declared outside the constructor, so it is not part of the data class's equals, hashCode or
     * copy.
     */
    var isSelected = false

    // Initials of the first two words, upper-cased
    fun shortName(): String {
        // For example, "big  data club" gives "BD", because the empty piece between the two spaces
        // is filtered out; a null name gives "".
        return mName?.split(" ")?.filter { it.isNotEmpty() }?.foldIndexed(mutableListOf<Char>()) { i, l, s ->
            if (i <= 1) l.add(s.first())
            l
        }?.joinToString(separator = "")?.toUpperCase() ?: ""
    }


}
