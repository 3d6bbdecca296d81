/*
 * One follow event in the message center, with the follower's ids, icon, content and optional
 * FollowData flags.
 */
package co.lanrozo.module.messagecenter.repo.entity

import co.rendavo.android.util.StringUtils

data class MessageCenterFollowEntity(
    var name: String? = null,
    var iconHead: String,
    var userId: String,
    var showUserId: String? = null,
    var followData: FollowData? = null,
    var createTime: Long,
    var content: String,
    var userIdentity: Long
) {
    /**
     * This getter has no backing field, so the time is reformatted from createTime on every read.
     */
    val formattedTime: String
        get(): String {
            return StringUtils.formatTimeStatus(createTime)
        }
}
