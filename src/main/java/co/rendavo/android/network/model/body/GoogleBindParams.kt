/*
 * Pairs a device ID with a Google token under device_id and google_token; it has the same fields
 * and keys as GoogleLoginParams.
 */
package co.rendavo.android.network.model.body

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class GoogleBindParams(
    @SerializedName("device_id")
    val deviceId: String,
    @SerializedName("google_token")
    val googleToken: String
): Serializable {
    override fun toString(): String {
        return "GoogleBindParams(deviceId=$deviceId, googleToken=$googleToken)"
    }
}
