/*
 * Holds two required URL strings, qiblaLive and mapSearch, neither with a default.
 */
package co.rendavo.android.storage.config

data class HomePageWebUrl(
        val qiblaLive: String,
        val mapSearch: String
)
