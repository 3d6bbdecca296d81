package co.rendavo.android.module.search.itemViews

/**
 * The "more" row after a section of search results; keyword names the tab that a tap opens.
 */
data class SearchMoreItem(val keyword: String)
