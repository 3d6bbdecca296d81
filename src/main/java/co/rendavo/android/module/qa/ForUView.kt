package co.rendavo.android.module.qa

import co.rendavo.android.module.qa.data.ForUItemEntity

/**
 * The for-you list as ForUPresenter fills it: a page of cards goes to the end of the list
 * (appendCards) or to its start (prependCards), as RequestView's renderList and renderListAppend do.
 */
interface ForUView : RequestView {

    fun appendCards(data: List<ForUItemEntity>, hasMore: Boolean, isRefresh: Boolean) = renderList(data, hasMore, isRefresh)

    fun prependCards(data: List<ForUItemEntity>, hasMore: Boolean, isRefresh: Boolean) = renderListAppend(data, hasMore, isRefresh)

    /** A page that failed to load ends the list's loading. */
    fun showNetworkError() = finishLoadMore()
}
