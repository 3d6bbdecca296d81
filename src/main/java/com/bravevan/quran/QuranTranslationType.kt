/*
 * Maps translation constants to string identifiers and back; the reverse lookup throws on any
 * identifier that matches no constant.
 */
package com.bravevan.quran

/**
 * identifier is a var, so reassigning it changes what fromIdentifier matches for every user of
 * that constant.
 */
enum class QuranTranslationType(var identifier: String) {
    BN("bn_bengali"),
    EN("en_sahih"),
    FR("fr_hamidullah"),
    HI("hi_hindi"),
    ID("id_indonesian"),
    MY("ms_basmeih"),
    RU("ru_kuliev"),
    TR("tr_diyanet"),
    PK("ur_ahmedali");

    companion object {
        /**
         * Returns the first constant whose identifier equals the argument exactly, e.g. "en_sahih"
         * gives EN.
         */
        fun fromIdentifier(identifier: String): QuranTranslationType =
                QuranTranslationType.values().find { it.identifier == identifier }
                        ?: throw IllegalArgumentException("No QuranTranslationType with value $identifier")
    }
}
