/*
 * Contract that pairs a string transformation with a validity check on text.
 */
package co.rendavo.android.widget

interface TextProcessor {
    fun transform(text: String): String
    fun isValid(text: String): Boolean
}
