/*
 * Holds one official message pairing text with an image URL and a required link, formatting
 * createTime through StringUtils.
 */
package co.lanrozo.module.messagecenter.repo.entity

import co.rendavo.android.util.StringUtils

data class MessageOfficialTextImgEntity(
    val avatar: String,
    val text: String,
    val img_url: String,
    val link: String,
    var createTime: Long,
    var msgType: String
) {
    fun getFormattedTime(): String {
        return StringUtils.formatTimeStatus(createTime)
    }
}
