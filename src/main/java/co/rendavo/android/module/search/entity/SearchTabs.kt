/*
 * Pairs a search tab's type key with its shown title.
 */
package co.rendavo.android.module.search.entity

data class SearchTabs(
    val type: String,
    val title: String
)
