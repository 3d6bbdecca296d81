/*
 * Sends bookmark add, bookmark remove and favorite-reorder requests through the repository only
 * when a signed-in account exists, and otherwise launches login from the top activity. Each
 * request returns observable results that are watched with observeForever, and their statuses are
 * forwarded to the caller's callbacks. The add and remove paths report only success; the reorder
 * path reports success, failure and progress.
 */
package co.lanrozo.module.duas.ui.viewmodel

import android.app.Activity
import app.account.AccountManager
import co.rendavo.android.util.JsonUtils
import co.lanrozo.module.homepage.ui.duas.data.DuasRepository
import com.blankj.utilcode.util.ActivityUtils
import com.oracle.commonsdk.sdk.mvvm.base.BaseViewModel
import com.oracle.commonsdk.sdk.mvvm.data.vo.Status

class DuaOprationViewModel(val repository: DuasRepository, private val accountRepo: AccountManager) :
    BaseViewModel() {

    fun addBookMark(duaId: String, onSuccess: (Boolean) -> Unit) {
        // The top activity is fetched before the sign-in check but is used only to launch login.
        val activity: Activity = ActivityUtils.getTopActivity()
        val onNotSignedIn: (() -> Unit)? = {}
        // A signed-in account gates the request, while hasAccount is passed to the login launcher.
        if (accountRepo.hasSignAccount()) {
            // Reports the new state (true) only once the request succeeds.
            repository.addDuaBook(duaId).observeForever { duaResult ->
                if (duaResult.status == Status.SUCCESS) onSuccess.invoke(true)
            }
        } else {
            onNotSignedIn?.invoke()
            // No callback runs on this path, so onSuccess is never called when the user is not
            // signed in.
            JsonUtils.launchLogin(activity, accountRepo.hasAccount(), null)
        }
    }

    /**
     * Mirrors addBookMark but reports false after a successful removal.
     */
    fun removeBookMark(duaId: String, onSuccess: (Boolean) -> Unit) {
        val activity: Activity = ActivityUtils.getTopActivity()
        val onNotSignedIn: (() -> Unit)? = {}
        if (accountRepo.hasSignAccount()) {
            // Reports the new state (false) only once the request succeeds.
            repository.removeDuaBook(duaId).observeForever { duaResult ->
                if (duaResult.status == Status.SUCCESS) onSuccess.invoke(false)
            }
        } else {
            onNotSignedIn?.invoke()
            JsonUtils.launchLogin(activity, accountRepo.hasAccount(), null)
        }

    }

    /**
     * Sends duaList in the order given; each callback is optional.
     */
    fun sortFavoriteList(
        duaList: List<String>,
        onSuccess: (() -> Unit)? = null,
        onFaied: (() -> Unit)? = null,
        onRunning: (() -> Unit)? = null
    ) {
        val activity: Activity = ActivityUtils.getTopActivity()
        val onNotSignedIn: (() -> Unit)? = {}
        if (accountRepo.hasSignAccount()) {
            // The observer can fire several times, for example RUNNING and then SUCCESS, and the
            // matching callback is invoked on each update; any status other than the three listed
            // is ignored.
            repository.resortFavorite(duaList).observeForever { duaResult ->
                when (duaResult.status) {
                    Status.SUCCESS -> onSuccess?.invoke()
                    Status.FAILED -> onFaied?.invoke()
                    Status.RUNNING -> onRunning?.invoke()
                    else -> {}
                }
            }
        } else {
            onNotSignedIn?.invoke()
            JsonUtils.launchLogin(activity, accountRepo.hasAccount(), null)
        }
    }
}
