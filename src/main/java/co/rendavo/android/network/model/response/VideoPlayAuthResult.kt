/*
 * Wraps the play authorization string from JSON, defaulting to an empty string.
 */
package co.rendavo.android.network.model.response

import com.google.gson.annotations.SerializedName

data class VideoPlayAuthResult(
    @SerializedName("playAuth")
    val playAuth: String = ""
)
