/*
 * Holds one Q&A message-center entry: sender name, text, timestamp, header icon, optional cover,
 * post id and user identity.
 */
package co.lanrozo.module.messagecenter.repo.entity

import co.rendavo.android.util.StringUtils

data class MessageCenterQaRequestEntity(
    var name: String? = null,
    var content: String,
    var createTime: Long,
    var headerIcon: String,
    var cover: String? = null,
    var postId: String,
    var showUserId: String?,
    var userIdentity: Long
){
    /**
     * Delegates wholly to StringUtils, so createTime must use the time unit that helper expects.
     */
    fun getFormattedTime(): String {
        return StringUtils.formatTimeStatus(createTime)
    }
}
