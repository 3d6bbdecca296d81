/*
 * A read-only record of sura, ayah and text, where sura and ayah are exposed through getters over
 * private constructor values.
 */
package com.bravevan.quran.model

class QuranText(private val _sura: Int, private val _ayah: Int, val text: String, val extraData: String? = null) {

    val sura: Int
        get() {
            return _sura
        }

    val ayah: Int
        get() {
            return _ayah
        }
}
