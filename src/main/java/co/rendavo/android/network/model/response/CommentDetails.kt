/*
 * A Serializable wrapper for a single CommentModel under the comment key, null until Gson fills
 * it.
 */
package co.rendavo.android.network.model.response

import co.rendavo.android.module.forum.data.CommentModel

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class CommentDetails : Serializable {
    @SerializedName("comment")
    var comment: CommentModel? = null
}
