/*
 * Declares the search-post presenter contract, covering running a query, reading, removing and
 * clearing keyword history, opening a chosen result and retrying. It is bound to a SearchPostView
 * and a screen lifecycle through BasePresenter.
 */
package search

import co.rendavo.android.base.BasePresenter
import co.rendavo.android.base.lifecycle.ScreenEvent
import co.rendavo.android.module.forum.ui.search.SearchPostViewModule

import com.trello.rxlifecycle2.LifecycleProvider

abstract class SearchPostPresenter(view: SearchPostView, lifecycleProvider: LifecycleProvider<ScreenEvent>) :
    BasePresenter<SearchPostView>(view, lifecycleProvider) {
    abstract fun search(key: String)
    abstract fun clearHistory()
    abstract fun removeHistory(key: String)
    abstract fun getHistory(): List<String>
    abstract fun onPostClick(search: SearchPostViewModule)
    abstract fun retry()
}
