/*
 * Serializable body naming the user and the post, sent as user_id and post_id.
 */
package co.rendavo.android.network.model.body

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ArticleDeletePrams(
    @SerializedName("user_id")
    val userId: String,
    @SerializedName("post_id")
    val postId: String
) : Serializable
