/*
 * Gson maps user_id, liked, likeCount and post_id here; liked is a nullable Int, and likeCount
 * keeps its camelCase key.
 */
package co.rendavo.android.module.web.params

import com.google.gson.annotations.SerializedName

data class LikeParam(
    @SerializedName("user_id")
    val userid: String?,
    @SerializedName("liked")
    val liked: Int?,
    @SerializedName("likeCount")
    val likeCount: Int?,
    @SerializedName("post_id")
    val postId: String?
)
