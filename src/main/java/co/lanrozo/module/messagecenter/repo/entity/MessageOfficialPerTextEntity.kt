/*
 * Holds one official plain-text message with avatar, optional link and type, formatting createTime
 * for display through StringUtils.
 */
package co.lanrozo.module.messagecenter.repo.entity

import co.rendavo.android.util.StringUtils

data class MessageOfficialPerTextEntity(
    val avatar: String,
    val context: String,
    var createTime: Long,
    val link: String?,
    var msgType: String
) {

    fun getFormattedTime(): String{
        return StringUtils.formatTimeStatus(createTime)
    }
}
