/*
 * Holds one Gson-mapped record, where the SerializedName keys keep createdAt and updatedAt tied to
 * fixed JSON keys.
 */
package co.lanrozo.module.homepage.repo.entity

import com.google.gson.annotations.SerializedName

/**
 * Only id, podcasterId, title, status, links and audio_uri have no default and must be supplied.
 */
data class LorreVikEntity (
    val id: Int,
    val podcasterId: Int,
    @SerializedName("createdAt")
    val createdAt: String? = null,
    @SerializedName("updatedAt")
    val updatedAt: String? = null,
    val photoUrl: String? = null,
    val podcasterName: String? = null,
    val categoryId: Int? = null,
    val title: String,
    val status: String,
    val links: List<LinkLorreVik>,
    val duration: Int? = null,
    val audio_uri: String
)
