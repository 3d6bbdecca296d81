/*
 * EditEvent subtype that carries one integer size, held privately.
 */
package co.rendavo.android.widget

class SizedItem(private val size: Int): EditEvent()
