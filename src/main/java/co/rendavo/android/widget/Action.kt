/*
 * Single-method callback contract: an implementer does its work in execute().
 */
package co.rendavo.android.widget

interface Action {
    fun execute()
}
