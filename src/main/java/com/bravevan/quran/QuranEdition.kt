/*
 * Enumerates two editions, each keyed by a lowercase string, with a reverse lookup from that
 * string.
 */
package com.bravevan.quran

enum class QuranEdition(val edition: String) {
    /**
     * Indopak Edition
     */
    INDOPAK("indopak"),
    UTHMANI("uthmani");

    companion object {
        /**
         * Scans the constants linearly; an unknown or differently cased string throws
         * IllegalArgumentException instead of returning null.
         */
        fun fromEdition(edition: String): QuranEdition =
                QuranEdition.values().find { it.edition == edition }
                        ?: throw IllegalArgumentException("No QuranEdition with value $edition")
    }
}
