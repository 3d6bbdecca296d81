/*
 * Holds the text of one past search entry.
 */
package co.rendavo.android.module.search.itemViews

import androidx.annotation.Keep

@Keep
data class SearchHistory(
        var content: String
)
