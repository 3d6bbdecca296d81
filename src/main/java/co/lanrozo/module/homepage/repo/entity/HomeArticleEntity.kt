/*
 * Article item for the home feed whose image layout depends on both the image list and the numeric
 * uiType.
 */
package co.lanrozo.module.homepage.repo.entity

import co.rendavo.android.chat.entity.Author

/**
 * The constructor takes commentCount before likeCount, but passes them to the base as likeCount,
 * commentCount.
 */
class HomeArticleEntity(
    id: String,
    val images: List<String>,
    val title: String,
    author: Author?,
    val uiType: Int,
    commentCount: Long,
    likeCount:Long,
    val createTime: Long
): IHomePageEntity(id, likeCount, commentCount, author) {

    /**
     * uiType 1 or 2 gives true even with no images, while uiType 0 needs at least one image. For
     * example, an empty list with uiType 0 gives false.
     */
    fun showSingleImage(): Boolean {
        return if (images.isNotEmpty() && uiType == 0)
            true
        else
            uiType == 1 || uiType == 2
    }

    fun noImage(): Boolean {
        return images.isEmpty()
    }

    /**
     * Needs at least three images and uiType 3. For example, four images with uiType 0 gives
     * false.
     */
    fun showTripleImage(): Boolean {
        return if (images.isEmpty() || images.size < 3)
            false
        else
            uiType == 3
    }
}
