/*
 * Loads notification pages and marks notifications read through PostRepo, delivering results to
 * the NotifyView on the main thread. Each request is bound to the lifecycle until DESTROY. refresh
 * asks for page 0 and loadMore asks for the stored next page. Marking read sends type 1 for one
 * item and type 2 for all, after which MarkReadObserver either updates that row or reloads the
 * list; the item's go_page is routed whether the request succeeded or failed. The presenter
 * registers on the default EventBus at the lifecycle's create event and unregisters at destroy.
 */
package co.rendavo.android.module.notify

import android.app.Activity
import co.rendavo.android.analytics.FA
import co.rendavo.android.analytics.ThirdPartyAnalytics
import co.rendavo.android.base.ResultSubscriber
import co.rendavo.android.base.lifecycle.LifecycleAdapter
import co.rendavo.android.base.lifecycle.ScreenEvent
import co.rendavo.android.module.forum.repo.PostRepo
import co.rendavo.android.module.notify.data.NotifyEntity
import co.rendavo.android.module.notify.data.NotifyItemEntity
import co.rendavo.android.module.notify.data.NotifyListRequest
import co.rendavo.android.module.notify.data.ReadNotifyRequest
import co.rendavo.android.router.RouterManager
import co.rendavo.android.util.StringUtils
import co.rendavo.android.util.ToastUtils2
import com.sylalor.android.R
import com.lanrozo.prayer.network.data.EmptyData
import javax.inject.Inject
import io.reactivex.android.schedulers.AndroidSchedulers
import com.trello.rxlifecycle2.LifecycleProvider
import org.greenrobot.eventbus.EventBus

class NotifyPresenterImpl(
    view: NotifyView,
    lifecycleProvider: LifecycleProvider<ScreenEvent>,
    private val postRepo: PostRepo
) : NotifyPresenter(view, lifecycleProvider) {
    /**
     * Routing needs an Activity, which is obtained from the view's context.
     */
    @Inject
    lateinit var mRouterManager: RouterManager

    /**
     * Passed as the page of loadMore. It is 0 until any load succeeds, then the loaded page plus
     * its size, so each loadMore asks for the page after the last one loaded.
     */
    private var pageSize = 0
    /**
     * Shared by refresh and loadMore. Passing page 0 is what makes the view treat the result as a
     * refresh.
     */
    private fun loadNotifies(page: Int, size: Int) {
        val request = NotifyListRequest(page, size)
        postRepo
            .getNotifyList(request)
            .compose(lifecycleProvider.bindUntilEvent(ScreenEvent.DESTROY))
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally{ onRefreshDone() }
            .subscribe(object : ResultSubscriber<NotifyEntity>() {
                override fun onNext(t: NotifyEntity) {
                    super.onNext(t)
                    view.showNotifyList(t, t.has_more, page == 0)
                    // Example: after refresh loads (0, 10) successfully this becomes 10, the next
                    // loadMore sends (10, 10), and on success it becomes 20. A failed load leaves
                    // the value unchanged, so the same page is requested again.
                    pageSize = page + size
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    ToastUtils2.showToast(StringUtils.getString(R.string.net_error))
                    ThirdPartyAnalytics.logMix(FA.EVENT.FA_NOTIFY_LOADFAILED)
                }
            })
    }

    private fun markRead(type: Int, position: Int, entity: NotifyItemEntity?) {
        view.showLoading()
        // For mark-all the entity is null, so the id sent is 0.
        val messageInfoId = entity?.message_info_id?.toInt() ?: 0
        val request = ReadNotifyRequest(type, messageInfoId)
        postRepo.readNotify(request)
            .compose(lifecycleProvider.bindUntilEvent(ScreenEvent.DESTROY))
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally{ openGoPage(entity) }
            .subscribe(MarkReadObserver(type, this, position))
    }

    private fun openGoPage(entity: NotifyItemEntity?) {
        view.hideLoading()
        // Without an Activity context, nothing is routed after the dialog is hidden.
        val activity = view.getContext() as? Activity ?: return
        entity?.go_page?.let { mRouterManager.route(activity, it) }
    }

    private fun onRefreshDone() {
        view.finishRefresh()
    }

    fun onUnreadClick(position: Int, notify: NotifyItemEntity) {
        markRead(1, position, notify)
    }

    override fun markAllRead() {
        markRead(2, 0, null)
    }

    override fun refresh() {
        loadNotifies(0, 10)
    }

    override fun loadMore() {
        loadNotifies(pageSize, 10)
    }

    override fun onItemClicked(position: Int, notify: NotifyItemEntity) {
        // Only unread items make a network call first. Read items are routed immediately.
        if ("unread" == notify.msg_status) {
            ThirdPartyAnalytics.logMix(FA.EVENT.FA_NOTIFY_CLICKQANOTIFICATIONMESSAGE)
            onUnreadClick(position, notify)
        } else {
            mRouterManager.route(view.getContext() as Activity, notify.go_page)
        }
    }

    private class MarkReadObserver(
        private val type: Int,
        private val presenter: NotifyPresenterImpl,
        private val position: Int
    ) : ResultSubscriber<EmptyData>() {

        override fun onNext(t: EmptyData) {
            super.onNext(t)
            // Type 2 reloads the list from page 0 instead of editing rows. Type 1 flips the single
            // row at the position captured when it was clicked.
            if (type == 2) {
                presenter.refresh()
            } else {
                presenter.view.markItemRead(position)
            }
        }

        override fun onError(e: Throwable) {
            super.onError(e)
            // A failure for a single item shows no toast, but the routing in doFinally still
            // happens.
            if (type == 2) {
                ToastUtils2.showToast(StringUtils.getString(R.string.net_error))
            }
        }
    }

    /** A notification that came in (push or message center) reloads the list; register() needs a subscriber. */
    @org.greenrobot.eventbus.Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    fun onNotificationChanged(event: co.rendavo.android.event.Forum.NotificationChanged) = refresh()

    /**
     * Ties EventBus registration to the provider's lifecycle: register on create and unregister on
     * destroy, so NotificationChanged only triggers refresh while the screen exists.
     */
    init {
        lifecycleProvider
            .lifecycle()
            .subscribe(object : LifecycleAdapter() {
                override fun onCreate() {
                    super.onCreate()
                    EventBus.getDefault().register(this@NotifyPresenterImpl)
                }

                override fun onDestroy() {
                    EventBus.getDefault().unregister(this@NotifyPresenterImpl)
                    super.onDestroy()
                }
            })
    }
}
