/*
 * Podcast category record: an int id and a name, plus optional created and updated timestamp
 * strings.
 */
package co.lanrozo.module.homepage.repo.entity

data class CategoriesPodcast(
    val id: Int,
    val createdAt: String? = null,
    val updatedAt: String? = null,
    val name: String
)
