/*
 * Declares the actions the notification view asks of its presenter: item clicks, refresh, next
 * page and mark-all-read. It builds on BasePresenter, which takes the view and a lifecycle
 * provider.
 */
package co.rendavo.android.module.notify

import co.rendavo.android.base.BasePresenter
import co.rendavo.android.base.lifecycle.ScreenEvent
import co.rendavo.android.module.notify.data.NotifyItemEntity
import com.trello.rxlifecycle2.LifecycleProvider

abstract class NotifyPresenter(view: NotifyView, lifecycleProvider: LifecycleProvider<ScreenEvent>) :
    BasePresenter<NotifyView>(view, lifecycleProvider) {
    abstract fun onItemClicked(position: Int, notify: NotifyItemEntity)
    abstract fun refresh()
    abstract fun loadMore()
    abstract fun markAllRead()
}
