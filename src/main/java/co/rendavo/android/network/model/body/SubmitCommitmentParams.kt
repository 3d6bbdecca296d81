/*
 * Request body for an audio submission. Only surahId may be null, and every other field must be
 * given to the constructor.
 */
package co.rendavo.android.network.model.body

import com.google.gson.annotations.SerializedName

data class SubmitCommitmentParams(
  @SerializedName("userId") val userId: Long,
  @SerializedName("surahId") val surahId: Int?,
  @SerializedName("audioUrl") val audioUrl: String,
  @SerializedName("audioDuration") val audioDuration: Int,
)
