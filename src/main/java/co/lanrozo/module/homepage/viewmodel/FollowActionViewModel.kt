/*
 * Sends follow or unfollow requests through FriendsRepo for a user id, a chat Author or a
 * FollowParams, or opens login when no account is signed in. Each of the three entry points has
 * its own disposable field that works as an in-flight guard, so repeated calls are dropped while a
 * request is pending. Results are observed on the main thread. Success is ignored and a failure
 * shows a toast.
 */
package co.lanrozo.module.homepage.viewmodel

import app.account.AccountManager
import co.rendavo.android.analytics.FA
import co.rendavo.android.analytics.GA
import co.rendavo.android.analytics.ThirdPartyAnalytics
import co.rendavo.android.chat.entity.Author
import co.rendavo.android.module.friends.FriendsRepo
import co.rendavo.android.network.model.body.FollowParams
import co.rendavo.android.network.model.response.ProfileBean
import co.rendavo.android.util.JsonUtils
import co.rendavo.android.util.ResourceUtils
import co.rendavo.android.util.ToastUtils2
import com.blankj.utilcode.util.ActivityUtils
import com.sylalor.android.R
import com.oracle.commonsdk.sdk.mvvm.base.BaseViewModel
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.net.UnknownHostException

class FollowActionViewModel(
        private val accountRepo: AccountManager,
        private val friendsRepo: FriendsRepo
) : BaseViewModel() {

    /**
     * Each guard is set in doOnSubscribe and cleared in doFinally, so it is non-null only while
     * that overload's request is running, whether it ends in success, error or disposal.
     */
    private var followIdDisposable: Disposable? = null
    private var followAuthorDisposable: Disposable? = null
    private var followParamsDisposable: Disposable? = null

    /**
     * A status of 0 calls unFollow and any other value calls follow, both with target_user_id. The
     * caller receives the repo's observable.
     */
    private fun followOrUnfollow(params: FollowParams): Observable<ProfileBean> {
        val bean = ProfileBean()
        return if (params.status == 0) {
            bean.friendStatus?.following = true
            friendsRepo.unFollow(params.target_user_id)
        } else {
            bean.friendStatus?.following = false
            friendsRepo.follow(params.target_user_id)
        }
    }

    fun follow(userId: String) {
        if (followIdDisposable != null) return
        // The event is logged before the sign-in check, so it also fires when the login screen is
        // shown instead.
        ThirdPartyAnalytics.logMix(FA.EVENT.FA_search_result_follow)
        val activity = ActivityUtils.getTopActivity()
        if (accountRepo.hasSignAccount()) {
            val followCall = friendsRepo.follow(userId).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe { followIdDisposable = it }.doFinally { followIdDisposable = null }
            followIdDisposable = followCall.subscribe({ }, {
                // An UnknownHostException shows net_error, and any other error, such as a timeout
                // or a server failure, shows block_failed.
                ToastUtils2.showToast(ResourceUtils.getString(if (it is UnknownHostException) R.string.net_error else R.string.block_failed))
            })
        } else {
            // Not logged in: send the user to login first
            JsonUtils.startLogin(activity, accountRepo.hasAccount(), GA.Label.Follow)
        }
    }

    /**
     * Follows by author.authorId under its own guard, so an id request and an author request can
     * run at the same time.
     */
    fun follow(author: Author) {
        if (followAuthorDisposable != null) return
        ThirdPartyAnalytics.logMix(FA.EVENT.FA_search_result_follow)
        val activity = ActivityUtils.getTopActivity()
        if (accountRepo.hasSignAccount()) {
            val followCall = friendsRepo.follow(author.authorId).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe { followAuthorDisposable = it }.doFinally { followAuthorDisposable = null }
            followCall.subscribe({ }, {
                ToastUtils2.showToast(ResourceUtils.getString(if (it is UnknownHostException) R.string.net_error else R.string.block_failed))
            })
        } else {
            JsonUtils.startLogin(activity, accountRepo.hasAccount(), GA.Label.Follow)
        }
    }

    /**
     * Unlike the other two overloads, this one logs no analytics event, and request.status chooses
     * between following and unfollowing.
     */
    fun follow(request: FollowParams) {
        if (followParamsDisposable != null) return
        val activity = ActivityUtils.getTopActivity()
        if (accountRepo.hasSignAccount()) {
            val followCall = followOrUnfollow(request).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe { followParamsDisposable = it }.doFinally { followParamsDisposable = null }
            followCall.subscribe({ }, {
                ToastUtils2.showToast(ResourceUtils.getString(if (it is UnknownHostException) R.string.net_error else R.string.block_failed))
            })
        } else {
            JsonUtils.startLogin(activity, accountRepo.hasAccount(), GA.Label.Follow)
        }
    }
}
