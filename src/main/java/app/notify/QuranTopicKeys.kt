/*
 * Builds a Quran key, so that "x" gives "Quran_x".
 */
package app.notify

interface QuranTopicKeys {
    companion object QuranKeyFormatter {
        fun format(childType: String): String {
            return "Quran_$childType"
        }
    }
}
