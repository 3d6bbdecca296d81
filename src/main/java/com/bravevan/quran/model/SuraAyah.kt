/*
 * Sura and ayah pair that sorts by sura and then by ayah, with min, max and after built on
 * compareTo so that all three agree with that order.
 */
package com.bravevan.quran.model

import java.io.Serializable

/**
 * A sura and ayah pair, ordered by sura first and then by ayah.
 */
data class SuraAyah(val sura: Int, val ayah: Int) : Comparable<SuraAyah>,
    Serializable {
    override fun compareTo(other: SuraAyah): Int {
        // Equal pairs return 0 at once; otherwise sura decides, and ayah only breaks ties.
        return if (this == other) {
            0
        } else if (this.sura != other.sura) {
            this.sura.compareTo(other.sura)
        } else {
            this.ayah.compareTo(other.ayah)
        }
    }

    /**
     * True only when this pair is strictly later, e.g. (2:5).after((2:3)) is true and an equal
     * pair gives false.
     */
    fun after(next: SuraAyah): Boolean {
        return compareTo(next) > 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is SuraAyah) {
            return false
        }

        if (this.sura != other.sura) {
            return false
        }
        return this.ayah == other.ayah
    }

    override fun hashCode(): Int {
        // Equal pairs give equal hashes, e.g. (2:5) gives 67.
        return this.sura * 31 + this.ayah
    }

    override fun toString(): String {
        return "($sura:$ayah)"
    }

    companion object {
        @JvmStatic
        fun max(a: SuraAyah, b: SuraAyah): SuraAyah {
            // On a tie a is returned; min below does the same.
            if (a.compareTo(b) < 0) {
                return b
            }
            return a
        }

        @JvmStatic
        fun min(a: SuraAyah, b: SuraAyah): SuraAyah {
            if (a.compareTo(b) > 0) {
                return b
            }
            return a
        }
    }
}
