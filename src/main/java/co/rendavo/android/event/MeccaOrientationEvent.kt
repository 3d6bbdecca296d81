/*
 * Event carrying a Mecca direction in degrees, with its own toString label.
 */
package co.rendavo.android.event

data class MeccaOrientationEvent(
    val degree: Float
) {
    override fun toString(): String {
        return "MeccaOrientationChanged(degree=$degree)"
    }
}
