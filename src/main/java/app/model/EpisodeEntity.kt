/*
 * Holds one episode as Gson reads it from JSON; podcasts carry a list of these in their episodes
 * field.
 */
package app.model

import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable and default to null; the JSON key cover fills coverImage, and links has
 * untyped elements, so each entry may be any JSON value.
 */
data class EpisodeEntity(
    @SerializedName("audio_uri") val audioUri: String? = null,
    @SerializedName("createdAt") val createdAt: String? = null,
    @SerializedName("duration") val duration: Long? = null,
    @SerializedName("lastDuration") val lastDuration: Long? = null,
    @SerializedName("id") val id: Long? = null,
    @SerializedName("links") val links: List<Any?>? = null,
    @SerializedName("status") val status: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("updatedAt") val updatedAt: String? = null,
    @SerializedName("cover") val coverImage: String? = null,
    @SerializedName("shareUrl") val shareUrl: String? = null,
    @SerializedName("photoUrl") val photoUrl: String? = null
)
