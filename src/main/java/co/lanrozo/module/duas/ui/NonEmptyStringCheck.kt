/*
 * Stateless string predicate: true for any string of one or more characters, whitespace included.
 */
package co.lanrozo.module.duas.ui

internal object NonEmptyStringCheck : (String) -> Boolean {
    override fun invoke(it: String): Boolean {
        return it.isNotEmpty()
    }
}
