/*
 * Holds one official text message with an optional link, formatting its createTime for display
 * through StringUtils.
 */
package co.lanrozo.module.messagecenter.repo.entity

import co.rendavo.android.util.StringUtils

data class MessageOfficialTextLinkEntity(
    val avatar: String,
    val text: String,
    val link: String?,
    var createTime: Long,
    var msgType: String
) {
    fun getFormattedTime(): String {
        return StringUtils.formatTimeStatus(createTime)
    }
}
