/*
 * Turns a tap on a friend button into the matching friend request and keeps the tapped item in
 * step with the server's reply. onFriendButtonClick picks an action from the item's friendStatus.
 * Add and cancel log analytics first. Add, cancel and remove each pass a FriendsRepo observable to
 * executeRequest, which shows one shared loading dialog, runs the call on the io scheduler and
 * delivers the reply on the main thread to FriendActionObserver. On success the observer writes
 * the returned status into the item and runs the caller's callback; on an already-friend error it
 * offers removal, which goes back through the same path.
 */
package co.rendavo.android.module.like

import app.account.AccountManager
import android.app.Activity
import co.rendavo.android.analytics.GA
import co.rendavo.android.analytics.OracleAnalytics
import co.rendavo.android.analytics.ThirdPartyAnalytics
import co.rendavo.android.base.ApiSubscriber
import co.rendavo.android.module.friends.FriendsRepo
import co.rendavo.android.network.OracleHttpException
import co.rendavo.android.network.model.response.FullProfileBean
import co.rendavo.android.util.JsonUtils
import co.rendavo.android.util.ResourceUtils
import co.rendavo.android.util.ToastUtils2
import co.rendavo.android.widget.ConfirmDialog
import co.rendavo.android.widget.ConfirmDialog.ConfirmDialogBuilder
import co.rendavo.android.widget.DialogUtil
import com.afollestad.materialdialogs.MaterialDialog
import com.sylalor.android.R
import com.sylalor.android.analytics.dataanalytics.model.LogObject
import com.sylalor.android.analytics.dataanalytics.model.SC
import io.reactivex.Observable
import logging.Logger

/**
 * Add/Remove friend helper
 */
