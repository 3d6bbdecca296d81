/*
 * Holds one article search result and offers two display checks on its counters.
 */
package co.rendavo.android.module.search.entity

import androidx.annotation.Keep

@Keep
data class SearchArticle(
    var author: SearchAuthor? = null,
    var comment_count: Int? = null,
    var content: String? = null,
    var ctime: Long? = null,
    var img_list: List<String>? = null,
    var like_count: Int? = null,
    var post_id: Long? = null,
    var title: String? = null
) {
    /**
     * A null count counts as 0, and the check is true only above 10. So 10 gives false and 11
     * gives true.
     */
    fun shouldShowCommentCount(): Boolean {
        return (comment_count ?: 0) > 10
    }

    /**
     * Uses the same rule for likes: null, 0 and 10 give false.
     */
    fun shouldShowLikeCount(): Boolean {
        return (like_count ?: 0) > 10
    }
}
