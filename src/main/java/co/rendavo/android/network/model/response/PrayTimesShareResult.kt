package co.rendavo.android.network.model.response

import java.io.Serializable

/**
 * The server's answer to a prayer-times share: the links of the share page and image. The app
 * stamps it with when, where and in which country it was made before keeping it in the session.
 */
class PrayTimesShareResult : Serializable {
    var shareUrlBig: String? = null
    var imageUrlBig: String? = null
    var timestamp: Long = 0
    var countryTag: String? = null
    var location: String? = null

    companion object {
        private const val serialVersionUID = 1L
    }
}
