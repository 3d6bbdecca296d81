/*
 * Wraps a nullable integer id for one top banner item.
 */
package co.lanrozo.module.exprayer.data.entity

data class PrayerTopBannerItemEntity(
    val id: Int?
)