class AddFriendHelper(private val accountRepo: AccountManager,
                      private val friendsRepo: FriendsRepo) {



    /**
     * Loading dialog created on the first request and reused by every later request from this
     * helper; it stays tied to the Activity passed on that first call, even if later calls pass
     * another one.
     */
    private var dialog: MaterialDialog? = null

    /**
     * Logs the click to both analytics sinks, then sends the add request from the id
     * AccountManager.getUserId returns to item.userId.
     */
    private fun addFriend(activity: Activity, item: FriendItem, doOnSuccess: () -> Unit) {
        ThirdPartyAnalytics.logEvent(GA.Category.Request, GA.Action.ClickAddFriendButton, GA.Label.Likestab)
        OracleAnalytics.getInstance().addLog(
            LogObject.newBuilder()
                .location(SC.LOCATION.LIKES_PAGE)
                .behaviour(SC.BEHAVIOUR.CLICK)
                .target(SC.TARGET_TYPE.AddFriendID, item.userId)
                .build()
        )
        val userId = AccountManager.getUserId()
        executeRequest(activity, friendsRepo.addFriend(userId, item.userId), item, doOnSuccess)
    }

    /**
     * Same steps as addFriend, but logs the cancel action and sends the cancel-request call
     * instead.
     */
    private fun cancelFriendRequest(activity: Activity, item: FriendItem, doOnSuccess: () -> Unit) {
        ThirdPartyAnalytics.logEvent(GA.Category.Request, GA.Action.ClickCancelFriendRequestButton, GA.Label.Likestab)
        OracleAnalytics.getInstance().addLog(
            LogObject.newBuilder()
                .location(SC.LOCATION.LIKES_PAGE)
                .behaviour(SC.BEHAVIOUR.CLICK)
                .target(SC.TARGET_TYPE.CancelFriendRequestID, item.userId)
                .build()
        )
        val userId = AccountManager.getUserId()
        executeRequest(activity, friendsRepo.cancelFriendRequest(userId, item.userId), item, doOnSuccess)
    }

    /**
     * Shows the loading dialog unless it is already up, so overlapping requests share one dialog.
     * The request runs on the io scheduler and the observer runs on the main thread, where it
     * touches the item, toasts and dialogs.
     */
    private fun executeRequest(activity: Activity, observable: Observable<FullProfileBean>, item: FriendItem, doOnSuccess: () -> Unit) {
        if (dialog == null) {
            dialog = DialogUtil.createLoadingDialog(activity)
        }
        if (dialog?.isShowing == false) {
            // Any exception from show is dropped, so the request below is still sent, just without
            // the dialog.
            try {
                dialog?.show()
            } catch (ignore: Exception) {
            }
        }
        observable
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .doFinally {
                // doFinally runs after success, error or disposal, so the dialog is hidden on
                // every path; with overlapping requests the first one to finish hides it for all.
                dismissDialog()
            }
            .subscribe(FriendActionObserver(item, doOnSuccess, activity))
    }

    /**
     * Inner class so that onError can call the helper's removeFriend with the same item, callback
     * and Activity.
     */
    inner class FriendActionObserver(
        private val item: FriendItem,
        private val doOnSuccess: () -> Unit,
        private val activity: Activity
    ) : ApiSubscriber<FullProfileBean>() {

        override fun onNext(requestBean: FullProfileBean) {
            super.onNext(requestBean)
            // The reply's status replaces the local one, so the next tap in onFriendButtonClick
            // picks its action from what the server returned; doOnSuccess then lets the caller
            // redraw.
            val friendStatus = requestBean.profile.friendStatus!!
            item.friendStatus = friendStatus.friendStatus
            doOnSuccess.invoke()
        }

        override fun onError(e: Throwable) {
            super.onError(e)
            // 如果是 already friend 的错误，则弹出移除好友弹窗
            if (e is OracleHttpException && e.meta.alreadyFriend()) {
                // The offered removal goes through removeFriend, and so through executeRequest and
                // this observer again; cancelling or dismissing only logs.
                val confirmDialogBuilder = ConfirmDialogBuilder.newBuilder()
                    .positiveText(ResourceUtils.getString(R.string.remove))
                    .positiveListener { _, _ ->
                        ThirdPartyAnalytics.logEvent(GA.Category.Request, GA.Action.CancelFriendRequestPopup, GA.Label.Remove)
                        removeFriend(activity, item, doOnSuccess)
                    }
                    .negativeText(ResourceUtils.getString(R.string.cancel))
                    .negativeListener { _, _ ->
                        ThirdPartyAnalytics.logEvent(GA.Category.Request, GA.Action.CancelFriendRequestPopup, GA.Label.Cancel)
                    }
                    .onDismissListener { dialog ->
                        ThirdPartyAnalytics.logEvent(GA.Category.Request, GA.Action.CancelFriendRequestPopup, GA.Label.Cancel)
                    }
                    .message(ResourceUtils.getFormattedString(R.string.already_friend_popup_msg, item.userName))

                ConfirmDialog.createDialog(activity, confirmDialogBuilder.build()).show()
                return
            }
            // Any failure other than the already-friend case ends in a generic toast and leaves
            // item.friendStatus unchanged.
            ToastUtils2.showToast(ResourceUtils.getString(R.string.request_failed))
        }
    }

    /**
     * Asks for confirmation before removing; nothing is sent unless the positive button is
     * pressed.
     */
    private fun showRemoveFriendDialog(activity: Activity, item: FriendItem, doOnSuccess: () -> Unit) {
        ThirdPartyAnalytics.logEvent(GA.Category.Request, GA.Action.ClickFriendButton, GA.Label.Likestab)
        val confirmDialogBuilder = ConfirmDialogBuilder.newBuilder()
            .message(ResourceUtils.getFormattedString(R.string.remove_friend_from_list, item.userName))
            .positiveText(ResourceUtils.getString(R.string.remove))
            .positiveListener { _, _ ->
                removeFriend(activity, item, doOnSuccess)
            }
            .negativeListener { _, _ ->
                ThirdPartyAnalytics.logEvent(GA.Category.Request, GA.Action.ClickFriendButtonPopup, GA.Label.Cancel)
            }
            .onDismissListener { dialog ->
                ThirdPartyAnalytics.logEvent(GA.Category.Request, GA.Action.ClickFriendButtonPopup, GA.Label.Cancel)
            }
            .negativeText(ResourceUtils.getString(R.string.cancel))

        ConfirmDialog.createDialog(activity, confirmDialogBuilder.build()).show()
    }

    /**
     * Hides the shared loading dialog if it is showing, and does nothing when none was created;
     * the dialog object is kept for reuse.
     */
    fun dismissDialog() {
        Logger.log("dismissDialog")
        if (dialog?.isShowing == true) {
            dialog?.dismiss()
        }
    }

    /**
     * Chooses the action from bean.friendStatus: 0 checks sign-in and then adds, 1 cancels, 2 asks
     * before removing, and 3 adds; any other value does nothing. For example, status 1 calls
     * cancelFriendRequest, and if the reply carries status 0, the next tap on the same item adds
     * again. label is only handed to the login page.
     */
    fun onFriendButtonClick(activity: Activity, bean: FriendItem, doOnSuccess: () -> Unit, label: GA.Label?) {
        val friendStatus = bean.friendStatus
        when (friendStatus) {
            // 没有添加关系，没有发送请求
            0 -> {
                // 没有登录
                if (!accountRepo.hasSignAccount()) {
                    // Only status 0 checks for a signed account; status 3 sends the add request
                    // without this check.
                    JsonUtils.showLoginPage(activity, accountRepo.hasAccount(), label)
                    return
                }

                addFriend(activity, bean, doOnSuccess)
            }

            // 已经发送请求, 还没有成为好友
            1 -> {
                cancelFriendRequest(activity, bean, doOnSuccess)
            }

            // 已经成为好友，弹出移除好友的弹窗
            2 -> {
                showRemoveFriendDialog(activity, bean, doOnSuccess)
            }

            // 收到好友申请
            3 -> {
                addFriend(activity, bean, doOnSuccess)
            }
        }
    }

    /**
     * Sends the delete request through the same path, so its reply also updates the item and its
     * errors also reach FriendActionObserver.
     */
    private fun removeFriend(activity: Activity, item: FriendItem, doOnSuccess: () -> Unit) {
        val userId = AccountManager.getUserId()
        executeRequest(activity, friendsRepo.deleteFriend(userId, item.userId), item, doOnSuccess)
    }
}
