/*
 * Wraps a single PrayerTimeType in a data class, which gives value-based equality and copy.
 */
package co.lanrozo.module.exprayer.data.entity

import com.lanrozo.prayer.prayertime.data.PrayerTimeType

data class ExPrayerTypeEntity(
    val type: PrayerTimeType,
)
