/*
 * Classifies a target by commentId and rootId: with no commentId it is neither comment nor reply,
 * and rootId empty or "0" marks a comment.
 */
package co.rendavo.android.module.forum.data

import java.io.Serializable

data class TopCommentModel(
    var rootId: String?,
    var commentId: String?
):Serializable{
    /**
     * 评论者 commentId不为空 rootId为0
     */
    fun isComment() : Boolean{
        return if (commentId.isNullOrEmpty()){
            false
        }else{
            // For example, commentId "5" with rootId null or "0" is a comment, while rootId "12"
            // makes it a reply.
            rootId.isNullOrEmpty() || rootId.equals("0")
        }
    }

    /**
     * 回复者 commentId不为空 rootId不为0
     */
    fun isReply() : Boolean{
        return if (commentId.isNullOrEmpty()){
            false
        }else{
            !rootId.isNullOrEmpty() && !rootId.equals("0")
        }
    }

    /**
     * 只限制评论和回复的弹框 点赞或者取消点赞不显示弹框
     */
    fun showCommentOrReplyDialog(): Boolean{
        return !commentId.isNullOrEmpty()
    }
}
