/*
 * Mutable page of card items with paging fields; @Keep stops code shrinking from removing or
 * renaming the class.
 */
package co.rendavo.android.network.model.response

import androidx.annotation.Keep

@Keep
class TopicListResult {
    var card_list: List<CardItemData>? = null
    var hp_refreshed = false
    var offset = 0
    var tag_post_number: Long = 0
    var has_more = false
    var adver_position_list: IntArray? = null
}
