/*
 * Gson model for the details of an image upload; all fields default to an empty string when the
 * JSON omits them.
 */
package co.rendavo.android.network.model.response

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * Keeps shrinking tools from renaming or removing this class, whose fields Gson fills by
 * reflection.
 */
@Keep
data class ImageUploadAuthResult(
    @SerializedName("request_id")
    val requestId: String = "",
    @SerializedName("vod_image_id")
    val vodVideoId: String = "",
    @SerializedName("image_url")
    val imageURL: String = "",
    @SerializedName("upload_address")
    val uploadAddress: String = "",
    @SerializedName("upload_auth")
    val uploadAuth: String = ""
)
