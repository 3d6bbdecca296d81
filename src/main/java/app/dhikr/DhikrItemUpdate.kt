/*
 * Describes a change to a dhikr item; every field is nullable and defaults to null, so an instance
 * can set only some fields.
 */
package app.dhikr

data class DhikrItemUpdate(
    val name: String? = null,
    val transliteration: String? = null,
    val origin: String? = null,
    val translation: String? = null,
    val totalTasbihNumber: Int? = null,
    val countedTasbihNumber: Int? = null,
    val currentLaps: Int? = null,
)
