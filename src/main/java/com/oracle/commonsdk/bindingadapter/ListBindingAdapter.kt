/*
 * Data-binding adapters for two kinds of view. Some feed a RecyclerView whose adapter is a
 * MultiTypeAdapter. The rest connect a SmartRefreshLayout's refresh and load-more switches,
 * listeners and finish calls to layout attributes. The list adapters do nothing while the
 * RecyclerView has no adapter, so the adapter must be set before these bindings run. The refresh
 * and load-more listeners call the bound function and ignore its result.
 */
package com.oracle.commonsdk.bindingadapter

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.MultiTypeAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout

object ListBindingAdapter {
    /**
     * 通知单个列表项
     */
    @JvmStatic
    @BindingAdapter("notify")
    fun notifyItem(recyclerView: RecyclerView, any : Any?) {
        // The item is matched by equals. If it appears more than once, only the first index from
        // indexOf is refreshed. An item that is not in the list causes no update.
        recyclerView.adapter?.let { it as MultiTypeAdapter }?.let { adapter ->
            val adapterItems = adapter.items
            if (adapterItems.contains(any)) {
                adapter.notifyItemChanged(adapterItems.indexOf(any))
            }
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["setItems"],requireAll = false)
    fun bindItems(recyclerView: RecyclerView, list: List<Any>?) {
        // A null list keeps the current items. Any non-null list, even an unchanged one, replaces
        // the items and redraws the whole list.
        list?.let { items ->
            recyclerView.adapter?.let { it as MultiTypeAdapter }?.let {
                it.items = items
                it.notifyDataSetChanged()
            }
        }
    }
    @JvmStatic
    @BindingAdapter(value = ["callRefreshAuto"],requireAll = false)
    fun autoRefresh(view: SmartRefreshLayout, auto:Boolean){
        // Only true starts a refresh. false does nothing and does not stop a refresh that is
        // already running.
        if(auto){
            view.autoRefresh()
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["enableLoadMore"],requireAll = false)
    fun setLoadMoreEnabled(view: SmartRefreshLayout, enableLoadMore: Boolean) {
        view.setEnableLoadMore(enableLoadMore)
    }

    @JvmStatic
    @BindingAdapter("enableRefresh")
    fun setRefreshEnabled(view: SmartRefreshLayout, enableRefresh: Boolean) {
        view.setEnableRefresh(enableRefresh)
    }

    @JvmStatic
    @BindingAdapter(value = ["loadMoreListener"],requireAll = false)
    fun bindLoadMoreListener(view: SmartRefreshLayout, invoke: () -> Any) {
        view.setOnLoadMoreListener {
            invoke.invoke()
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["loadMoreFinish"],requireAll = false)
    fun finishLoadMore(view: SmartRefreshLayout, finish:Boolean){
        view.finishLoadMore(finish)
    }

    @JvmStatic
    @BindingAdapter(value = ["noMoreData"],requireAll = false)
    fun setNoMoreData(view: SmartRefreshLayout, noMore:Boolean){
        view.finishLoadMore(noMore)
    }

    @JvmStatic
    @BindingAdapter(value = ["refresh"],requireAll = false)
    fun bindRefreshListener(view: SmartRefreshLayout, invoke: () -> Any) {
        view.setOnRefreshListener {
            invoke.invoke()
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["refreshFinish"],requireAll = false)
    fun finishRefresh(view: SmartRefreshLayout, finish:Boolean){
        // Only true ends the refresh and marks it successful. false leaves a running refresh as it
        // is.
        if(finish)
            view.finishRefresh(true)
    }
}
