package co.rendavo.android.module.profile.ui

import android.content.Context

import app.account.AccountManager

import co.rendavo.android.base.lifecycle.ScreenEvent
import co.rendavo.android.network.model.response.ProfileSettingBean
import co.rendavo.android.util.ToastUtils2

import com.lanrozo.prayer.network.data.EmptyData
import com.sylalor.android.R
import com.trello.rxlifecycle2.LifecycleProvider

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * The profile settings (who may send friend requests, and which notifications come: friend
 * requests, comments, likes): each switch goes to the server through the account manager, which
 * stores the new value in the signed-in account once the server has taken it.
 */
class ProfileSettingPresenter(
    private val view: ProfileSettingView,
    private val lifecycleProvider: LifecycleProvider<ScreenEvent>,
    private val context: Context,
    private val accountManager: AccountManager
) {

    fun loadSettings() {
        view.showSettings(accountManager.account?.settings)
    }

    fun setFriendRequest(enabled: Boolean) = update(accountManager.setFriendRequestEnabled(enabled))

    fun setFriendRequestNotification(enabled: Boolean) = update(accountManager.setFriendRequestNotification(enabled))

    fun setCommentNotification(enabled: Boolean) = update(accountManager.setCommentNotification(enabled))

    fun setLikeNotification(enabled: Boolean) = update(accountManager.setLikeNotification(enabled))

    private fun update(request: Observable<EmptyData>) {
        request.compose(lifecycleProvider.bindUntilEvent(ScreenEvent.DESTROY))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ }, {
                ToastUtils2.show(context.getString(R.string.request_failed))
                view.onSettingFailed()
            })
    }

    /** The stored settings, as the switches show them after a refused change. */
    fun storedSettings(): ProfileSettingBean? = accountManager.account?.settings
}
