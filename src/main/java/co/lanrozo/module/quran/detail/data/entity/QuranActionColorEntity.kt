/*
 * Holds a color string with a mutable selection flag that may be null.
 */
package co.lanrozo.module.quran.detail.data.entity

class QuranActionColorEntity(
    val color: String,
    var isSelected: Boolean? = false
)
