/*
 * Reports a file's download status and progress under fileName, status and progress; both status
 * and progress are strings, not WebDownloadStatus values or numbers.
 */
package co.rendavo.android.module.web.params

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class WebDownloadStatusParam(
        @SerializedName("fileName")
        val fileName: String?,
        @SerializedName("status")
        val status: String?,
        @SerializedName("progress")
        val progress: String?
) : Serializable
