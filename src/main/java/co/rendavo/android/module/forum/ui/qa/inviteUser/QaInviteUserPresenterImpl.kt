/*
 * Loads invite candidates from QaRepo as RequestUserItem rows and sends invites, reporting the
 * results to the view. fetchUsers and searchUsers build a new row list for each response, add a
 * NoMoreItem when the list has ended, and pass it to showViewHostList; an error gives an empty
 * list with no more pages. Each request is bound to ScreenEvent.DESTROY and delivered on the main
 * thread. A successful inviteUser posts a UserInvitedEvent so the screen can mark the user as
 * invited.
 */
package co.rendavo.android.module.forum.ui.qa.inviteUser

import co.rendavo.android.analytics.FA
import co.rendavo.android.analytics.ThirdPartyAnalytics
import co.rendavo.android.base.ResultSubscriber
import co.rendavo.android.base.lifecycle.ScreenEvent
import co.rendavo.android.event.UserInvitedEvent
import co.rendavo.android.module.forum.repo.QaRepo
import co.rendavo.android.module.forum.ui.base.viewhost.BaseViewHost
import co.rendavo.android.network.OracleHttpException
import co.rendavo.android.util.ToastUtils2
import com.blankj.utilcode.util.Utils
import com.sylalor.android.R
import com.trello.rxlifecycle2.LifecycleProvider
import app.extensions.getStringById
import chat.log.log
import io.reactivex.android.schedulers.AndroidSchedulers
import app.forum.qa.NoMoreItem
import app.forum.qa.RequestUserItem
import org.greenrobot.eventbus.EventBus

class QaInviteUserPresenterImpl constructor(view: QaInviteUserView,
                                            lifecycleProvider: LifecycleProvider<ScreenEvent>,
                                            private val repo: QaRepo
): BaseQaInviteUserPresenter(view, lifecycleProvider) {


    /**
     * Type 1 ignores page: it loads one full list, always ends it with NoMoreItem and reports no
     * more pages. Type 2 pages on the server's has_more flag, and any other type starts no
     * request.
     */
    fun fetchUsers(postId : String, type : Int, page : Int) {
        val viewHosts = ArrayList<BaseViewHost<*>>()
        when(type) {
            1 -> repo.fetchInviteUsers(postId)
                    .compose(lifecycleProvider.bindUntilEvent(ScreenEvent.DESTROY))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // Each row gets the view's invite callback, so a tap on invite runs back
                        // through the view to inviteUser.
                        it.user_list?.forEach { bean ->
                            viewHosts.add(RequestUserItem(bean, view.getInviteCallback(), null))
                        }
                        viewHosts.add(NoMoreItem())
                        view.showViewHostList(viewHosts, false)
                    }, {
                        // On page 0 this empty list makes the view clear its rows.
                        view.showViewHostList(ArrayList(), false)
                    })

            2 -> repo.getInvitedUsers(postId, page)
                    .compose(lifecycleProvider.bindUntilEvent(ScreenEvent.DESTROY))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        it.user_list?.forEach { bean ->
                            viewHosts.add(RequestUserItem(bean, view.getInviteCallback(), null))
                        }
                        if (!it.has_more) {
                            viewHosts.add(NoMoreItem())
                        }
                        view.showViewHostList(viewHosts, it.has_more)
                    }, {
                        view.showViewHostList(ArrayList(), false)
                    })
        }

    }

    /**
     * The loading dialog stays up for the whole call and is hidden on both success and failure.
     */
    fun inviteUser(userId: Int, postId: String, event : FA.EVENT?) {
        view.showLoading(true)
        repo.inviteUsers(listOf(userId), postId)
                .compose(lifecycleProvider.bindUntilEvent(ScreenEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ResultSubscriber<Any>() {
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        // A server reply flagged as over the limit gets a limit message; any other
                        // failure gets a generic one.
                        if(e is OracleHttpException && e.meta.maxLimit()) {
                             ToastUtils2.showToast(Utils.getApp().getString(R.string.request_too_much, "8"))
                        } else {
                            ToastUtils2.showToast(getStringById(R.string.request_failed))
                        }
                        view.showLoading(false)
                    }

                    override fun onNext(t: Any) {
                        view.showLoading(false)
                        // Subscribers such as the fragment's refreshInvitState update their rows
                        // from this event; the flag sent from here is always true.
                        EventBus.getDefault().post(UserInvitedEvent(userId, true))
                        ToastUtils2.showToast(Utils.getApp().getString(R.string.successfully_requested))
                        event?.let {
                            ThirdPartyAnalytics.logMix(it)
                        }

                    }
                })
    }

    fun searchUsers(postId: String, keyword: String?, page: Int) {
        log("search $keyword $page")
        // A null or empty keyword starts no request and sends nothing to the view.
        if(keyword.isNullOrEmpty()) return
        val viewHosts = ArrayList<BaseViewHost<*>>()
        repo.searchInviteUsers(keyword, postId, page).compose(lifecycleProvider.bindUntilEvent(ScreenEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    it.user_list?.forEach { bean ->
                        viewHosts.add(RequestUserItem(bean, view.getInviteCallback(), null))
                    }
                    // An empty or missing result list is logged as a no-content search on every
                    // page, including later ones.
                    if(it.user_list.isNullOrEmpty()){
                        ThirdPartyAnalytics.logMix(FA.EVENT.FA_Q_PART_SEARCH_NO_CONTENT)
                    }
                    if (!it.has_more) {
                        viewHosts.add(NoMoreItem())
                    }
                    view.showViewHostList(viewHosts, it.has_more)
                }, {
                    view.showViewHostList(ArrayList(), false)
                })
    }
}
