/*
 * Holds an uploaded video's file name and cover URL under snake_case JSON keys; Serializable lets
 * it pass through Java serialization.
 */
package co.rendavo.android.network.model.body

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class UploadVideoParams(
    @SerializedName("file_name") val fileName: String,
    @SerializedName("cover_url") val coverUrl: String
) : Serializable
