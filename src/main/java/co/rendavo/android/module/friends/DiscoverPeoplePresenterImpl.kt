/*
 * Presenter for a friends screen that builds and updates three list sections: an invite entry, a
 * friend-request section and a my-friends section. onLoadMore fills the list in stages. It shows
 * placeholder items at once, then appends the my-friends header and rows from
 * buildFriendsTopObservable, and, when signed in, delivers the friend-request page from
 * loadDiscoverPeople. Both loads run on the io scheduler and reach the view on the main thread,
 * bound to the DESTROY screen event. Request and friend actions share one cached loading dialog.
 * EventBus handlers, registered between create and destroy, reload the lists when the friend list
 * or its sync status changes.
 */
package co.rendavo.android.module.friends

import android.app.Activity
import android.content.Intent
import android.net.Uri

import app.account.AccountManager

import com.facebook.CallbackManager

import co.rendavo.android.analytics.GA
import co.rendavo.android.analytics.ThirdPartyAnalytics
import co.rendavo.android.base.ActivityNavigator
import co.rendavo.android.base.ApiSubscriber
import co.rendavo.android.base.lifecycle.LifecycleAdapter
import co.rendavo.android.base.lifecycle.ScreenEvent
import co.rendavo.android.contact.ContactsManager
import co.rendavo.android.event.Friends.FriendListChanged
import co.rendavo.android.event.Friends.FriendListFullSyncStatus
import co.rendavo.android.event.Friends.RelationChanged
import co.rendavo.android.module.friends.data.DiscoverPeopleItem
import co.rendavo.android.module.friends.data.FriendRequestsItem
import co.rendavo.android.module.friends.data.FriendRequestsTopItem
import co.rendavo.android.module.friends.data.FriendRequestsViewAllItem
import co.rendavo.android.module.friends.data.InviteFriendsItem
import co.rendavo.android.module.friends.data.MyFriendsItem
import co.rendavo.android.module.friends.data.MyFriendsTopItem
import co.rendavo.android.network.model.response.FullProfileBean
import co.rendavo.android.network.model.response.ProfileBean
import co.rendavo.android.network.model.response.ProfileListBean
import co.rendavo.android.share.ShareUtils
import co.rendavo.android.util.ClickUtils
import co.rendavo.android.util.CollectionUtils
import co.rendavo.android.util.EntityMapper
import co.rendavo.android.util.ToastUtils2
import co.rendavo.android.util.strRes
import co.rendavo.android.util.strResFormat
import co.rendavo.android.widget.ConfirmDialog
import co.rendavo.android.widget.DialogUtil

import com.afollestad.materialdialogs.MaterialDialog
import com.facebook.internal.CallbackManagerImpl
import com.facebook.share.model.ShareLinkContent
import com.facebook.share.widget.MessageDialog
import com.facebook.share.widget.ShareDialog
import com.sylalor.android.R

import io.reactivex.Observable

import hybrid.com.muslim.android.share.SharePlatform

import io.reactivex.android.schedulers.AndroidSchedulers

import timber.log.Timber

import org.greenrobot.eventbus.ThreadMode

import io.reactivex.schedulers.Schedulers

