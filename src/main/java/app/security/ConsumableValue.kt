package app.security

/**
 * A class to represent of value that is consumed only once
 * by the first reader.
 */
open class ConsumableValue<T : Any?>(
    private val value: T,
) {

    private var consumed: Boolean = false

    /**
     * The first take returns the value and later takes return null; peek always returns the value
     * without consuming it.
     */
    fun take(): T? = if (consumed) {
        null
    } else {
        consumed = true
        value
    }

    fun peek(): T = value
}
