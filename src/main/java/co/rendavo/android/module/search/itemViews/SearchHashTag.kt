/*
 * Holds one hashtag search result: its name, id and post count.
 */
package co.rendavo.android.module.search.itemViews

import androidx.annotation.Keep

@Keep
data class SearchHashTag(
        var tag_name: String? = null,
        var tag_id: String? = null,
        var post_count: Long = 0
)
