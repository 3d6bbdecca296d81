/*
 * Declares data-holding classes nested in the Forum interface, each implementing
 * java.io.Serializable and carrying only its constructor values, such as comment models, card ids,
 * card types and counts; they define no behaviour of their own.
 */
package co.rendavo.android.event

import co.rendavo.android.module.forum.data.AnswerModel
import co.rendavo.android.module.forum.data.CommentModel
import co.rendavo.android.module.notify.data.NotifyInfoEntity
import co.rendavo.android.network.model.response.CardItemData
import co.lanrozo.module.prayer.data.model.CheckInPrayer
import java.io.Serializable

interface Forum {
    /**
     * Java serialization of an instance succeeds only if the held CommentModel is itself
     * serializable, and the same holds for every field type in this interface.
     */
    class CommentPosted(var model: CommentModel) : Serializable
    class CommentPostedWithCardId(var model: CommentModel, var postId: String) : Serializable
    /**
     * Fields declared var can be reassigned after construction, unlike the val fields of classes
     * such as CommentDeleted.
     */
    class ReplyCommentWithCommentId(var model: CommentModel, var postId: String, var commentId: Long)
        : Serializable

    class NotificationChanged(val notificaiton: NotifyInfoEntity) : Serializable

    class CommentDeleted(val commentId: Long) : Serializable
    class CommentLikeStateToggled(val commentId: Long, val liked: Boolean) : Serializable
    class PostCreatedEvent(val cardItemData : CardItemData) : Serializable
    class MomentCreate(var position: Int) : Serializable
    class DeleteQuestionEvent(var mCardId: String, var mCardType: Int) : Serializable
    class DeletePostEvent(var mCardId: String, var mCardType: Int) : Serializable
    /**
     * totalAnswerCount falls back to -1 when omitted, e.g. CommentCountChanged(1, "a", 5) holds
     * totalCount 5 and totalAnswerCount -1.
     */
    class CommentCountChanged(val cardType: Int, val cardId: String, val totalCount: Int, val totalAnswerCount: Int = -1) : Serializable
    class AnswerCountChanged(var cardType: Int, val cardId: String, val answerCount: Int) : Serializable
    class AnswerPostChanged(val answerMode: AnswerModel,
                            val questionId: String) : Serializable
    class AnswerWebPostChanged(val pos: Int) : Serializable
    class DeleteAnswerEvent(var questionId: String) : Serializable
    /**
     * Carries no fields, so only its type conveys anything.
     */
    class FinishVideo() : Serializable

    class PrayerCheckInSuccess(val response: CheckInPrayer) : Serializable


}
