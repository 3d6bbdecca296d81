package co.rendavo.android.network.model.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Each Int holds the state of one kind of notification; Gson uses the no-argument constructor, so
 * the initializers run and any missing key leaves its field at 0.
 */
class NotificationSettingsBean : Serializable{

    /**
     * 评论通知
     */
    @SerializedName("cmt_noti")
    var commentStatus = 0

    /**
     * 点赞通知
     */
    @SerializedName("like_noti")
    var likeStatus = 0

    /**
     * 评论点赞通知
     */
    @SerializedName("cmt_like_noti")
    var commentLikeStatus = 0

    /**
     * @ 提到我的通知
     */
    @SerializedName("mention_me_noti")
    var mentionStatus = 0

    /**
     * 关注的通知
     */
    @SerializedName("follow_noti")
    var followNotiStatus = 0

    /**
     * Question followed asnwered 运营通知
     */
    @SerializedName("qa_answer_noti")
    var qaAnswerNotiStatus = 0

    /**
     * Question invited to answer 运营通知
     */
    @SerializedName("qa_invite_noti")
    var qaInviteNotiStatus = 0

    /**
     * Question upvoted 运营通知
     */
    @SerializedName("qa_upvote_noti")
    var qaUpvoteNotiStatus = 0

    /**
     * A plain class gets no generated toString, so this one lists all eight fields by hand, and
     * any new field must be added here too.
     */
    override fun toString(): String {
        return "NotificationSettingsBean(commentStatus=$commentStatus, likeStatus=$likeStatus, commentLikeStatus=$commentLikeStatus, mentionStatus=$mentionStatus, followNotiStatus=$followNotiStatus, qaAnswerNotiStatus=$qaAnswerNotiStatus, qaInviteNotiStatus=$qaInviteNotiStatus, qaUpvoteNotiStatus=$qaUpvoteNotiStatus)"
    }
}
