/*
 * Holds one answer search result, along with its author and question.
 */
package co.rendavo.android.module.search.entity

import androidx.annotation.Keep

@Keep
data class SearchAnswer(
    var author: SearchAuthor? = null,
    var comment_count: Int? = null,
    var content: String? = null,
    var ctime: Long? = null,
    var img_list: List<String>? = null,
    var like_count: Int? = null,
    var post_id: Long? = null,
    var question: SearchQuestion? = null,
    var title: String? = null
)
