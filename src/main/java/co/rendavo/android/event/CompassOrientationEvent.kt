/*
 * Event carrying a compass heading in degrees, with its own toString label.
 */
package co.rendavo.android.event

data class CompassOrientationEvent(
    val degree: Float
) {
    override fun toString(): String {
        return "CompassOrientationChanged(degree=$degree)"
    }
}
