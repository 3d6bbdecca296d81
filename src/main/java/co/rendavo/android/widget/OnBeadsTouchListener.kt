/*
 * BeadsView calls this on each touch-down, before the sound and the vibration.
 */
package co.rendavo.android.widget

interface OnBeadsTouchListener {
    fun onTouched()
}
