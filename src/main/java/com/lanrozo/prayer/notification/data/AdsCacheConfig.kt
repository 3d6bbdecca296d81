/*
 * Holds ad preloading settings: a preload time, two preload flags and the list of ads to preload.
 */
package com.lanrozo.prayer.notification.data

data class AdsCacheConfig(
    val preLoadTime: Int,
    val needPreLoad: Boolean,
    val needNextPreLoad: Boolean,
    val preLoadAds: List<PreLoadAd>
)
