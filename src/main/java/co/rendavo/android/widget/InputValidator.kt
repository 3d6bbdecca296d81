package co.rendavo.android.widget

/**
 * A form field's rule: whether the input is valid, and the message shown under the field when it
 * is not (the text a [TextProcessor] hands to the field as its error).
 */
interface InputValidator : TextProcessor {
    fun errorMessage(input: String): String

    override fun transform(text: String): String = errorMessage(text)
}
