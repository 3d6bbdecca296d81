/*
 * Pairs an ad type string with an ad id, listed in AdsCacheConfig.preLoadAds.
 */
package com.lanrozo.prayer.notification.data

data class PreLoadAd(
    val type: String,
    val id: String
)
