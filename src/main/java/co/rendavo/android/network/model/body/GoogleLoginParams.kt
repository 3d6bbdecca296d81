/*
 * Carries a device ID and a Google token, serialized as device_id and google_token; both are
 * required, with the same shape as GoogleBindParams.
 */
package co.rendavo.android.network.model.body

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class GoogleLoginParams(
        @SerializedName("device_id")
        val deviceId: String,
        @SerializedName("google_token")
        val googleToken: String
) : Serializable {
    override fun toString(): String {
        return "GoogleLoginParams(deviceId=$deviceId, googleToken=$googleToken)"
    }
}
