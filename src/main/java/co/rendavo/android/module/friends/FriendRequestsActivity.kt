/*
 * Shows a paged list of incoming friend requests and lets the user accept or decline each one, or
 * open the sender's profile. The first onResume calls refreshData. loadData then fetches a page
 * from friendsRepo on the IO scheduler, maps each profile into an item stamped with
 * lastReadVersion, and saves the last profile's mTime as the paging cursor. On the main thread it
 * passes hasMore and the items to onDataLoaded. A zero offset drives the full-screen
 * LoadingAndRetryManager states, and later pages drive the wrapper's load-more footer. Accept and
 * decline both go through handleFriendRequest, which shows a shared loading dialog and updates the
 * tapped item in place.
 */
package co.rendavo.android.module.friends

import app.account.AccountManager
import friends.FriendsAdapter as DiscoverPeopleAdapter
import friends.FriendsAdapter as FriendRequestsAdapter
import friends.FriendRequestsListener
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.util.Pair
import androidx.recyclerview.widget.LinearLayoutManager
import app.http.ApiFactory
import co.rendavo.android.analytics.GA
import co.rendavo.android.analytics.OracleAnalytics
import co.rendavo.android.analytics.ThirdPartyAnalytics
import co.rendavo.android.base.ActivityNavigator
import co.rendavo.android.base.BaseActivity3
import co.rendavo.android.base.ResultSubscriber
import co.rendavo.android.base.lifecycle.ScreenEvent
import co.rendavo.android.event.Account
import co.rendavo.android.event.Friends
import co.rendavo.android.module.friends.data.DiscoverPeopleItem
import co.rendavo.android.module.friends.data.FriendRequestsItem
import co.rendavo.android.network.model.response.FullProfileBean
import co.rendavo.android.network.model.response.ProfileListBean
import co.rendavo.android.util.CollectionUtils
import co.rendavo.android.util.EntityMapper
import co.rendavo.android.util.ResourceUtils
import co.rendavo.android.util.ToastUtils2
import co.rendavo.android.widget.DialogUtil
import co.rendavo.android.widget.LoadMoreWrapperWithState
import co.rendavo.android.widget.datastate.LoadingAndRetryManager
import com.afollestad.materialdialogs.MaterialDialog
import com.sylalor.android.R
import com.sylalor.android.analytics.dataanalytics.model.LogObject
import com.sylalor.android.analytics.dataanalytics.model.SC
import io.reactivex.Observable
import javax.inject.Inject
import org.greenrobot.eventbus.ThreadMode
import retry.OnRetryListener
import org.greenrobot.eventbus.Subscribe

class FriendRequestsActivity : BaseActivity3(), LoadMoreWrapperWithState.OnLoadMoreListener {
    @Inject
    lateinit var friendsRepo: FriendsRepo

    @Inject
    lateinit var apiFactory: ApiFactory
    private lateinit var adapter: LoadMoreWrapperWithState<DiscoverPeopleItem>
    private lateinit var loadingAndRetryManager: LoadingAndRetryManager
    /**
     * Page counter whose only use is the comparison with 0. That comparison chooses between
     * full-screen states and footer states, and the counter is never sent to the repo.
     */
    private var pageOffset = 0
    /**
     * Paging cursor sent to the repo. It holds the mTime of the last profile in the latest
     * non-empty page, and refreshData resets it to 0.
     */
    private var lastTime: Long = 0
    private var progressDialog: MaterialDialog? = null
    /**
     * Re-read on every onResume and copied into each item as it is built.
     */
    private var lastReadVersion: Long = 0
    /**
     * Set when a profile is opened so that the next onResume restamps the items already loaded
     * instead of fetching again.
     */
    private var needRefresh = false

    /**
     * 第一次加载
     */
    private var firstLoad = true

    override fun useInject(): Boolean = true

    private fun loadData(offset: Int, lastTime: Long) {
        // The lastTime parameter shadows the field, which is why the map writes this.lastTime.
        // That write runs on the IO thread. The DESTROY binding ends the request together with the
        // activity.
        val loader = friendsRepo.getFriendRequestListNet(lastTime)
                .compose(lifecycleProvider().bindUntilEvent(ScreenEvent.DESTROY))
                .map { result ->
                    val res = ArrayList<DiscoverPeopleItem>()
                    val profileList = result.profileList
                    if (!CollectionUtils.isEmpty(profileList)) {
                        for (profile in profileList) {
                            res.add(EntityMapper.buildFriendRequestsItem(profile, lastReadVersion))
                        }
                        // The next request continues from the last profile. If it has mTime 1700,
                        // the next loadData passes 1700. An empty page leaves the cursor as it
                        // was.
                        val friendStatus = profileList[profileList.size - 1].friendStatus!!
                        this.lastTime = friendStatus.mTime
                    }
                    // An empty page still produces a pair, with an empty list, so onDataLoaded can
                    // show the empty or end state.
                    Pair.create(result.hasMore, res)
                }
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())

