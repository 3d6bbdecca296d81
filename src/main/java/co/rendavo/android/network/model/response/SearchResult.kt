/*
 * Holds one page of search output as user, hashtag, post and duas lists, each null when absent,
 * plus tab names and the paging values offset, limit and has_more.
 */
package co.rendavo.android.network.model.response

import androidx.annotation.Keep

import co.rendavo.android.module.search.itemViews.SearchHashTag
import co.rendavo.android.module.search.itemViews.SearchUser
import co.lanrozo.module.duas.data.model.DailyDuas

@Keep
data class SearchResult(
    var user_list: List<SearchUser>? = null,
    var post_tag_list: List<SearchHashTag>? = null,
    var post_list: List<SearchResultWrapper>? = null,
    var has_more: Boolean = false,
    var user_more_tab: String? = null,
    var post_tag_more_tab: String? = null,
    var current_tab: String? = null,
    var tabs: List<String>? = null,
    var offset: Int = 0,
    var limit: Int = 0,
    var duas_list: List<DailyDuas>? = null
)
