/*
 * Declares the callbacks through which list pages, paging state and refresh completion are handed
 * to the screen that shows the list.
 */
package co.rendavo.android.module.qa

import androidx.recyclerview.widget.RecyclerView
import co.rendavo.android.base.BaseView
import co.rendavo.android.module.qa.data.ForUItemEntity

interface RequestView : BaseView<RequestPresenter> {

    val recyclerView: RecyclerView

    fun renderList(data: List<ForUItemEntity>, hasMore: Boolean, isRefresh: Boolean)

    fun renderListAppend(data: List<ForUItemEntity>, hasMore: Boolean, isRefresh: Boolean)

    fun finishRefresh()

    fun finishLoadMore()
}
