/*
 * Formats the card's YouTube duration via StringUtils.formatDuration; null if youtubeInfo,
 * contentDetails or duration is null.
 */
@file:JvmName("CardItemExtKt")

package app.extensions

import co.rendavo.android.network.model.response.CardItemData
import co.rendavo.android.util.StringUtils

fun CardItemData.getDurationText(): String? {
    return youtubeInfo?.contentDetails?.duration?.let { StringUtils.formatDuration(it) }
}
