/*
 * Holds two nullable time texts, one regular and one Islamic, each with a default.
 */
package co.lanrozo.module.exprayer.data.entity

data class PrayerTimeBarEntity(
    var normalTime: String? = "",
    var islamicTime: String? = "")
