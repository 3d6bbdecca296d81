package co.lanrozo.module.exprayer.data.entity

/**
 * Entity for prayer hint bar
 */
class PrayerHintBarEntity(
    val type: PrayerHintBarType,
    val text: String
)
