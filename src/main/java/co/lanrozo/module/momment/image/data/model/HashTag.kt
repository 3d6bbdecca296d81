/*
 * Gson model of one hashtag whose name and post count arrive as strings; formatPostNumbers hands
 * the raw count to StringUtils.formatLikeOrCommentCount for display.
 */
package co.lanrozo.module.momment.image.data.model

import co.rendavo.android.util.StringUtils
import com.google.gson.annotations.SerializedName

data class HashTag(
    @SerializedName("tag_name")
    var tagName: String? = "",

    @SerializedName("tag_post_number")
    var tagPostNumber: String? = ""
) {

    fun formatPostNumbers(): String {
        return StringUtils.formatLikeOrCommentCount(tagPostNumber, "")
    }
}
