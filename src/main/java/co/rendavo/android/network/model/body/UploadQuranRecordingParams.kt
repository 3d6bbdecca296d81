/*
 * Groups a recording upload's user ID, multipart file part and duration.
 */
package co.rendavo.android.network.model.body

import okhttp3.MultipartBody

data class UploadQuranRecordingParams(
    val userId: Int,
    val recordingFile: MultipartBody.Part,
    val durationTime: Int
)
