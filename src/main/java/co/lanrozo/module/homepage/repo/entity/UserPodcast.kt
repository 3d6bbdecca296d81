/*
 * Holds the user nested in LorreVikPodcastEntitiy, where only name is required.
 */
package co.lanrozo.module.homepage.repo.entity

data class UserPodcast (
    val createdAt: String? = null,
    val updatedAt: String? = null,
    val name: String,
)
