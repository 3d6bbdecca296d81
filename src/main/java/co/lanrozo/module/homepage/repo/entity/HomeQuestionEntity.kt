/*
 * Question item for the home feed with a mutable answer count. It uses the same count-based image
 * helpers as the answer item.
 */
package co.lanrozo.module.homepage.repo.entity

import co.rendavo.android.chat.entity.Author

/**
 * Passes 0 for likeCount and commentCount. Both are var in the base, so they can still change
 * later.
 */
class HomeQuestionEntity(
    id: String,
    val images: List<String>,
    val title: String,
    var answerCount: Long,
    val anonymous: Boolean = false,
    author: Author? = null,
    val createTime: Long,
) : IHomePageEntity(id, 0, 0, author) {

    fun noImage(): Boolean {
        return images.isEmpty()
    }

    /**
     * Sizes 1 and 2 only. 0 images means noImage and 3 or more means showTripleImage, so exactly
     * one helper is true.
     */
    fun showSingleImage(): Boolean {
        return images.size in 1..2
    }

    fun showTripleImage(): Boolean {
        return images.size >= 3
    }
}
