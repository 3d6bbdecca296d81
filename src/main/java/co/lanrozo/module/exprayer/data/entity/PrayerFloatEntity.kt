package co.lanrozo.module.exprayer.data.entity

/** Entity for floating view */
data class PrayerFloatEntity(
    val type: Int,
    val text: String
)
