/*
 * Sura number with a rectangle given by x, y, width and height; equality and hash both use all
 * five fields, so only a rectangle that matches in every field is equal.
 */
package com.bravevan.quran.model

data class SuraHeaderLocation(
    val sura: Int,
    val x: Int,
    val y: Int,
    val width: Int,
    val height: Int,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SuraHeaderLocation) return false

        if (sura != other.sura) return false
        if (x != other.x) return false
        if (y != other.y) return false
        if (width != other.width) return false
        if (height != other.height) return false

        return true
    }

    override fun hashCode(): Int {
        // Fields are folded in declaration order with multiplier 31, so two objects that equals
        // accepts always hash alike.
        var result = sura.hashCode()
        result = 31 * result + x.hashCode()
        result = 31 * result + y.hashCode()
        result = 31 * result + width.hashCode()
        result = 31 * result + height.hashCode()
        return result
    }
}
