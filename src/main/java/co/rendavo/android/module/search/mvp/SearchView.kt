/*
 * Declares the callbacks a search presenter drives. Only showResults and showSelectedTab must be
 * implemented; the others default to doing nothing.
 */
package co.rendavo.android.module.search.mvp

import co.rendavo.android.base.BaseView
import co.rendavo.android.module.search.entity.SearchTabs
import co.rendavo.android.module.search.itemViews.SearchHistory

interface SearchView : BaseView<SearchPresenter> {
    /**
     * Each batch of results arrives together with hasMore, page and pageSize.
     */
    fun showResults(results: List<Any>, hasMore: Boolean, page: Int, pageSize: Int)
    fun showTabs(tabs: List<SearchTabs>, searchContent: String) {}
    fun showSuggestions(list: List<Any>) {}
    fun showHistory(item: SearchHistory) {}
    fun showSelectedTab(index: Int)
    fun showTab(tab: String) {}
}
