/*
 * Holds one video search hit, with the image hit's fields plus content and a duration, all
 * nullable and defaulted.
 */
package co.rendavo.android.module.search.entity

import androidx.annotation.Keep

@Keep
data class SearchVideo(
    var author: SearchAuthor? = null,
    var comment_count: Int? = null,
    var content: String? = null,
    var ctime: Long? = null,
    var img_list: List<String>? = null,
    var like_count: Int? = null,
    var post_id: Long? = null,
    var title: String? = null,
    var video_duration: Int? = null
) {
    /**
     * A null count is treated as 0, so a count shows only above 10: 11 shows and 10 does not.
     */
    fun shouldShowCommentCount() = (comment_count ?: 0) > 10
    fun shouldShowLikeCount() = (like_count ?: 0) > 10
}
