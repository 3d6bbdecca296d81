/*
 * Drives a paged list of cards that subclasses feed through createDataSource and react to through
 * hook methods. onCreate wraps the card adapter in a load-more wrapper, wires the full-screen
 * loading, empty and retry manager, and starts the first load. loadPage then applies each page by
 * replacing, prepending or appending rows, and keeps the parallel snapshots list in step. Paging
 * state lives in the shared fields cursor, loading, lastLoadFailed and lastType, which the
 * refresh, load-more and retry paths set before calling loadPage. EventBus handlers patch like,
 * answer and comment counts in place and remove deleted posts, and when snapshots are enabled each
 * finished scroll reports the card ranges it skipped or newly showed.
 */
package co.rendavo.android.module.home.acitivity

import android.os.Bundle
import android.util.Pair
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import app.account.AccountManager

import co.rendavo.android.analytics.GA
import co.rendavo.android.analytics.data.CardSnapshoot
import co.rendavo.android.base.ActivityNavigator
import co.rendavo.android.base.BaseActivity4
import co.rendavo.android.base.ResultSubscriber
import co.rendavo.android.base.SimpleDividerItemDecoration
import co.rendavo.android.base.lifecycle.ScreenEvent
import co.rendavo.android.event.Account.LikeStatusRefresh
import co.rendavo.android.event.Forum.AnswerCountChanged
import co.rendavo.android.event.Forum.CommentCountChanged
import co.rendavo.android.event.Forum.DeletePostEvent
import co.rendavo.android.event.Friends.LikeCountChanged
import co.rendavo.android.module.home.data.CardPassingData
import co.rendavo.android.module.home.data.CardRepo
import co.rendavo.android.module.home.data.CardViewModel
import co.rendavo.android.module.home.data.HomeModel
import co.rendavo.android.module.home.view.HomeCardAdapter
import co.rendavo.android.module.home.view.HomeItemActionListener
import co.rendavo.android.module.like.LikeManager
import co.rendavo.android.share.ShareUtils
import co.rendavo.android.util.CollectionUtils
import co.rendavo.android.util.JsonUtils
import co.rendavo.android.util.ToastUtils2
import co.rendavo.android.util.wrapper.Wrapper3
import co.rendavo.android.widget.LoadMoreWrapperWithState
import co.rendavo.android.widget.datastate.LoadingAndRetryManager

import com.bumptech.glide.Glide
import com.bumptech.glide.MemoryCategory
import com.sylalor.android.R
import com.sylalor.android.analytics.dataanalytics.model.SC

import io.reactivex.Observable

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import co.rendavo.android.util.StringUtils

import storage.ForumCache

import logging.Logger

import org.greenrobot.eventbus.ThreadMode

import schedulers.IoScheduler

import io.reactivex.android.schedulers.AndroidSchedulers

import loading.EmptyViewProvider
import retry.OnRetryListener

import org.greenrobot.eventbus.Subscribe

/**
 * Subclasses must supply the list type, data source, locations and the like, select and view
 * callbacks; the other open methods are hooks with empty or forwarding defaults. The activity is
 * its own card action listener, load-more listener and refresh listener.
 */
