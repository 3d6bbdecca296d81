/*
 * Holds two required flags, download and ts, and the required string t.
 */
package co.rendavo.android.storage.config

data class ExtConfig(
    val download: Boolean,
    val ts: Boolean,
    val t: String
)
