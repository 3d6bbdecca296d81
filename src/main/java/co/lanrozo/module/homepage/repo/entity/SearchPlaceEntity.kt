/*
 * Search result place with a name, a display name and a place id.
 */
package co.lanrozo.module.homepage.repo.entity

data class SearchPlaceEntity(
    val name: String,
    val displayName: String,
    val placeId: String
)
