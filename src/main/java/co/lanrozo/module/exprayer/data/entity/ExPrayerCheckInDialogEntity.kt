/*
 * Mutable data class holding the values for a check-in dialog; implementing Serializable lets the
 * whole object be serialized.
 */
package co.lanrozo.module.exprayer.data.entity

import java.io.Serializable

data class ExPrayerCheckInDialogEntity(
    var prayerTypeName: String,
    var IslamicTime: String,
    var prayerTime: String,
    var consecutiveCheckInDays: Int
): Serializable
