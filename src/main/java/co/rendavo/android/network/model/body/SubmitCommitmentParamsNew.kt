/*
 * Holds the body of a commitment submission, which Gson writes under the JSON keys named in each
 * annotation.
 */
package co.rendavo.android.network.model.body

import com.google.gson.annotations.SerializedName

/**
 * Only surahId may be null; every other field must be supplied when the object is built.
 */
data class SubmitCommitmentParamsNew(
        @SerializedName("userId")
        val userId: Long,
        @SerializedName("surahId")
        val surahId: Int?,
        @SerializedName("audioUrl")
        val audioUrl: String,
        @SerializedName("audioDuration")
        val audioDuration: Int,
        @SerializedName("taklimId")
        val taklimId: String
)
