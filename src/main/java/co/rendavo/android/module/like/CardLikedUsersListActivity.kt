package co.rendavo.android.module.like

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.account.AccountManager
import app.db.LikeDao
import co.rendavo.android.analytics.GA
import co.rendavo.android.analytics.OracleAnalytics
import co.rendavo.android.base.ActivityNavigator
import co.rendavo.android.base.BaseActivity3
import co.rendavo.android.base.BaseCommentAdapter
import co.rendavo.android.base.lifecycle.ScreenEvent
import co.rendavo.android.module.friends.FriendsRepo
import co.rendavo.android.util.StringUtils
import co.rendavo.android.widget.LoadMoreWrapperWithState
import co.rendavo.android.widget.datastate.LoadingAndRetryManager
import com.sylalor.android.R
import com.sylalor.android.analytics.dataanalytics.model.LogObject
import com.sylalor.android.analytics.dataanalytics.model.SC
import io.reactivex.Observable
import loading.EmptyViewProvider
import retry.OnRetryListener
import timber.log.Timber

/**
 * The users who liked a card (ActivityNavigator.openCardLikedUsers: the card's id and type), a page
 * at a time from the server; when the first page can't be had, the list stored from the last visit
 * is read instead. A row opens the user's profile; its friend button adds, cancels or removes the
 * friendship (AddFriendHelper). The current user's own row has no friend button.
 */
class CardLikedUsersListActivity : BaseActivity3(), LoadMoreWrapperWithState.OnLoadMoreListener, LikeListener {

    lateinit var session: AccountManager

    lateinit var friendsRepo: FriendsRepo

    lateinit var likeDao: LikeDao

    private lateinit var adapter: LoadMoreWrapperWithState<UserListItem>
    private lateinit var loadingAndRetryManager: LoadingAndRetryManager
    private var addFriendHelper: AddFriendHelper? = null

    /** The card, as the server names it ("type_id"). */
    private var card = ""
    private var pageOffset = 0

    /** The like time of the last user shown: the server's cursor for the next page. */
    private var lastMTime = 0L

    /** Whether the pages come from the stored list (the server failed on the first page). */
    private var fromLocal = false

    override fun useInject(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        card = StringUtils.uniqueCardId(intent.getStringExtra("card_type"), intent.getIntExtra("card_id", 0))
        toolbar.setTitle(R.string.likes)
        recyclerView.setBackgroundColor(ContextCompat.getColor(activity, R.color.bg_default_color))
        adapter = LoadMoreWrapperWithState(UsersAdapter(this))
        recyclerView.adapter = adapter
        adapter.setLoadMoreListener(this)
        adapter.setFooterTextColor(ContextCompat.getColor(activity, R.color.grey_quaternary))
        adapter.setRetryListener { reloadData() }
        loadingAndRetryManager = LoadingAndRetryManager(recyclerView, object : OnRetryListener {
            override fun setRetryEvent(retryView: View) {
                retryView.findViewById<View>(R.id.retry_view_button).setOnClickListener { refreshData() }
            }
        }, EmptyViewProvider.builder()
            .emptyTitle(getString(R.string.no_likes_title))
            .emptyDescription(getString(R.string.no_likes_desc))
            .emptyIcon(R.drawable.ic_icon_like_grey)
            .build())
        refreshData()
    }

    private fun refreshData() {
        pageOffset = 0
        lastMTime = 0L
        fromLocal = false
        loadingAndRetryManager.showLoading()
        loadData(pageOffset)
    }

    /** Retries the failed page with the same offset and cursor. */
    private fun reloadData() {
        adapter.showLoading()
        loadData(pageOffset)
    }

    override fun onLoadMore() {
        adapter.showLoading()
        loadData(++pageOffset)
    }

    private fun loadData(offset: Int) {
        val myId = AccountManager.getUserId() ?: ""
        val source: Observable<Pair<Boolean, List<UserListItem>>> = when {
            fromLocal -> friendsRepo.loadLikeUsersFlow(myId, offset, card)
            offset == 0 -> friendsRepo.likeUsersNetwork(offset, lastMTime, card, card, myId)
                .onErrorResumeNext(io.reactivex.functions.Function { e: Throwable ->
                    Timber.e(e)
                    fromLocal = true
                    friendsRepo.loadLikeUsersFlow(myId, offset, card)
                })
            else -> friendsRepo.likeUsersNetwork(offset, lastMTime, card, card, myId)
        }
        source
            .map { page ->
                // the current user's own row shows no friend button
                page.second.forEach { if (it.userId == myId) it.friendStatus = -1 }
                page
            }
            .compose(lifecycleProvider().bindUntilEvent(ScreenEvent.DESTROY))
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({ onDataLoaded(offset, it) }, {
                Timber.e(it)
                if (offset == 0) loadingAndRetryManager.showRetry() else adapter.showFailed()
            })
    }

    private fun onDataLoaded(offset: Int, page: Pair<Boolean, List<UserListItem>>) {
        val users = page.second
        if (users.isNotEmpty() && !fromLocal) {
            lastMTime = users[users.size - 1].mTime
        }
        if (offset == 0) {
            if (users.isEmpty()) {
                loadingAndRetryManager.showEmpty()
            } else {
                loadingAndRetryManager.showContent()
            }
            adapter.replaceItems(users)
        } else {
            adapter.appendItems(users)
        }
        if (page.first && users.isNotEmpty()) {
            adapter.setLoadMoreEnabled(true)
        } else {
            adapter.showEndOfList()
        }
    }

    override fun onItemClick(userListItem: UserListItem, toIndex: Int) {
        ActivityNavigator.openUserProfile(activity, userListItem.userId)
    }

    override fun onLikeClick(userListItem: UserListItem, toIndex: Int) {
        val helper = addFriendHelper ?: AddFriendHelper(session, friendsRepo).also { addFriendHelper = it }
        helper.onFriendButtonClick(activity, userListItem, { adapter.notifyItemChanged(toIndex) }, GA.Label.Likestab)
    }

    override fun onStart() {
        super.onStart()
        OracleAnalytics.getInstance().addLog(
            LogObject.newBuilder()
                .location(SC.LOCATION.LIKES_PAGE)
                .behaviour(SC.BEHAVIOUR.ENTER)
                .build()
        )
    }

    override fun onStop() {
        super.onStop()
        OracleAnalytics.getInstance().addLog(
            LogObject.newBuilder()
                .location(SC.LOCATION.LIKES_PAGE)
                .behaviour(SC.BEHAVIOUR.LEAVE)
                .reserved(getShowTimeReservedParam())
                .build()
        )
    }

    override fun onDestroy() {
        addFriendHelper?.dismissDialog()
        super.onDestroy()
    }

    /** The user rows (item_base_friend through FriendViewHolder). */
    private class UsersAdapter(private val listener: LikeListener) : BaseCommentAdapter<UserListItem>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = FriendViewHolder(parent)

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as FriendViewHolder).setListener(listener)
            holder.bind(items[position])
        }
    }
}
