/*
 * View contract driven by the search presenter: history refreshes, load errors, and result pages
 * that are flagged as first or later pages and whether more remain.
 */
package search

import co.rendavo.android.base.BaseView
import co.rendavo.android.module.forum.ui.search.SearchPostViewModule

interface SearchPostView : BaseView<SearchPostPresenter> {
    fun notifyHistoryChanged()
    fun showLoadError(firstPage: Boolean)
    fun showResults(list: List<SearchPostViewModule>, firstPage: Boolean, hasMore: Boolean)
}
