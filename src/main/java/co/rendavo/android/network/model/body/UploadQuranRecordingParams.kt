package co.rendavo.android.network.model.body

import okhttp3.c0_2

/**
 * Multipart upload parameters; recordingFile is an okhttp3 multipart part, so it is not
 * Gson-serialized.
 */
data class UploadQuranRecordingParams(
    val userId: Int,
    val recordingFile: c0_2.b_2,
    val durationTime: Int
)
