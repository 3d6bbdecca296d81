package com.lanrozo.prayer.notification.data

/**
 * One ad to preload. type and id are kept as plain strings.
 */
internal data class PreLoadAd(
    val type: String,
    val id: String
)
