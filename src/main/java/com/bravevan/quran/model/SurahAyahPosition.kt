/*
 * Sura, ayah and position triple whose equality and hash use all three fields, so equal sura and
 * ayah with different positions stay distinct.
 */
package com.bravevan.quran.model

data class SurahAyahPosition(
    val sura: Int,
    val ayah: Int,
    val position: Int,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SurahAyahPosition) return false

        if (sura != other.sura) return false
        if (ayah != other.ayah) return false
        if (position != other.position) return false

        return true
    }

    /**
     * Folds sura, ayah, position with multiplier 31.
     */
    override fun hashCode(): Int {
        var result = sura.hashCode()
        result = 31 * result + ayah.hashCode()
        result = 31 * result + position.hashCode()
        return result
    }
}
