/*
 * Image item for the home feed that also keeps mutable view state: the current image position and
 * the image width and height, all starting at 0.
 */
package co.lanrozo.module.homepage.repo.entity

import android.text.SpannableString
import co.rendavo.android.chat.entity.Author

class HomeImageEntity(
    id: String,
    val images: List<String>,
    val title: String,
    author: Author?,
    commentCount: Long,
    likeCount:Long,
    val createTime: Long
): IHomePageEntity(id, likeCount, commentCount, author) {

    var currentImagePosition = 0
    var imgW = 0
    var imgH = 0
    /**
     * Null until it is assigned. It can be read from outside, but only code in this class may set
     * it.
     */
    var titleSpannableString : SpannableString? = null
        private set
}
