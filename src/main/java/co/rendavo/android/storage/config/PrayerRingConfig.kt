/*
 * Holds two optional string lists, proRingList and hiddenRingList, each null by default.
 */
package co.rendavo.android.storage.config

data class PrayerRingConfig(
        val proRingList: List<String>? = null,
        val hiddenRingList: List<String>? = null
)
