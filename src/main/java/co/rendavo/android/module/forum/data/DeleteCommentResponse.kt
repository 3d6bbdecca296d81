package co.rendavo.android.module.forum.data

import com.google.gson.annotations.SerializedName

/**
 * 删除评论回复
 */
data class DeleteCommentResponse(
        @SerializedName("post_cmt_count")
        val postCmtCount: Int = 0,
        @SerializedName("direct_cmt_count")
        var answerCount: Int = -1
)
