/*
 * Has the same fields as MessageCenterATEntity, but is a plain class, so equals and hashCode
 * compare instances by identity, not by field values.
 */
package co.lanrozo.module.messagecenter.repo.entity

import co.rendavo.android.module.forum.data.CardCommentModel
import co.rendavo.android.util.StringUtils

class MessageCenterCommentsEntity(
    var name: String? = null,
    var createTime: Long,
    var headerIcon: String,
    var cover: String? = null,
    var commentData: CardCommentModel? = null,
    var postId: String,
    var showUserId: String?,
    var postType: String?,
    var userIdentity: Long
) {
    /**
     * This getter has no backing field, so the time is formatted again on every read.
     */
    val formattedTime: String
        get() = StringUtils.formatTimeStatus(createTime)

    /**
     * Returns true only for the exact value "answer"; a null postType gives false.
     */
    fun isAnswerComment() : Boolean {
        return this.postType == "answer"
    }
}
