/*
 * Holds one search result whose shown text falls back to title: showDesc does so when the trimmed
 * desc is empty, and showTitle does so when the card's postTitle is null or empty.
 */
package co.rendavo.android.module.forum.ui.search

import co.rendavo.android.module.home.data.CardViewModel
import java.io.Serializable

class SearchPostViewModule : Serializable {
    var card: CardViewModel? = null
    var title: String = ""
    var desc: String = ""

    val showDesc: String
        get() {
            val d = desc.trim()
            return if (d.isEmpty()) title else d
        }

    val showTitle: String?
        get() {
            val t = card?.postTitle
            return if (t.isNullOrEmpty()) title else t
        }
}
