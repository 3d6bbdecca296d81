/*
 * Comment item for the home feed that carries the commented post's id and author alongside the
 * commenter's own data and counts.
 */
package co.lanrozo.module.homepage.repo.entity

import co.rendavo.android.chat.entity.Author
import co.rendavo.android.module.forum.data.CardCommentModel

/**
 * comments may be null, while images is non-null and is checked only by noImage.
 */
class HomeCommentEntity(
    id: String,
    val postId: String,
    val postAuthor: Author,
    val images: List<String>,
    val title: String,
    likeCount:Long,
    commentCount: Long,
    author: Author?,
    val comments: List<CardCommentModel>?,
    val createTime: Long
): IHomePageEntity(id, likeCount, commentCount, author) {

    fun noImage(): Boolean {
        return images.isEmpty()
    }
}
