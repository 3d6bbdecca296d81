/*
 * Describes a download request by file name, URL and action; action stays a plain String and is
 * not checked against WebDownloadAction's values here.
 */
package co.rendavo.android.module.web.params

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class WebDownloadParam(
        @SerializedName("fileName")
        val fileName: String?,
        @SerializedName("downloadUrl")
        val downloadUrl: String?,
        @SerializedName("action")
        val action: String?
) : Serializable
