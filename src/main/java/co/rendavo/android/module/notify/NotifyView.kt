/*
 * Contract the presenter uses to update the notification screen: render a page, mark one row read,
 * end the refresh indicator, and show or hide a loading dialog.
 */
package co.rendavo.android.module.notify

import android.content.Context
import co.rendavo.android.base.BaseView
import co.rendavo.android.module.notify.data.NotifyEntity

interface NotifyView : BaseView<NotifyPresenter> {
    fun attachPresenter(presenter: NotifyPresenter)

    /** The screen's context (its activity), which the presenter routes from. */
    fun getContext(): Context?

    fun showNotifyList(data: NotifyEntity, hasMore: Boolean, isRefresh: Boolean)
    /**
     * position is the adapter index that came with the click.
     */
    fun markItemRead(position: Int)
    fun finishRefresh()
    fun showLoading()
    fun hideLoading()
}
