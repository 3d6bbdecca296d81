/*
 * Builds a prayer key by putting "prayer_" before the child type.
 */
package app.notify

interface PrayerTopicKeys {
    companion object PrayerKeyFormatter {
        fun format(childType: String): String {
            return "prayer_$childType"
        }
    }
}