        // On failure the error is logged and the offset decides which retry UI appears.
        loader.subscribe(
                { onDataLoaded(offset, it as Pair<Boolean, MutableList<DiscoverPeopleItem>>) },
                {
                    timber.log.Timber.e(it)
                    showLoadError(offset)
                }
        )
    }

    /**
     * Receives the profile returned by an accept or decline call. It writes that profile's friend
     * status into the same item object the adapter holds, then redraws only the row at the
     * position captured when the user tapped.
     */
    internal class FriendRequestActionObserver(private val mItem: FriendRequestsItem, private val mActivity: FriendRequestsActivity, private val mPosition: Int) : ResultSubscriber<FullProfileBean>() {

        override fun onNext(bean: FullProfileBean) {
            super.onNext(bean)
            val friendStatus = bean.profile.friendStatus!!
            // friend status 2 marks the request as accepted, 0 as deleted
            if (friendStatus.friendStatus == 2) {
                mItem.mutualFriendType = -1
            } else if (friendStatus.friendStatus == 0) {
                mItem.mutualFriendType = -2
            }
            // Other status values leave mutualFriendType unchanged. mTime, friendStatus and the
            // mutual count are copied in every case.
            mItem.mTime = friendStatus.mTime
            mItem.friendStatus = friendStatus.friendStatus
            mItem.mutualFriendCount = friendStatus.mutualFriendCount
            mActivity.adapter.notifyItemChanged(mPosition)
        }

        override fun onError(e: Throwable) {
            super.onError(e)
            // A failed action leaves the item unchanged and only shows a toast.
            ToastUtils2.show(ResourceUtils.getString(R.string.request_failed))
        }
    }

    /**
     * Creates one loading dialog lazily and reuses it for every accept and decline.
     */
    private val progressDiaLog: MaterialDialog
        get() {
            if (progressDialog == null) {
                progressDialog = DialogUtil.createLoadingDialog(this)
            }
            return progressDialog!!
        }

    /**
     * observeOn moves the dialog calls and the observer onto the main thread. doFinally dismisses
     * the dialog on success, on error, or when DESTROY disposes the stream.
     */
    private fun handleFriendRequest(source: Observable<FullProfileBean>, item: FriendRequestsItem, i: Int) {
        source
            .compose(lifecycleProvider().bindUntilEvent(ScreenEvent.DESTROY))
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .doOnSubscribe { progressDiaLog.show() }
            .doFinally { progressDiaLog.dismiss() }
                .subscribe(FriendRequestActionObserver(item, this, i))
    }

    /**
     * With offset 0 and an empty list, both the empty view and the end footer are shown. A first
     * page of 20 items with hasMore true replaces the adapter contents and re-enables load-more.
     */
    private fun onDataLoaded(offset: Int, listPair: Pair<Boolean, MutableList<DiscoverPeopleItem>>) {
        val profileList = listPair.second
        if (CollectionUtils.isEmpty(profileList)) {
            adapter.showEndOfList()
            if (offset == 0) {
                loadingAndRetryManager.showEmpty()
            }
        } else {
            if (offset == 0) {
                loadingAndRetryManager.showContent()
                adapter.replaceItems(profileList) //设置更新
            } else {
                adapter.appendItems(profileList)
            }
        }
        // hasMore is a nullable Boolean in the Pair, so a null value falls to the else branch and
        // keeps load-more enabled.
        if (listPair.first == false) {
            adapter.showEndOfList()
        } else {
            adapter.setLoadMoreEnabled(true)
        }
    }

    /**
     * Restarts from the first page. It is used on the first resume and by the full-screen retry
     * button.
     */
    private fun refreshData() {
        pageOffset = 0
        lastTime = 0
        loadingAndRetryManager.showLoading()
        loadData(pageOffset, lastTime)
    }

    /**
     * Footer retry. pageOffset and lastTime stay as they are, so the page that failed is requested
     * again.
     */
    private fun reloadData() {
        adapter.showLoading()
        loadData(pageOffset, lastTime)
    }

    /**
     * Offset 0 has no list to keep, so it uses the full-screen retry view. Later pages mark only
     * the footer as failed.
     */
    fun showLoadError(offset: Int) {
        if (offset == 0) {
            loadingAndRetryManager.showRetry()
        } else {
            adapter.showFailed()
        }
    }

    override fun onLoadMore() {
        //把当前条目换成loading条目
        adapter.showLoading()
        // The pre-increment means the first load-more passes offset 1, so its results are appended
        // rather than replacing the list.
        loadData(++pageOffset, lastTime)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        toolbar.setTitle(R.string.friend_requests)
        recyclerView.setBackgroundColor(ContextCompat.getColor(activity, R.color.bg_default_color))
        recyclerView.layoutManager = LinearLayoutManager(activity)
        // Both import aliases name the same FriendsAdapter class. That is why relationChanged can
        // cast the wrapped adapter back to it.
        val delegate = FriendRequestsAdapter()
        delegate.setRequestItemListener(object : FriendRequestsListener {
            override fun onRequestDecline(item: FriendRequestsItem, i: Int) {
                ThirdPartyAnalytics.logEvent(GA.Category.Request, GA.Action.ClickDeleteFriendRequest, GA.Label.FriendRequests)
                handleFriendRequest(friendsRepo.rejectFriendRequest(AccountManager.getUserId(), item.getUserId()), item, i)
            }

            override fun onRequestClick(item: FriendRequestsItem, i: Int) {
                ThirdPartyAnalytics.logEvent(GA.Category.Request, GA.Action.ClickProfile, GA.Label.FriendRequests)
                // Makes the next onResume restamp the items with the read version it re-reads.
                needRefresh = true
                ActivityNavigator.openUserProfile(activity, item.getUserId())
            }

            override fun onRequestAccept(item: FriendRequestsItem, i: Int) {
                ThirdPartyAnalytics.logEvent(GA.Category.Request, GA.Action.ClickAcceptFriendRequest, GA.Label.FriendRequests)
                handleFriendRequest(friendsRepo.acceptFriendRequest(AccountManager.getUserId(), item.getUserId()), item, i)
            }
        })
        // Wraps the delegate so that it gains the load-more, loading, failed and end footer
        // states.
        adapter = LoadMoreWrapperWithState(delegate)
        recyclerView.adapter = adapter
        adapter.setLoadMoreListener(this)
        adapter.setFooterTextColor(ContextCompat.getColor(activity, R.color.grey_quaternary))
        adapter.setRetryListener { reloadData() }
        // The full-screen retry view restarts from page one through refreshData, unlike the footer
        // retry.
        loadingAndRetryManager = LoadingAndRetryManager(recyclerView, object : OnRetryListener {
            override fun setRetryEvent(retryView: View) {
                retryView.findViewById<View>(R.id.retry_view_button).setOnClickListener {
                    ThirdPartyAnalytics.logEvent(GA.Category.Request, GA.Action.ClickFriendRetry, GA.Label.FriendRequests)
                    refreshData()
                } //重试接口
            }
        }, null)
    }

    override fun onStart() {
        super.onStart()
        // Paired with the LEAVE log in onStop, which also carries the show-time parameter.
        OracleAnalytics.getInstance().addLog(
                LogObject.newBuilder()
                        .location(SC.LOCATION.FRIEND_REQUEST_VIEW_ALL_PAGE)
                        .behaviour(SC.BEHAVIOUR.ENTER)
                        .build()
        )
    }

    override fun onStop() {
        super.onStop()
        OracleAnalytics.getInstance().addLog(
                LogObject.newBuilder()
                        .location(SC.LOCATION.FRIEND_REQUEST_VIEW_ALL_PAGE)
                        .behaviour(SC.BEHAVIOUR.LEAVE)
                        .reserved(getShowTimeReservedParam())
                        .build()
        )
    }

    override fun onResume() {
        super.onResume()
        // Read before either branch runs, so both the first load and the restamp use the current
        // value.
        lastReadVersion = friendsRepo.getFriendRequestVersion().lastReadVersion
        // Only the first resume fetches data. Later resumes touch the list only after a profile
        // visit, and even then they restamp the items without a network call.
        if (firstLoad) {
            firstLoad = false
            refreshData() //初始化数据
        } else if (needRefresh) {
            needRefresh = false
            val items = adapter.getItems()
            if (!CollectionUtils.isEmpty(items)) {
                for (item in items) {
                    if (item is FriendRequestsItem) {
                        item.lastReadTime = lastReadVersion
                    }
                }
                // Redraws every row, because any item's read marker may have changed.
                adapter.notifyDataSetChanged()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun beKickOut(event: Account.KickOut) {
        // The account event closes the screen. The main thread mode keeps finish on the UI thread.
        finish()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun relationChanged(relationChanged: Friends.RelationChanged) {
        // Hands the relationship change to the wrapped adapter, then redraws all rows through the
        // wrapper.
        val mRelationshipEntity = relationChanged.relationshipEntity
        (adapter.getWrappedAdapter() as DiscoverPeopleAdapter).updateRelationship(mRelationshipEntity)
        adapter.notifyDataSetChanged()
    }
}
