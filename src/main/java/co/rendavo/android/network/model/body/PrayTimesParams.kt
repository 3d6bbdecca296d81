package co.rendavo.android.network.model.body

import java.io.Serializable

/**
 * Request body of a prayer-times share (api-server/praytimeshare): where the times are for. The
 * answer (PrayTimesShareResult) is stamped by the app with the same country and location.
 */
class PrayTimesParams : Serializable {
    var countryTag: String? = null
    var location: String? = null
    var timestamp: Long = 0
}
