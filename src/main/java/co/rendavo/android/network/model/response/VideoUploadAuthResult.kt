/*
 * Upload credentials parsed by Gson from snake_case keys; @Keep preserves the class through
 * shrinking, and every field defaults to an empty string.
 */
package co.rendavo.android.network.model.response

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class VideoUploadAuthResult(
    @SerializedName("request_id")
    val requestId: String = "",
    @SerializedName("vod_video_id")
    val vodVideoId: String = "",
    @SerializedName("upload_address")
    val uploadAddress: String = "",
    @SerializedName("upload_auth")
    val uploadAuth: String = ""
)
