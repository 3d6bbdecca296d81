/*
 * Lists the two kinds of hint bar that PrayerHintBarEntity.type can take.
 */
package co.lanrozo.module.exprayer.data.entity

enum class PrayerHintBarType {
    NOTIFICATION,
    TIMEZONE,
}
