/*
 * Holds one image or moment search hit, with every field nullable and defaulted, so a missing
 * value stays null.
 */
package co.rendavo.android.module.search.entity

import androidx.annotation.Keep

@Keep
data class SearchImage(
    var author: SearchAuthor? = null,
    var comment_count: Int? = null,
    var ctime: Long? = null,
    var img_list: List<String>? = null,
    var like_count: Int? = null,
    var post_id: Long? = null,
    var title: String? = null
) {
    /**
     * A null count is treated as 0, so a count shows only above 10: 11 shows and 10 does not.
     */
    fun shouldShowCommentCount() = (comment_count ?: 0) > 10
    fun shouldShowLikeCount() = (like_count ?: 0) > 10
}
