package co.rendavo.android.event

/**
 * Posted on the compass bus when the compass gets the user's location (latitude, longitude in
 * degrees).
 */
data class LocationChangedEvent(
    val latitude: Double,
    val longitude: Double
)
