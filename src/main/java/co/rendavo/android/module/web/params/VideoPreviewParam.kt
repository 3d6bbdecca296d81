/*
 * Holds a nullable video path read from the JSON key path.
 */
package co.rendavo.android.module.web.params

import com.google.gson.annotations.SerializedName

data class VideoPreviewParam(
        @SerializedName("path")
        val path: String?)
