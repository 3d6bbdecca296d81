/*
 * Holds one row for the QA interactive tab, built by MessageCenterItemDataConvert, which also
 * passes msgType through here.
 */
package co.lanrozo.module.messagecenter.repo.entity

import co.rendavo.android.util.StringUtils

/**
 * formattedTime sits in the body rather than the constructor, so each read formats the current
 * createTime. It is also left out of equals, hashCode, copy and toString, unlike the nine
 * constructor properties.
 */
data class MessageCenterQaInteractiveEntity(var name: String? = null,
                                            var content: String,
                                            var createTime: Long,
                                            var headerIcon: String,
                                            var msgType: String,
                                            var cover: String? = null,
                                            var postId: String,
                                            var showUserId: String?, var userIdentity: Long) {
    /**
     * createTime 格式化后的时间
     */
    val formattedTime: String get() = StringUtils.formatTimeStatus(createTime)
}
