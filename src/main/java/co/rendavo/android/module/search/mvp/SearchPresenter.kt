/*
 * Abstract search presenter bound to a SearchView and a ScreenEvent lifecycle, leaving fetch to
 * subclasses.
 */
package co.rendavo.android.module.search.mvp

import co.rendavo.android.base.BasePresenter
import co.rendavo.android.base.lifecycle.ScreenEvent

import com.trello.rxlifecycle2.LifecycleProvider

abstract class SearchPresenter(
        view: SearchView,
        lifecycleProvider: LifecycleProvider<ScreenEvent>
) : BasePresenter<SearchView>(view, lifecycleProvider) {

    /**
     * Only page is required: keyword and type default to null, and pageSize defaults to 10.
     */
    abstract fun fetch(keyword: String? = null, type: String? = null, page: Int, pageSize: Int = 10)
}
