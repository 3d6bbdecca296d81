/*
 * Returns true for any non-null string with at least one character, including a string of only
 * spaces.
 */
package app.extensions2

fun isNotNullOrEmpty(value: String?): Boolean {
    return !value.isNullOrEmpty()
}
