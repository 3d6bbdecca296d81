/*
 * Answer item for the home feed, with helpers that sort the images into no-image, single-image and
 * triple-image layouts by count.
 */
package co.lanrozo.module.homepage.repo.entity

import co.rendavo.android.chat.entity.Author

class HomeAnswerEntity(
    id: String,
    val images: List<String>,
    val title: String,
    val answer: String?,
    likeCount: Long,
    commentCount: Long,
    author: Author?,
    val createTime: Long,
) : IHomePageEntity(id, likeCount, commentCount, author) {

    /**
     * A null answer gives false, and so does one that is empty or only whitespace.
     */
    fun hasAnswerText() = !answer.isNullOrBlank()

    fun noImage(): Boolean {
        return images.isEmpty()
    }

    fun showSingleImage(): Boolean {
        // Covers sizes 1 and 2. Size 0 belongs to noImage and 3 or more to showTripleImage, so
        // exactly one of the three helpers is true for any list.
        return images.size in 1..2
    }

    fun showTripleImage(): Boolean {
        return images.size >= 3
    }
}
