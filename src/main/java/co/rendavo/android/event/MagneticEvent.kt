/*
 * Event carrying a new magnetic accuracy state as an Int code.
 */
package co.rendavo.android.event

data class MagneticEvent(val newState: Int) {
    override fun toString(): String {
        return "MagneticAccuracyChanged(newState=$newState)"
    }
}
