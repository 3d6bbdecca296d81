/*
 * Wraps one Boolean for the today bar, which is true unless another value is given.
 */
package co.lanrozo.module.exprayer.data.entity

data class PrayerTodayBarEntity(
    val defaultValue: Boolean = true
)
