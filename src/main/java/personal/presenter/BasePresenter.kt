package personal.presenter

import android.app.Activity
import android.content.Intent
import co.rendavo.android.analytics.GA
import co.rendavo.android.base.lifecycle.ScreenEvent
import com.trello.rxlifecycle2.LifecycleProvider

/**
 * The personal page's presenter, as its page calls it: the shown user, the first page of the
 * profile and its notice badge, the follow, chat and login actions, and the page's lifecycle.
 */
abstract class BasePresenter<V>(view: V, lifecycleProvider: LifecycleProvider<ScreenEvent>) :
    co.rendavo.android.base.BasePresenter<V>(view, lifecycleProvider) {
    abstract fun onResume()
    abstract fun onPause()
    abstract fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
    abstract fun loadFirstPage()
    abstract fun formatCount(likeCnt: Int): String
    abstract fun openPersonalPage(userId: String, type: Int)
    abstract fun requireLogin(activity: Activity?, label: GA.Label?)
    abstract fun fetchData(isRefresh: Boolean, isFirst: Boolean, lastId: Int, type: Int, targetId: String)
    abstract fun fetchNotifyInfo()
    abstract fun getCurrentUserId(): String
    abstract fun isLoggedIn(): Boolean
    abstract fun setUserId(userId: String)
    abstract fun openChat(targetId: String, title: String, type: Int)
}