abstract class BaseCardListActivity : BaseActivity4(), HomeItemActionListener, LoadMoreWrapperWithState.OnLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Set in onCreate around the adapter from createCardAdapter, which stays reachable as
     * wrappedAdapter; its item count decides between full-screen and footer states.
     */
    protected lateinit var adapter: LoadMoreWrapperWithState<CardViewModel>
    /**
     * Switches the refresh layout between the full-screen loading, empty, retry and content views;
     * built in onCreate after the adapter.
     */
    protected lateinit var loadingAndRetryManager: LoadingAndRetryManager

    /**
     * Row of the last onItemClickFrom tap; together with awaitingLikeCount it lets one
     * LikeCountChanged event update that row.
     */
    private var clickedPosition: Int = 0
    private var awaitingLikeCount = false
    internal lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * Refresh type replayed by retryLoad; only the full-screen retry button, onRefresh and
     * onLoadMore assign it.
     */
    private lateinit var lastType: SC.RESERVED_VAULE
    /**
     * Copied from loading when a request fails; when true, retryLoad restarts from the first page
     * instead of repeating the same cursor.
     */
    private var lastLoadFailed = false
    /**
     * While true, a non-empty page only replaces snapshots and leaves the adapter alone; loadPage
     * clears it after every successful page.
     */
    protected var loading = false
    /**
     * Cursor passed to loadPage by load-more and footer retry; this class only ever sets it to 0,
     * so moving it forward is left to subclasses.
     */
    protected var cursor = 0L
    protected var hasMoreData = false

    /**
     * The list's paging state. reset() clears the load flags and hasMoreData; the cursor is kept,
     * so a subclass that restarts from the first page sets it back to 0 itself.
     */
    protected val pageLoader = PageLoader()

    protected inner class PageLoader {
        fun reset() {
            loading = false
            lastLoadFailed = false
            hasMoreData = false
        }
    }

    /**
     * Snapshots of the most recent prepended or appended page, held before they are merged into
     * snapshots.
     */
    private var pendingSnapshots = arrayListOf<CardSnapshoot>()
    /**
     * One analytics snapshot per card in list order. Its indices match adapter positions only
     * while every row is a CardViewModel, since toSnapshots skips other rows. It is replaced by a
     * first page, grown by later pages and trimmed on delete.
     */
    protected var snapshots = arrayListOf<CardSnapshoot>()

    /** The snapshot of the card row at [position], if the list holds one. */
    protected fun getSnapshot(position: Int): CardSnapshoot? = snapshots.getOrNull(position)

    /**
     * Sends the like and unlike requests from onItemShare.
     */
    @Inject
    lateinit var likeRepo: LikeManager

    @Inject
    lateinit var cardRepo: CardRepo

    /**
     * Tells onItemShare whether the user may like or must sign in first.
     */
    @Inject
    lateinit var accountRepo: AccountManager


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Lowers Glide's memory use while this list is alive; onDestroy sets it back to NORMAL.
        Glide.get(activity).setMemoryCategory(MemoryCategory.LOW)

        // Pull-to-refresh starts disabled, so a swipe reaches onRefresh only once a subclass
        // enables the layout again.
        swipeRefreshLayout.isEnabled = false

        // Both run before the adapter is created, so they must not touch adapter, which is still
        // uninitialized.
        setupTitle()
        initViews()

        // createCardAdapter calls listSource, so a subclass's getPageLocation must already work at
        // this point.
        var cardAdapter = createCardAdapter()
        adapter = LoadMoreWrapperWithState(cardAdapter)

        // The divider is drawn after the last row as well.
        rv.addItemDecoration(SimpleDividerItemDecoration(activity, R.drawable.home_divider)
                .apply { setShowLastDivider(true) })

        rv.itemAnimator = DefaultItemAnimator()

        // Kept in a field because loadPage scrolls with it and the snapshot listener reads the
        // visible range from it.
        linearLayoutManager = LinearLayoutManager(activity)

        rv.layoutManager = linearLayoutManager
        rv.adapter = adapter
        // Each card row that comes on screen is reported once per attach, with its adapter
        // position; the load-more footer is not a card and is skipped.
        rv.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) {
                val position = rv.getChildAdapterPosition(view)
                val model = adapter.items.getOrNull(position)
                if (model is CardViewModel) {
                    onCardShown(model, position)
                }
            }

            override fun onChildViewDetachedFromWindow(view: View) {}
        })

        // isSnapshotEnabled is read only here, so its answer has to be fixed before onCreate.
        // setOnScrollListener replaces any scroll listener set earlier through the same call.
        if (isSnapshotEnabled()) {
            rv.setOnScrollListener(object : RecyclerView.OnScrollListener() {
                // Starts as SCROLL_STATE_IDLE, so the first drag opens a window.
                private var lastScrollState = 0
                // Each window holds the time in ms and the first and last visible adapter
                // positions.
                private var startWindow = Wrapper3<Long, Int, Int>(0L, 0, 0)
                private var stopWindow = Wrapper3<Long, Int, Int>(0L, 0, 0)

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Leaving idle records where the scroll began; a drag that turns into settling
                    // stays one scroll, since neither state is idle.
                    if (lastScrollState == RecyclerView.SCROLL_STATE_IDLE && newState != RecyclerView.SCROLL_STATE_IDLE) {
                        startWindow.entity1 = System.currentTimeMillis()
                        startWindow.entity2 = linearLayoutManager.findFirstVisibleItemPosition()
                        startWindow.entity3 = linearLayoutManager.findLastVisibleItemPosition()
                    }
                    // Returning to idle records where the scroll ended and reports the difference
                    // between the two windows.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && lastScrollState != RecyclerView.SCROLL_STATE_IDLE) {
                        stopWindow.entity1 = System.currentTimeMillis()
                        stopWindow.entity2 = linearLayoutManager.findFirstVisibleItemPosition()
                        stopWindow.entity3 = linearLayoutManager.findLastVisibleItemPosition()
                        updateSnapshotRanges(startWindow, stopWindow)
                    }
                    lastScrollState = newState
                }
            })
        }

        // The inner adapter reports taps to this activity; the wrapper's footer calls onLoadMore,
        // and its retry button calls onRetryClicked.
        cardAdapter.setActionListener(this)
        adapter.setLoadMoreListener(this)
        adapter.setFooterTextColor(ContextCompat.getColor(activity, R.color.grey_quaternary))
        adapter.setRetryListener { onRetryClicked() }

        // The full-screen retry button reloads the first page with a forced refresh. The button is
        // hidden and the blank text set to the loading string while the request runs.
        loadingAndRetryManager = LoadingAndRetryManager(swipeRefreshLayout, object : OnRetryListener {
            override fun setRetryEvent(retryView: View) {
                retryView.findViewById<View>(R.id.retry_view_button).setOnClickListener(View.OnClickListener {
                    cursor = 0L
                    showLoading()
                    retryView.findViewById<View>(R.id.retry_view_button).visibility = View.INVISIBLE
                    (retryView.findViewById<TextView>(R.id.blank_view_text)).text = resources.getText(R.string.loading)
                    loadPage(cursor, fromTop = false, type = SC.RESERVED_VAULE.REFRESH_TYPE_FORCE)
                    lastType = SC.RESERVED_VAULE.REFRESH_TYPE_FORCE
                    onEmptyRetry()
                })
            }
        }, emptyViewProvider())

        // First load; it shows the full-screen loading view because the list is still empty.
        reloadFromBeginning()
    }

    override fun onDestroy() {
        Glide.get(activity).setMemoryCategory(MemoryCategory.NORMAL)
        super.onDestroy()
    }

    // Reports the cards scrolled past and the cards newly shown between two idle scroll states.
    private fun updateSnapshotRanges(start: Wrapper3<Long, Int, Int>, stop: Wrapper3<Long, Int, Int>) {
        var skippedPosition: Pair<Int, Int>? = null
        var increasedPosition: Pair<Int, Int>? = null
        // A gap between the two windows counts as skipped, even a single row. For example, with
        // start 0..4 and stop 10..14, rows 5..9 are skipped; with start 0..4 and stop 6..9, row 5.
        if (start.entity3 + 1 <= stop.entity2 - 1) {
            skippedPosition = Pair(start.entity3 + 1, stop.entity2 - 1)
        } else if (start.entity2 - 1 >= stop.entity3 + 1) {
            skippedPosition = Pair(stop.entity3 + 1, start.entity2 - 1)
        }
        // Newly shown rows are those past the old last row when scrolling down, or before the old
        // first row when scrolling up. For example, start 0..4 and stop 3..8 give 5..8; start
        // 10..14 and stop 6..11 give 6..9 with no skipped range. When the windows don't overlap,
        // the whole stop window counts as new.
        if (stop.entity3 > start.entity3) {
            increasedPosition = if (stop.entity2 > start.entity3) {
                Pair(stop.entity2, stop.entity3)
            } else {
                Pair(start.entity3 + 1, stop.entity3)
            }
        } else if (stop.entity2 < start.entity2) {
            increasedPosition = if (stop.entity3 < start.entity2) {
                Pair(stop.entity2, stop.entity3)
            } else {
                Pair(stop.entity2, start.entity2 - 1)
            }
        }
        var skipped: List<CardSnapshoot>? = null
        var increased: List<CardSnapshoot>? = null
        if (skippedPosition != null) {
            skipped = sliceSnapshots(skippedPosition.first, skippedPosition.second, snapshots, null)
        }
        if (increasedPosition != null) {
            increased = sliceSnapshots(increasedPosition.first, increasedPosition.second, snapshots, null)
        }
        // The hook runs only when at least one range exists; a scroll that ends on the same window
        // (0..4 to 0..4) reports nothing.
        if (skipped != null || increased != null) {
            onSnapshotRangeChanged(start.entity1, stop.entity1, skipped, increased)
        }
    }

    /**
     * Footer retry: repeats the failed request at the same cursor with lastType, unless
     * lastLoadFailed asks for a full restart.
     */
    private fun retryLoad() {
        Logger.debug("retry %b", lastLoadFailed)
        if (lastLoadFailed) {
            reloadFromBeginning()
        } else {
            adapter.showLoading()
            loadPage(cursor, fromTop = false, type = lastType)
        }
    }

    /**
     * Shows the full-screen loading view only when the list has no rows, so a reload over existing
     * cards keeps them visible until the new first page replaces them.
     */
    protected open fun reloadFromBeginning() {
        if (adapter.wrappedAdapter.items.isEmpty()) {
            loadingAndRetryManager.showLoading()
        }
        cursor = 0L
        loadPage(0L, fromTop = false, type = SC.RESERVED_VAULE.REFRESH_TYPE_FORCE)
    }


    /**
     * Removes the first card that matches both id and type, and the snapshot at the same index
     * when that index is in range. The two lists stay aligned only if they were aligned before. A
     * post that is not in the list is ignored.
     */
    private fun deletePost(cardType: Int, cardId: String) {
        // The lookup and the removal both happen on the main thread, where the
        // adapter is touched.
        Observable.just(adapter.items)
                .subscribeOn(IoScheduler.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { items ->
                    val index = items.indexOfFirst { it is CardViewModel && it.data.cardId == cardId && it.data.cardType == cardType }
                    if (index >= 0) {
                        adapter.removeItem(index)
                        if (index < snapshots.size) {
                            snapshots.removeAt(index)
                        }
                    }
                }
    }

    /**
     * Returns the entries of dataList whose index lies in from..to inclusive, clamped to the list.
     * A non-empty filter further keeps only the entries it contains (by equals). For example, from
     * 5 to 9 on a list of 7 gives indices 5 and 6, and from greater than to gives an empty list.
     */
    protected fun sliceSnapshots(from: Int, to: Int, dataList: List<CardSnapshoot>, filter: List<CardSnapshoot>?): List<CardSnapshoot> {
        val filtered = arrayListOf<CardSnapshoot>()
        for (i in dataList.indices) {
            if (i <= to && i >= from)
                if (filter != null && filter.size > 0) {
                    if (filter.contains(dataList[i])) {
                        filtered.add(dataList[i])
                    }
                } else {
                    filtered.add(dataList[i])
                }
        }
        return filtered
    }


    /**
     * Builds one snapshot per CardViewModel in a page. i is the row's index within this page,
     * counting non-card rows too, and offset is the page counter read from ForumCache, so the pair
     * places a card among all the pages loaded for this list.
     */
    private fun toSnapshots(list: List<HomeModel>, type: SC.RESERVED_VAULE, offset: Int): java.util.ArrayList<CardSnapshoot> {
        val snapshots = arrayListOf<CardSnapshoot>()
        for (i in 0 until list.size) {
            val homeModel = list[i]
            if (homeModel is CardViewModel) {
                val data = homeModel.data
                snapshots.add(CardSnapshoot(
                        data.recommendID,
                        "",
                        data.cardId,
                        data.adId,
                        type.value,
                        i,
                        offset))
            }
        }
        return snapshots
    }


    /**
     * Called from loadPage's doFinally, so the spinner stops after success, after error and after
     * disposal.
     */
    private fun stopRefreshing() {
        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing) {
            swipeRefreshLayout.isRefreshing = false
        }
    }

    /**
     * Requests a page and applies it on the main thread; the request is disposed on DESTROY, so no
     * callback reaches a destroyed screen. start 0 marks the first page, and requestPage gets
     * refresh true for the first page or for a fromTop load.
     */
    protected open fun loadPage(start: Long, fromTop: Boolean, type: SC.RESERVED_VAULE) {
        val isFirstPage = start == 0L
        requestPage(start, fromTop || isFirstPage, type)
                .compose(lifecycleProvider().bindUntilEvent(ScreenEvent.DESTROY))
                .subscribeOn(IoScheduler.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { stopRefreshing() }
                .subscribe(object : ResultSubscriber<CardPassingData>() {
                    override fun onNext(cardPassingData: CardPassingData) {
                        super.onNext(cardPassingData)
                        val forumCache = ForumCache
                        // offset counts the pages applied to the adapter for listKey. Each such
                        // page is tagged with it, and the count then grows by one: with a stored
                        // 2, the page's snapshots carry 2 and 3 is stored.
                        val offset = forumCache.getTypeCount(listKey())
                        // An empty first page shows the empty view and drops all snapshots. An
                        // empty later page changes nothing on screen, and the hasMore checks below
                        // still run.
                        if (CollectionUtils.isEmpty(cardPassingData.cardList)) {
                            if (isFirstPage) {
                                loadingAndRetryManager.showEmpty()
                                snapshots.clear()
                            }
                        } else {
                            if (loading) {
                                snapshots = toSnapshots(cardPassingData.cardList, type, offset)
                            } else {
                                if (isFirstPage) {
                                    loadingAndRetryManager.showContent()
                                    adapter.replaceItems(cardPassingData.cardList)
                                    snapshots = toSnapshots(cardPassingData.cardList, type, offset)
                                    // Scrolls to the top at once and again 200 ms later on the
                                    // main thread; the timer is also bound to DESTROY.
                                    linearLayoutManager.scrollToPosition(0)
                                    Observable.timer(200, TimeUnit.MILLISECONDS)
                                            .compose(lifecycleProvider().bindUntilEvent(ScreenEvent.DESTROY))
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe { linearLayoutManager.scrollToPosition(0) }
                                } else {
                                    pendingSnapshots = toSnapshots(cardPassingData.cardList, type, offset)
                                    // A fromTop page goes in front of the current rows: a copy of
                                    // the items gets the page at index 0 and replaces the list,
                                    // and the page's snapshots are prepended in the same way.
                                    if (fromTop) {
                                        val list = arrayListOf<CardViewModel>().apply {
                                            addAll(adapter.items)
                                        }
                                        list.addAll(0, cardPassingData.cardList)

                                        snapshots.addAll(0, pendingSnapshots)

                                        adapter.replaceItems(list)
                                        onPrepended()
                                    } else {
                                        adapter.appendItems(cardPassingData.cardList)
                                        snapshots.addAll(pendingSnapshots)
                                    }
                                }

                                forumCache.setTypeCount(offset + 1, listKey())
                            }
                        }
                        loading = false

                        // A fromTop load only shows a toast when nothing newer exists, and leaves
                        // the footer as it is. Other loads either end the list (onLastPage, then
                        // the end footer) or enable load more again.
                        if (fromTop) {
                            if (!cardPassingData.hasMore) {
                                showNoMoreUpdates()
                            }
                        } else if (!cardPassingData.hasMore) {
                            onLastPage()
                            showLoadMoreEnd()
                        } else {
                            adapter.setLoadMoreEnabled(true)
                        }
                        lastLoadFailed = false
                        onPageLoaded(cardPassingData)
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        // onLoadError runs before onLoadFailed chooses the failure UI.
                        onLoadError(e, isFirstPage)
                        onLoadFailed(isFirstPage, fromTop)
                    }
                })
    }

    protected open fun onLastPage() {

    }

    protected open fun onPrepended() {

    }

    protected open fun showNoMoreUpdates() {
        ToastUtils2.show(getString(R.string.no_more_updates))
    }

    protected open fun showLoadMoreEnd() {
        adapter.showEndOfList()
    }

    protected open fun onLoadError(e: Throwable, isFirstPage: Boolean) {

    }

    /**
     * Default failure UI: a first page with no rows gets the full-screen retry view. A first page
     * over existing rows gets the footer's failed state with load more enabled, and a later page
     * gets the failed state alone. lastLoadFailed copies loading at this moment, which decides
     * retryLoad's path.
     */
    protected open fun onLoadFailed(isFirstPage: Boolean, fromTop: Boolean) {
        if (isFirstPage) {
            if (adapter.wrappedAdapter.items.isEmpty()) {
                loadingAndRetryManager.showRetry()
            } else {
                adapter.setLoadMoreEnabled(true)
                adapter.showFailed()
            }
        } else {
            adapter.showFailed()
        }
        lastLoadFailed = loading
        // Only fromTop failures show an error toast.
        if (fromTop) {
            ToastUtils2.showError()
        }
    }

    private fun onRetryClicked() {
        showLoading()
        retryLoad()
    }

    /**
     * Pull-to-refresh loads the first page with REFRESH_TYPE_FORCE but records REFRESH_TYPE_DOWN,
     * which a later footer retry replays.
     */
    override fun onRefresh() {
        cursor = 0L
        loadPage(cursor, fromTop = false, type = SC.RESERVED_VAULE.REFRESH_TYPE_FORCE)
        lastType = SC.RESERVED_VAULE.REFRESH_TYPE_DOWN
        onPageRefresh()
    }

    /**
     * Shows the footer spinner and requests the page at cursor. Load more is enabled again only by
     * a page that reports hasMore or by a first-page failure over existing rows.
     */
    override fun onLoadMore() {
        adapter.showLoading()
        loadPage(cursor, fromTop = false, type = SC.RESERVED_VAULE.REFRESH_TYPE_DOWN)
        lastType = SC.RESERVED_VAULE.REFRESH_TYPE_DOWN
    }


    /**
     * Post, video, question and answer cards open the post screen with -1 as the fifth argument;
     * every card then goes to handleCardClick, by default onCardSelected.
     */
    override fun onCardClick(model: CardViewModel, position: Int) {

        val from = listSource()
        if (model.isPostCard || model.isVideo || model.isQuestion || model.isAnswer) {
            ActivityNavigator.openCommonPost(this, model.data, model.data.cardId, model.data.cardType,
                    -1, model.data.recommendID, from, "", null)
        }

        handleCardClick(model, position)
    }

    /**
     * Unlike onCardClick, questions are not opened here; the argument is 0 when the card has
     * comments and -1 otherwise. handleCardAction then runs for every card, by default
     * onCardViewed.
     */
    override fun onCardAction(model: CardViewModel, position: Int) {

        val from = listSource()


        if (model.isPostCard || model.isVideo || model.isAnswer) {
            ActivityNavigator.openCommonPost(this, model.data, model.data.cardId, model.data.cardType,
                    if (model.data.commentsCount > 0) 0 else -1, model.data.recommendID, from, "", null)
        }

        handleCardAction(model, position)
    }

    /**
     * Opens the author's profile only when the card has a non-empty author id; afterAuthorClick
     * runs either way.
     */
    override fun onLikeClick(model: CardViewModel, position: Int) {
        val authorId: String = model.data.author?.authorId ?: ""
        if (StringUtils.isNotEmpty(authorId)) {
            ActivityNavigator.openUserProfile(this, authorId)
        }
        afterAuthorClick()
    }

    /**
     * Opens the post with 1 and the caller's from, then arms onLikeCountChanged for this row
     * before the onItemClicked hook.
     */
    override fun onItemClickFrom(model: CardViewModel, position: Int, from: String) {
        if (model.isPostCard || model.isVideo || model.isQuestion || model.isAnswer) {
            ActivityNavigator.openCommonPost(this, model.data, model.data.cardId, model.data.cardType,
                    1,
                    model.data.recommendID, from, "", null)

        }
        clickedPosition = position
        awaitingLikeCount = true

        onItemClicked(model, position)

    }


    override fun onItemDismiss(model: CardViewModel) {

    }

    /**
     * Shares the card's link with its first image as the thumbnail, or none when it has no images;
     * shareScene gives the source, by default getCardListType.
     */
    override fun onItemDetail(model: CardViewModel) {
        val source = shareScene()

        if (model.isPostCard || model.isVideo || model.isQuestion || model.isAnswer) {
            val thumb = if (CollectionUtils.isEmpty(model.images)) null else model.images[0]
            ShareUtils.shareLinkWithImage(this, source, model.data.cardType, model.data.shareUrl, thumb, null)
        }
    }

    override fun useInject(): Boolean {
        return true
    }

    /**
     * Toggles the like on post and video cards. Without a signed-in account the login prompt shows
     * and nothing changes. Otherwise the model flips before the request, so the row is redrawn
     * with the new state at once.
     */
    override fun onItemShare(model: CardViewModel, position: Int) {

        if (model.isPostCard || model.isVideo) {
            if (!accountRepo.hasSignAccount()) {
                JsonUtils.showLogin(activity, accountRepo.hasAccount(), GA.Label.Like)
                return
            }
            /*
            * Like icon will be updated immediately .
            * */
            val needLike = !model.isLiked
            model.isLiked = needLike
            likeRepo.like(model.data, needLike)
            onCardLikeChanged(model, needLike)
            adapter.notifyItemChanged(position)
        }

    }

    override fun onItemLongClick(model: CardViewModel) {

    }

    override fun onItemUnsupported(model: CardViewModel, type: Int) {

    }


    /**
     * Called from onItemShare with the new like state, after the request is sent and before the
     * row is redrawn.
     */
    protected abstract fun onCardLikeChanged(model: CardViewModel, isLike: Boolean)
    /**
     * Called once in onCreate; the card adapter receives listSource as its from.
     */
    protected open fun createCardAdapter(): HomeCardAdapter {
        return HomeCardAdapter(layoutInflater,
                Glide.with(activity),
                from = this.listSource()
        )
    }

    protected open fun onSnapshotReady(snapshoot: List<CardSnapshoot>) {

    }

    /**
     * Receives the start and stop times of the scroll in ms and the skipped and newly shown
     * snapshots; either list may be null, but not both.
     */
    protected open fun onSnapshotRangeChanged(start: Long, stop: Long, skiped: List<CardSnapshoot>?, increased: List<CardSnapshoot>?) {

    }

    /**
     * Last step of every successful page, after the adapter, snapshots and footer have been
     * updated.
     */
    protected open fun onPageLoaded(cardPassingData: CardPassingData) {

    }

    /**
     * Handed to LoadingAndRetryManager once in onCreate; defaults to createEmptyState.
     */
    protected open fun emptyViewProvider(): EmptyViewProvider? {
        return createEmptyState()
    }

    /** The empty state's icon and texts; null leaves the empty view as it is. */
    protected open fun createEmptyState(): EmptyViewProvider? = null

    protected open fun initViews() {

    }

    /** Called in onCreate before initViews: the toolbar shows the up arrow (it finishes the screen). */
    protected open fun setupTitle() {
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    /** Loads the list again from the first page. */
    protected open fun reloadData() {
        reloadFromBeginning()
    }

    /** After pull-to-refresh has started the reload. */
    protected open fun onPageRefresh() {}

    /** After the full-screen retry button has started the reload. */
    protected open fun onEmptyRetry() {}

    /** A card row came on screen. */
    protected open fun onCardShown(model: CardViewModel, adapterPosition: Int) {}

    /**
     * Called before the reload starts, by the full-screen retry button and by the footer retry.
     */
    protected open fun showLoading() {}

    protected open fun afterAuthorClick() {}
    protected open fun shareScene(): Int = getCardListType()
    /**
     * refresh is true for the first page and for fromTop loads; defaults to createDataSource.
     */
    protected open fun requestPage(cursor: Long, refresh: Boolean, type: SC.RESERVED_VAULE): Observable<CardPassingData> = createDataSource(cursor, refresh, type)
    open fun listSource(): String = getPageLocation()
    protected open fun listKey(): String = getAnalyticsLocation()
    /**
     * Called by onItemClickFrom after it has armed the like-count update.
     */
    protected open fun onItemClicked(model: CardViewModel, position: Int) = onCardItemClick(model, position)

    /** The list's type, also the share sheet's request code. */
    protected abstract fun getCardListType(): Int
    /** A page of cards from the cursor [lastId] (0: the first page). */
    protected abstract fun createDataSource(lastId: Long, forceMode: Boolean, type: SC.RESERVED_VAULE): Observable<CardPassingData>
    /** The location passed as the source of the post screens this list opens. */
    abstract fun getPageLocation(): String
    /** The analytics location; also the key of the list's stored page offset. */
    protected abstract fun getAnalyticsLocation(): String
    /** A card's like count was tapped. */
    protected abstract fun onCardItemClick(model: CardViewModel, adapterPosition: Int)
    /**
     * Read once in onCreate; returning true installs the scroll listener that feeds
     * onSnapshotRangeChanged.
     */
    protected open fun isSnapshotEnabled(): Boolean {
        return false
    }

    protected open fun handleCardClick(model: CardViewModel, position: Int) = onCardSelected(model, position)
    protected open fun handleCardAction(model: CardViewModel, position: Int) = onCardViewed(model, position)

    /** A card was tapped. */
    protected abstract fun onCardSelected(model: CardViewModel, adapterPosition: Int)
    /** A card's comment button was tapped. */
    protected abstract fun onCardViewed(model: CardViewModel, adapterPosition: Int)

    /**
     * Acts only on the first event after onItemClickFrom. The flag is cleared before the card ids
     * are compared, so an event for another card still uses it up. A matching event's count is
     * copied into the row's data and the row is redrawn.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLikeCountChanged(likeCountChanged: LikeCountChanged) {
        if (awaitingLikeCount && clickedPosition < adapter.items.size) {
            awaitingLikeCount = false
            val model = adapter.items[clickedPosition] as CardViewModel
            if (model.uniqueCardId == likeCountChanged.uniqueCardId) {
                model.data.likeCount = likeCountChanged.likeCount
                adapter.notifyItemChanged(clickedPosition)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLikeStatusRefresh(likeStatusRefresh: LikeStatusRefresh) {
        // The items list is captured when the event arrives, and the first card with the event's
        // unique id is searched off the main thread. Like state and both like counts are then set
        // on the main thread; a card not in the list is ignored.
        Observable.just(adapter.items)
                .map { items -> items.indexOfFirst { it is CardViewModel && it.uniqueCardId == likeStatusRefresh.uniqueCardId } }
                .subscribeOn(IoScheduler.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { integer ->
                    if (integer >= 0) {
                        val refresh = likeStatusRefresh
                        val model = adapter.items[integer] as CardViewModel
                        model.isLiked = refresh.isLiked
                        model.likeCount = refresh.likeCount
                        model.data.likeCount = refresh.likeCount
                        adapter.notifyItemChanged(integer)
                    }
                }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAnswerChanged(changed: AnswerCountChanged) {
        // Same lookup by cardId as the like handler; copies the new answer count into the card's
        // data.
        Observable.just(adapter.items)
                .map { items -> items.indexOfFirst { it is CardViewModel && it.data.cardId == changed.cardId } }
                .subscribeOn(IoScheduler.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { index ->
                    if (index >= 0) {
                        val model = adapter.items[index] as CardViewModel
                        model.data.answerCount = changed.answerCount
                        adapter.notifyItemChanged(index)
                    }
                }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCommentChanged(changed: CommentCountChanged) {
        // Copies the comment total, and for question cards the answer total too unless it is
        // negative.
        Observable.just(adapter.items)
                .map { items -> items.indexOfFirst { it is CardViewModel && it.data.cardId == changed.cardId } }
                .subscribeOn(IoScheduler.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { index ->
                    if (index >= 0) {
                        val model = adapter.items[index] as CardViewModel
                        model.data.commentsCount = changed.totalCount
                        if (JsonUtils.isQuestion(model.data) && changed.totalAnswerCount >= 0) {
                            model.data.answerCount = changed.totalAnswerCount
                        }
                        adapter.notifyItemChanged(index)
                    }
                }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDelete(deletePostEvent: DeletePostEvent) {
        // The removal runs asynchronously through deletePost.
        deletePost(deletePostEvent.mCardType, deletePostEvent.mCardId)
    }
}
