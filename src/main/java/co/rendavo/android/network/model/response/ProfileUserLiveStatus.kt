/*
 * Pairs a live type string with a URL, both nullable and defaulting to null.
 */
package co.rendavo.android.network.model.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class ProfileUserLiveStatus(
    @SerializedName("live_type")
    var liveType: String? = null,
    @SerializedName("url")
    var url: String? = null
): Serializable {
}
