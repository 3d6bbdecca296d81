/*
 * Capitalizes the first character of each space-separated word and rejoins the words with single
 * spaces.
 */
package co.lanrozo.utls

fun String.capitalizeWords(): String =
    split(" ").joinToString(" ") { it.capitalize() }
