/*
 * Mutable record pairing an optional id and url with a load-more flag.
 */
package co.lanrozo.module.homepage.repo.entity

data class UClassRecommendEntity(
    var id: String?,
    var url: String?,
    var isLoadMore: Boolean
)
