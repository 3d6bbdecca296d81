package app.extensions2

/**
 * Text checks called as TextChecks.x(...): null counts as empty; whitespace-only text is not empty but has no text.
 */
object TextChecks {
    fun isEmpty(value: String?): Boolean = value.isNullOrEmpty()

    fun isNotNullOrEmpty(value: String?): Boolean = !value.isNullOrEmpty()

    fun hasText(value: String?): Boolean = !value.isNullOrBlank()
}