import com.trello.rxlifecycle2.LifecycleProvider

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class DiscoverPeoplePresenterImpl(
    view: FriendsView,
    lifecycleProvider: LifecycleProvider<ScreenEvent>,
    private val accountRepo: AccountManager,
    private val friendsRepo: FriendsRepo,
    internal val activity: Activity,
    private val contactRepo: ContactsManager
) : FriendsPresenter(view, lifecycleProvider) {
    // 被点击过的最新一条好友请求信息的版本
    private var lastReadVersion = 0L
    /**
     * Created once by loadingDialog and reused, so every request action shows and dismisses this
     * same instance.
     */
    private var dialog: MaterialDialog? = null
    /**
     * Set when the user leaves for a profile or the full request list; onRefresh consumes it and
     * then asks the view to remove rows.
     */
    private var needsRefresh = false
    /**
     * Replaced on every onInviteClick; null until the first invite click, so onActivityResult does
     * nothing before then.
     */
    private var callbackManager: CallbackManagerImpl? = null

    init {
        lifecycleProvider.lifecycle().subscribe(object : LifecycleAdapter() {
            override fun onCreate() {
                super.onCreate()
                EventBus.getDefault().register(this@DiscoverPeoplePresenterImpl)
            }

            // Adds nothing beyond the adapter's default behaviour.
            override fun onResume() {
                super.onResume()
            }

            override fun onDestroy() {
                EventBus.getDefault().unregister(this@DiscoverPeoplePresenterImpl)
                super.onDestroy()
            }
        })
    }

    /**
     * Turns a request list into a status code plus rows: 1 means failed or retry, 2 means the
     * network returned an empty list, and 3 means success. A null bean gives 1 with no rows. An
     * empty list gives 2 from the network and 1 from the cache. Otherwise at most 8 rows are
     * built. For example, 11 profiles yield 8 rows plus a ViewAll item. 5 profiles with hasMore
     * false yield 5 rows and no ViewAll.
     */
    private fun buildDiscoverResult(
        bean: ProfileListBean?, fromNet: Boolean
    ): androidx.core.util.Pair<Int, List<DiscoverPeopleItem>> {
        val items = mutableListOf<DiscoverPeopleItem>()
        if (bean == null) {
            // 1: failed, retry
            return androidx.core.util.Pair.create(1, null)
        }
        // The original size is kept before truncation so the ViewAll check still sees a count
        // above 8 after the list is cut.
        var profileList: List<ProfileBean> = bean.profileList
        if (CollectionUtils.isNullOrEmpty(profileList)) {
            return androidx.core.util.Pair.create(
                if (fromNet) 2
                else 1, null
            )
        } else {
            val size = profileList.size
            if (size > 8) {
                profileList = profileList.subList(0, 8)
            }
            for (profileBean in profileList) {
                // Each row is built with the lastReadVersion that the most recent onRefresh read
                // from the repo.
                items.add(EntityMapper.buildFriendRequestsItem(profileBean, lastReadVersion))
            }
            // 判断是否需要显示ViewAll
            if (bean.hasMore || size > 8) {
                items.add(FriendRequestsViewAllItem())
            }
            // 3: success
            return androidx.core.util.Pair.create(3, items)
        }
    }

    /**
     * The network source is subscribed first, and firstElement keeps only its first emission. When
     * the network is available, net always emits, even status 1 after a failed fetch, so the cache
     * is never read. When offline, net completes empty and concat falls through to the cached
     * list.
     */
    private fun loadDiscoverPeople(): Observable<androidx.core.util.Pair<Int, List<DiscoverPeopleItem>>> {
        val cache = Observable.create<androidx.core.util.Pair<Int, List<DiscoverPeopleItem>>> {
            val localData = friendsRepo.getProfileList()
            it.onNext(buildDiscoverResult(localData, false))
            it.onComplete()
        }

        val net = Observable
            .create<androidx.core.util.Pair<Int, List<DiscoverPeopleItem>>> {
                var netData: ProfileListBean? = null
                if (ClickUtils.isNetworkAvailable()) {
                    try {
                        // blockingFirst blocks the subscribing thread, which is why callers
                        // subscribe on Schedulers.io().
                        netData =
                            friendsRepo.getFriendRequestListNet(0).blockingFirst()
                    } catch (throwable: Throwable) {
                        Timber.e(throwable)
                    }
                    it.onNext(buildDiscoverResult(netData, true))
                }
                it.onComplete()
            }

        return Observable.concat(net, cache).firstElement().toObservable()
    }

    /**
     * Creates the loading dialog lazily from the activity and caches it in the field, so
     * overlapping requests show and dismiss one shared dialog.
     */
    private fun loadingDialog(): MaterialDialog {
        return dialog ?: DialogUtil.createLoadingDialog(activity)
            .apply { dialog = this }
    }

    /**
     * Runs a friend-request action until the screen is destroyed. The loading dialog is shown on
     * subscribe and dismissed in doFinally, which covers completion, error and disposal. The
     * result goes to a FriendRequestSubscriber that receives this presenter and the row position.
     */
    private fun handleFriendRequest(
        o: Observable<FullProfileBean>,
        item: FriendRequestsItem,
        position: Int
    ) {
        return o
            .compose(lifecycleProvider.bindUntilEvent(ScreenEvent.DESTROY))
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { loadingDialog().show() }
            .doFinally { loadingDialog().dismiss() }
            .subscribe(
                FriendRequestSubscriber(item, this, position)
            )
    }

    /**
     * Same pipeline as handleFriendRequest, but the result goes to MyFriendStatusSubscriber for a
     * my-friends row.
     */
    private fun handleMyFriend(
        o: Observable<FullProfileBean>,
        item: MyFriendsItem,
        position: Int
    ) {
        o
            .compose(lifecycleProvider.bindUntilEvent(ScreenEvent.DESTROY))
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { loadingDialog().show() }
            .doFinally { loadingDialog().dismiss() }
            .subscribe(
                MyFriendStatusSubscriber(item, this, position)
            )
    }

    /**
     * Emits exactly one list, which is empty when signed out. Status starts at 1 and becomes 0
     * while a full sync runs. Once the list is synced, it becomes 2 for no friends or 3 with the
     * friend count. For example, a synced list of 4 friends emits a header with status 3 and count
     * 4, followed by 4 friend rows. The blocking read requires a background subscription.
     */
    private fun buildFriendsTopObservable() = Observable.create<List<DiscoverPeopleItem>> {
        val result = mutableListOf<DiscoverPeopleItem>()
        if (isSignedIn()) {
            val friendListFullSynced = friendsRepo.isFriendListSynced(currentUserId())
            Timber.d("friendListFullSynced %b", friendListFullSynced)
            // 0: syncing, 1: failed (retry), 2: no friends, 3: success
            var status = 1
            var profileList: List<ProfileBean>? = null
            var friendCount = 0
            if (friendsRepo.isFullSyncRunning()) {
                status =
                    0
            } else if (friendListFullSynced) {
                profileList =
                    friendsRepo.loadFriendProfilesFlow(currentUserId()).blockingFirst()
                if (CollectionUtils.isNullOrEmpty(profileList)) {
                    status =
                        2
                } else {
                    status = 3
                    friendCount = profileList!!.size
                }
                // Called only on the synced branch, after the local list has been read, so the
                // rows emitted here come from that earlier read.
                friendsRepo.refreshFriendList(Long.MAX_VALUE)
            }

            result.add(
                MyFriendsTopItem.builder()
                    .dataStatus(status)
                    .friendCount(friendCount)
                    .build()
            )

            // Status 3 is set only in the branch where profileList is non-empty, and the !! relies
            // on that.
            if (status == 3) {
                result.addAll(toMyFriendItems(profileList!!))
            }
        }
        it.onNext(result)
        it.onComplete()
    }


    /**
     * Every row gets friendStatus 2, the value onMyFriendAction checks before offering removal.
     */
    private fun toMyFriendItems(profileList: List<ProfileBean>) =
        mutableListOf<DiscoverPeopleItem>().apply {
            profileList.forEach { bean ->
                add(
                    MyFriendsItem.builder()
                        .imageBean(bean.avatarList)
                        .userId(bean.userId)
                        .name(bean.userName)
                        // 2: friends
                        .friendStatus(2)
                        .build()
                )
            }
        }

    /**
     * Logs a profile click and opens that user's profile; the friend list itself is not changed
     * here.
     */
    override fun onMyFriendRemove(item: MyFriendsItem, position: Int) {
        ThirdPartyAnalytics.logEvent(
            GA.Category.Request,
            GA.Action.ClickProfile,
            GA.Label.MyFriends
        )
        ActivityNavigator.openUserProfile(activity, item.userId)
    }

    /**
     * Rows with any other friendStatus ignore the action.
     */
    override fun onMyFriendAction(item: MyFriendsItem, position: Int) {
        if (item.friendStatus == 2)
            showRemoveFriendDialog(item, position)
    }

    /**
     * The positive button deletes the friend through handleMyFriend with the same item and
     * position. The negative button and the dismiss listener both log a Cancel event.
     */
    private fun showRemoveFriendDialog(item: MyFriendsItem, position: Int) {
        ThirdPartyAnalytics.logEvent(
            GA.Category.Request,
            GA.Action.ClickFriendButton,
            GA.Label.MyFriends
        )
        val dialogBuilder = ConfirmDialog.ConfirmDialogBuilder.newBuilder()
            .setMessage(R.string.remove_friend_from_list.strResFormat(item.name))
            .setPositiveText(R.string.remove.strRes)
            .setPositiveListener { _, _ ->
                ThirdPartyAnalytics.logEvent(
                    GA.Category.Request,
                    GA.Action.ClickFriendButtonPopup,
                    GA.Label.Remove
                )
                handleMyFriend(
                    friendsRepo.deleteFriend(
                        AccountManager.getUserId(),
                        item.userId
                    ),
                    item, position
                )
            }
            .setNegativeListener { _, _ ->
                ThirdPartyAnalytics.logEvent(
                    GA.Category.Request,
                    GA.Action.ClickFriendButtonPopup,
                    GA.Label.Cancel
                )
            }
            .setOnDismissListener { // 对话框取消
                ThirdPartyAnalytics.logEvent(
                    GA.Category.Request,
                    GA.Action.ClickFriendButtonPopup,
                    GA.Label.Cancel
                )
            }
            .setNegativeText(R.string.cancel.strRes)
            .build()
        // This local dialog shadows the loading-dialog field and is not cached.
        val dialog = ConfirmDialog.createDialog(activity, dialogBuilder)
        dialog.show()
    }

    /**
     * Logs a profile click, opens the requester's profile and sets needsRefresh so the next
     * onRefresh updates the list.
     */
    override fun onRequestDecline(item: FriendRequestsItem, position: Int) {
        ThirdPartyAnalytics.logEvent(
            GA.Category.Request,
            GA.Action.ClickProfile,
            GA.Label.FriendRequests
        )
        ActivityNavigator.openUserProfile(activity, item.userId)
        needsRefresh = true
    }

    /**
     * Sends rejectFriendRequest for this row through the shared loading-dialog pipeline.
     */
    override fun onRequestAccept(item: FriendRequestsItem, position: Int) {
        ThirdPartyAnalytics.logEvent(
            GA.Category.Request,
            GA.Action.ClickDeleteFriendRequest,
            GA.Label.FriendRequests
        )
        handleFriendRequest(
            friendsRepo.rejectFriendRequest(AccountManager.getUserId(), item.userId),
            item, position
        )
    }

    /**
     * Sends acceptFriendRequest for this row through the same pipeline as a rejection.
     */
    override fun onRequestClick(item: FriendRequestsItem, position: Int) {
        // 接受该请求
        ThirdPartyAnalytics.logEvent(
            GA.Category.Request,
            GA.Action.ClickAcceptFriendRequest,
            GA.Label.FriendRequests
        )
        handleFriendRequest(
            friendsRepo.acceptFriendRequest(
                AccountManager.getUserId(), item.userId
            ),
            item, position
        )

    }

    /**
     * Opens the full request list and marks the screen for refresh on return.
     */
    override fun onViewAllClick() {
        ThirdPartyAnalytics.logEvent(
            GA.Category.Request,
            GA.Action.ClickFriendRequestViewAll
        )
        ActivityNavigator.openFriendRequests(activity)
        needsRefresh = true
    }

    /**
     * When offline, shows a toast, logs the failure and returns before any share dialog is built.
     */
    override fun onInviteClick() {
        // check network connection
        if (!ClickUtils.isNetworkAvailable()) {
            ToastUtils2.showToast(activity.getString(R.string.no_internet_connection))
            ThirdPartyAnalytics.logEvent(
                GA.Category.Share,
                GA.Action.ShareDiscoverFriendsFB,
                GA.Label.FailureNoInternet
            )
            return
        }

        val content = ShareLinkContent.Builder()
            .setContentUrl(Uri.parse(activity.getString(R.string.friends_invite_url)))
            .build()

        // A fresh callback manager per click; the activity must route results through
        // onActivityResult for the registered callbacks to run.
        callbackManager = CallbackManager.Factory.create() as CallbackManagerImpl

        // Uses the Messenger message dialog when the Messenger package is installed and the
        // general share dialog otherwise. Each has its own callback class and its own analytics
        // label.
        val shareDialog =
            if (ClickUtils.isAppInstalled(activity, SharePlatform.Messenger.packageName)) {
                ThirdPartyAnalytics.logEvent(
                    GA.Category.Share,
                    GA.Action.ShareDiscoverFriendsFB,
                    GA.Label.GoToFBM
                )
                MessageDialog(activity)
                    .apply { registerCallback(callbackManager!!, FbShareFailureCallback()) }
            } else {
                ThirdPartyAnalytics.logEvent(
                    GA.Category.Share,
                    GA.Action.ShareDiscoverFriendsFB,
                    GA.Label.GoToFB
                )
                ShareDialog(activity)
                    .apply { registerCallback(callbackManager!!, FbShareFriendsCallback()) }
            }

        shareDialog.show(content)
    }

    /**
     * Shares the invite URL inside a formatted text message. Any throwable from
     * ShareUtils.shareText is turned into a toast and a failure event.
     */
    override fun onInviteShown() {
        // share by whatsapp
        val url = activity.getString(R.string.friends_invite_url)
        try {
            ShareUtils.shareText(
                activity,
                activity.getString(R.string.invite_by_whatsapp_msg, url)
            )
            ThirdPartyAnalytics.logEvent(
                GA.Category.Share,
                GA.Action.ShareDiscoverFriendsWhatsapp,
                GA.Label.GoToWhatsapp
            )
        } catch (e: Throwable) {
            ToastUtils2.showToast(activity.getString(R.string.no_app_can_handle))
            ThirdPartyAnalytics.logEvent(
                GA.Category.Share,
                GA.Action.ShareDiscoverFriendsWhatsapp,
                GA.Label.FailureNotInstalled
            )
        }
    }

    /**
     * Reloads the current user's friends on io and shows them as friend rows with status 2 via
     * showRecommendedPeople.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFriendListChanged(changed: FriendListChanged) {
        friendsRepo.loadFriendProfilesFlow(currentUserId())
            .compose(lifecycleProvider.bindUntilEvent(ScreenEvent.DESTROY))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiSubscriber<List<ProfileBean>>() {
                override fun onNext(profileBeans: List<ProfileBean>) {
                    super.onNext(profileBeans)
                    view.showRecommendedPeople(toMyFriendItems(profileBeans))
                }
            })
    }

    /**
     * On a successful sync, reloads friends and shows them via showDiscoverPeople; a load error
     * ends the refresh indicator. A failed sync ends the refresh indicator at once, without
     * loading.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateFriendListStatus(status: FriendListFullSyncStatus) {
        if (status.isSuccess) {
            friendsRepo.loadFriendProfilesFlow(currentUserId())
                .compose(lifecycleProvider.bindUntilEvent(ScreenEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ApiSubscriber<List<ProfileBean>>() {
                    override fun onNext(profileBeans: List<ProfileBean>) {
                        super.onNext(profileBeans)
                        view.showDiscoverPeople(toMyFriendItems(profileBeans))
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        view.refreshComplete()
                    }
                })
        } else {
            view.refreshComplete()
        }
    }

    /**
     * Passes the relationship entity straight to the view without further checks.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun relationChanged(relationChanged: RelationChanged) {
        val relationship = relationChanged.relationshipEntity
        view.onRelationshipUpdated(relationship)
    }

    /**
     * Retry path for the request section: logs the click and runs the network-then-cache load
     * again with a new subscriber.
     */
    override fun onRequestsTopDismiss() {
        ThirdPartyAnalytics.logEvent(
            GA.Category.Request,
            GA.Action.ClickFriendRetry,
            GA.Label.FriendRequests
        )
        loadDiscoverPeople()
            .compose(lifecycleProvider.bindUntilEvent(ScreenEvent.DESTROY))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(discoverSubscriber())
    }

    /**
     * Only starts the full sync; its outcome arrives later as a FriendListFullSyncStatus event
     * handled by onUpdateFriendListStatus.
     */
    override fun onRequestsTopAccept() {
        ThirdPartyAnalytics.logEvent(
            GA.Category.Request,
            GA.Action.ClickFriendRetry,
            GA.Label.MyFriends
        )
        friendsRepo.syncFullFriendList()
    }

    override fun onInviteDismiss() {
    }

    /**
     * Reads the stored lastReadVersion on every call, so later request rows use it. Only when
     * needsRefresh is set does it pass that version to removeFriend and clear the flag.
     */
    override fun onRefresh() {
        lastReadVersion = friendsRepo.getFriendRequestVersion().lastReadVersion
        val k = lastReadVersion
        if (needsRefresh) {
            needsRefresh = false
            view.removeFriend(k)
        }
    }

    /**
     * Shows the invite item immediately and, when signed in, a request header with status 0. Two
     * independent background loads follow, and their results can reach the view in either order.
     */
    override fun onLoadMore() {
        val toShow = mutableListOf<DiscoverPeopleItem>()
        toShow.add(InviteFriendsItem())

        if (isSignedIn()) {
            toShow.add(FriendRequestsTopItem().apply {
                status = 0
            })
        }

        view.showNearbyPeople(toShow)

        buildFriendsTopObservable()
            .compose(lifecycleProvider.bindUntilEvent(ScreenEvent.DESTROY))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiSubscriber<List<DiscoverPeopleItem>>() {
                override fun onNext(discoverPeopleItems: List<DiscoverPeopleItem>) {
                    super.onNext(discoverPeopleItems)
                    view.appendDiscoverPeople(discoverPeopleItems)
                }
            })

        // Sign-in is checked again here, separately from the check above, so the request load
        // depends on the state at this moment.
        if (isSignedIn()) {
            loadDiscoverPeople()
                .compose(lifecycleProvider.bindUntilEvent(ScreenEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(discoverSubscriber())
        }
    }

    /**
     * Builds a new subscriber per call that hands the whole status-and-rows pair to the view.
     */
    private fun discoverSubscriber() =
        object :
            ApiSubscriber<androidx.core.util.Pair<Int, List<DiscoverPeopleItem>>>() {
            override fun onNext(pair: androidx.core.util.Pair<Int, List<DiscoverPeopleItem>>) {
                super.onNext(pair)
                view.showDiscoverPeoplePage(pair)
            }
        }

    private fun isSignedIn(): Boolean {
        return accountRepo.hasSignAccount()
    }

    /**
     * Used for the friend-list reads and sync checks; the accept, reject and delete calls take the
     * id from AccountManager.getUserId() instead.
     */
    private fun currentUserId(): String {
        return accountRepo.userId2
    }

    /** The screen, for the subscribers that redraw one row. */
    internal val screen: FriendsView get() = view

    /**
     * Internal read access to friendsRepo, alongside the screen accessor above.
     */
    internal val repo: FriendsRepo get() = friendsRepo

    /**
     * Forwards activity results to the share callbacks; a no-op until onInviteClick has created
     * the callback manager.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        callbackManager?.onActivityResult(requestCode, resultCode, data)
    }

    companion object
}
