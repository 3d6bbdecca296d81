/*
 * Gson-mapped reply to adding a comment: the new comment plus counts, where the constructor
 * defaults answerCount to -1 and directChildrenCount to 0.
 */
package co.rendavo.android.module.forum.data

import com.google.gson.annotations.SerializedName

data class AddCommentResponse(
        @SerializedName("comment") var commentModel: CommentModel,
        @SerializedName("post_cmt_count") var postCmtCount: Int,
        @SerializedName("direct_cmt_count") var answerCount: Int = -1,
        @SerializedName("direct_children_count") var directChildrenCount: Int = 0
)
