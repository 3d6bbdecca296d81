/*
 * Returns the identifier constant whose identifier equals this string, throwing
 * NoSuchElementException if none does.
 */
package app.zenbenex

import com.bravevan.quran.zenbenex.ZenbenexUthmaniIdentifier

fun String.findByIdentifier(): ZenbenexUthmaniIdentifier = ZenbenexUthmaniIdentifier.values().first { it.identifier == this }
