/*
 * Holds one row for the like tab, built by MessageCenterItemDataConvert from a raw item.
 */
package co.lanrozo.module.messagecenter.repo.entity

import co.rendavo.android.module.forum.data.CardCommentModel
import co.rendavo.android.util.StringUtils

/**
 * formattedTime is declared in the body, not the constructor, so it is recomputed on each read and
 * left out of equals, hashCode, copy and toString.
 */
data class MessageCenterLikeEntity(var name: String? = null, var content: String,
                                   var createTime: Long, var headerIcon: String, var cover: String? = null,
                                   var postId: String, var commentData: CardCommentModel? = null,
                                   var showUserId: String?, var userIdentity: Long) {
    /**
     * createTime 格式化后的时间
     */
    val formattedTime : String get() = StringUtils.formatTimeStatus(createTime)
}
