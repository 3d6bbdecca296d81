package com.bravevan.quran.zenbenex

/**
 * The tajweed rules of the Uthmani text. [identifier] is the tag letter that follows '[' in the
 * marked-up text.
 */
enum class ZenbenexUthmaniIdentifier(val identifier: String) {
    HAMZATUL_WASOL("h"),
    SILENT("s"),
    LAAM_SHAMSIYAH("l"),
    MADDA_NORMAL("n"),
    MADDA_PERMISSIBLE("p"),
    MADDA_NECESSSARY("m"),
    QOLQOLAH("q"),
    MADDA_OBLIGATORY("o"),
    IKHFA_SHAFAWI("c"),
    IKHFA("f"),
    IDGHOM_SHAFAWI("w"),
    IQLAB("i"),
    IDGHOM_BIGHUNNAH("a"),
    IDGHOM_BILAGHUNNAH("u"),
    IDGHAM_MUTAJANISAYN("d"),
    IDGHAM_MUTAQARIBAYN("b"),
    GHUNNAH("g");

    companion object {
        /** The rule of a tag ("x" or "[x"); text that is no known tag counts as SILENT. */
        @JvmStatic
        fun fromText(text: String): ZenbenexUthmaniIdentifier =
                values().firstOrNull { it.identifier == text.removePrefix("[") } ?: SILENT
    }
}
