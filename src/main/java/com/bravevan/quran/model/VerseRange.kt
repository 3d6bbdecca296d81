package com.bravevan.quran.model

/**
 * The ayahs one mushaf page holds: from startSura:startAyah to endingSura:endingAyah, both included.
 */
data class VerseRange(
    val startSura: Int,
    val startAyah: Int,
    val endingSura: Int,
    val endingAyah: Int
)
