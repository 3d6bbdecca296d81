/*
 * Holds one question search hit, with every field nullable and defaulted, so a missing value stays
 * null.
 */
package co.rendavo.android.module.search.entity

import androidx.annotation.Keep

@Keep
data class SearchQuestion(
    var answer_count: Int? = null,
    var author: SearchAuthor? = null,
    var comment_count: Int? = null,
    var content: String? = null,
    var ctime: Long? = null,
    var img_list: List<String>? = null,
    var like_count: Int? = null,
    var post_id: Long? = null,
    var title: String? = null
)
