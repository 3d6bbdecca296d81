/*
 * Request body that Gson writes as JSON with a duration, an episode id and a user id.
 */
package app.model

import com.google.gson.annotations.SerializedName

/**
 * No defaults or nulls: all three values are required.
 */
data class SaveLastDurationBody(
    @SerializedName("duration") val duration: Long,
    @SerializedName("episodeId") val episodeId: String,
    @SerializedName("userId") val userId: String
)
