/*
 * Contract for choosing a page image size string, with an overridable default.
 */
package quran.display

interface ImageSource {
    fun getEffectiveSize(): String
    fun getDefaultSize(): String
    fun setOverride(parameter: String)
}
