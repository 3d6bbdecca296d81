/*
 * One media entry whose type, local path, uploaded URL, thumbnail and status are all nullable
 * mutable strings; uploadUrl reads the key uploaded_url.
 */
package co.rendavo.android.module.web.params

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class MediaContentParam(
    @SerializedName("type")
    var type: String?,

    @SerializedName("local_path")
    var localPath: String?,

    @SerializedName("uploaded_url")
    var uploadUrl: String?,

    @SerializedName("thumbnail")
    var thumbnail: String?,

    @SerializedName("status")
    var status: String?
) : Serializable
