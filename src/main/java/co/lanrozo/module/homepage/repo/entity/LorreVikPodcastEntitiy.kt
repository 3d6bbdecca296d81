/*
 * Holds one podcast record with its nested user and category list, mapped from JSON by Gson.
 */
package co.lanrozo.module.homepage.repo.entity

import com.google.gson.annotations.SerializedName

data class LorreVikPodcastEntitiy (
    val id: Int,
    val createdAt: String? = null,
    val updatedAt: String? = null,
    val user: UserPodcast,
    @SerializedName("photoUrl")
    val photoUrl: String? = null,
    val categories: List<CategoriesPodcast>,
)
