/*
 * Presenter for a personal profile page. It loads a user's profile through PersonalDelegate,
 * fetches notification badge data from PostRepo, and passes account changes received over EventBus
 * to the view. A subscription made in init registers with EventBus on the screen's create event
 * and unregisters on destroy, so the @Subscribe handlers run only between the two. setUserId must
 * be called before loadFirstPage or fetchData, because both read the lateinit userIDString.
 * personalDelegate is also lateinit and must be assigned before fetchData or openPersonalPage.
 * Network results are delivered on the main thread and dropped once the screen reaches DESTROY.
 */
package personal.presenter

import android.app.Activity
import android.content.Intent
import android.net.Uri
import app.account.AccountManager
import co.lanrozo.module.upload.logDebug
import co.rendavo.android.analytics.GA
import co.rendavo.android.base.ActivityNavigator
import co.rendavo.android.base.ApiSubscriber
import co.rendavo.android.base.ResultSubscriber
import co.rendavo.android.base.lifecycle.LifecycleAdapter
import co.rendavo.android.base.lifecycle.ScreenEvent
import co.rendavo.android.event.Account.AccountInfoUpdate
import co.rendavo.android.event.Account.LoginSuccess
import co.rendavo.android.module.forum.repo.PostRepo
import co.rendavo.android.module.friends.FriendsRepo
import co.rendavo.android.module.notify.data.NotifyInfoEntity
import co.rendavo.android.module.personal.data.UserProfileItem
import co.rendavo.android.module.profile.ui.development.PersonalDelegate
import co.rendavo.android.util.JsonUtils as LoginHelper
import co.lanrozo.module.profile.repo.ProfileEditRepo
import com.trello.rxlifecycle2.LifecycleProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import logging.Logger
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PersonalPresenter(
    view: PersonalView,
    lifecycleProvider: LifecycleProvider<ScreenEvent>,
    private val accountRepo: AccountManager,
    private val friendsRepo: FriendsRepo,
    private val profileEditRepo: ProfileEditRepo,
    private val postRepo: PostRepo,
) : BasePresenter<PersonalView>(view, lifecycleProvider), PersonalDelegate.PersonalDelegateCallback {

    /**
     * Written only by setUserId. Reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var userIDString: String
    /**
     * The only write in this class is the reset to 0 in loadFirstPage. It is passed along as the
     * paging cursor.
     */
    private var lastId: Int = 0

    init {
        lifecycleProvider.lifecycle().subscribe(object : LifecycleAdapter() {
            override fun onCreate() {
                super.onCreate()
                // Inside the anonymous adapter, a bare this would be the adapter, so the outer
                // presenter is named explicitly.
                EventBus.getDefault().register(this@PersonalPresenter)
            }

            override fun onDestroy() {
                super.onDestroy()
                EventBus.getDefault().unregister(this@PersonalPresenter)
            }
        })
    }


    lateinit var personalDelegate: PersonalDelegate
    override fun onResume() {

    }

    override fun onPause() {

    }

    override fun onClick() {
        view.resetFollowButton()
    }

    // the page shows no loading state while a follow or unfollow runs
    override fun showLoading() {}

    override fun hideLoading() {}

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    }

    override fun loadFirstPage() {
        lastId = 0
        // A first-page load always asks for a refreshed, first request of type 1 from cursor 0.
        fetchData(true, true, lastId, 1, userIDString)
    }

    override fun formatCount(likeCnt: Int): String {
        var formattedCnt: String = likeCnt.toString()
        // Counts below 10000, including negatives, are returned unchanged. For example, 12345
        // gives dec 12, and 123.45 % 10 = 3.45 rounds to 3, so the result is "12.3 k".
        if (likeCnt >= 10000) {
            val dec = likeCnt / 1000
            val postfix: Int = Math.round(likeCnt.toFloat() / 100 % 10)
            // A postfix of 10 means the rounding carried over. For example, 19960 gives 199.6 % 10
            // = 9.6, which rounds to 10, so the result is "20 k" rather than "19.10 k".
            formattedCnt = if (postfix >= 10) {
                "${dec + 1} k".trim()
            } else {
                "$dec.$postfix k".trim()
            }
        }
        return formattedCnt
    }


    /**
     * Forwards to followWithPopup with the view's context, the type, the user id and the lifecycle
     * provider.
     */
    override fun openPersonalPage(userId: String, type: Int) =
        personalDelegate.followWithPopup(view.context, type, userId, lifecycleProvider)


    override fun requireLogin(activity: Activity?, label: GA.Label?) {
        // The prompt appears only when no signed account exists. Whether any account exists at all
        // is passed on to the helper.
        if (!accountRepo.hasSignAccount()) {
            LoginHelper.requireLogin(activity, accountRepo.hasAccount(), label)
        }
    }

    /**
     * 监听个人信息改变
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAccountInfoChanaged(event: AccountInfoUpdate) {
        Logger.debug(event.account.toString())
        // The account may be null, in which case the view receives a null user id.
        view.onUserChanged(event.account?.userId)
    }


    @Subscribe(threadMode = ThreadMode.MAIN)

    fun onLogIn(success: LoginSuccess?) {
        // Events that are null or lack a signAccountBean are ignored. The forwarded user id can
        // still be null.
        if (success?.signAccountBean != null) {
            view.onUserChanged(success.signAccountBean?.account?.userId)
        }
    }

    override fun fetchData(isRefresh: Boolean, isFirst: Boolean, lastId: Int, type: Int, targetId: String) {
        "ImpPersonalPresenter fetchData isRefresh:$isRefresh isFirst:$isFirst lastId:$lastId type:$type targetId:$targetId ".logDebug()
        // The callback is set to this presenter again on every fetch, before the request starts.
        personalDelegate.setCallback(this)
        // The request reads the stored userIDString, not the targetId argument. bindUntilEvent
        // drops the result if the screen is destroyed first, and errors are passed to the base
        // handler.
        personalDelegate.fetchUserProfileById(userIDString, isRefresh)
            .compose(lifecycleProvider.bindUntilEvent(ScreenEvent.DESTROY))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiSubscriber<UserProfileItem>() {
                override fun onNext(t: UserProfileItem) {
                    view.onProfileLoaded(t)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                }
            })

    }


    override fun fetchNotifyInfo() {
        // Bound to DESTROY like fetchData. The badge is updated only after the base subscriber's
        // onNext has run.
        postRepo.getNotifyInfo()
            .compose(lifecycleProvider.bindUntilEvent(ScreenEvent.DESTROY))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResultSubscriber<NotifyInfoEntity>() {
                override fun onNext(t: NotifyInfoEntity) {
                    super.onNext(t)
                    view.updateNotifyBadge(t)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                }
            })

    }


    override fun getCurrentUserId(): String {
        // Reads the static AccountManager user id, not the injected accountRepo instance.
        return AccountManager.getUserId()
    }

    override fun isLoggedIn(): Boolean {
        // Logged in here means a signed account exists, not merely any account.
        return accountRepo.hasSignAccount()
    }

    override fun setUserId(userId: String) {
        this.userIDString = userId
    }

    override fun openChat(
        targetId: String,
        title: String,
        type : Int,
    ) {
        // Passes the target, title and type to the navigator together with the view's context.
        ActivityNavigator.openListContainer(targetId, title,type,view.context, 0)
    }

    fun handleUri(uri: Uri?) {

    }
}
