/*
 * Presents a paged list of question cards and records analytics about how they are seen and
 * clicked. `fetchCards` loads a page on the IO scheduler and hands it to `ForUListObserver` on the
 * main thread. The observer updates the view and keeps `cardSnapshots` in the same order, so
 * snapshot indexes act as list positions. The scroll listener, `onCardClick` and `logCardDisplay`
 * read those snapshots to log scroll, click and display events. EventBus registration follows the
 * screen's create/destroy events, and a question-deleted event triggers `refresh`.
 */
package co.rendavo.android.module.qa

import android.annotation.SuppressLint
import android.util.Pair

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.account.AccountManager

import co.rendavo.android.analytics.OracleAnalytics
import co.rendavo.android.analytics.data.CardSnapshoot
import co.rendavo.android.analytics.data.ClickCardSnapshoot
import co.rendavo.android.analytics.data.DisplayCardSnapshoot
import co.rendavo.android.analytics.data.PostListScrollSnapshoot
import co.rendavo.android.base.ActivityNavigator
import co.rendavo.android.base.ResultSubscriber
import co.rendavo.android.base.lifecycle.ScreenEvent
import co.rendavo.android.base.lifecycle.LifecycleAdapter
import co.rendavo.android.module.forum.repo.AnswerRepo
import co.rendavo.android.module.forum.repo.QaRepo
import co.rendavo.android.module.qa.data.ForUEntity
import co.rendavo.android.module.qa.data.ForUItemEntity
import co.rendavo.android.util.JsonUtils
import co.rendavo.android.util.ResourceUtils
import co.rendavo.android.util.ToastUtils2
import co.rendavo.android.util.wrapper.Wrapper3

import com.sylalor.android.R
import com.sylalor.android.analytics.dataanalytics.model.LogObject
import com.sylalor.android.analytics.dataanalytics.model.SC

import schedulers.IoScheduler

import storage.AppSession

import com.trello.rxlifecycle2.LifecycleProvider

import org.greenrobot.eventbus.EventBus

class ForUPresenter(view: ForUView, lifecycleProvider: LifecycleProvider<ScreenEvent>, private val qaRepo: QaRepo, private val accountRepo: AccountManager,
                    private val answerRepo: AnswerRepo, private val appSession: AppSession) : BaseListPresenter(view, lifecycleProvider) {
    /**
     * Paging cursor sent with every request, whether it comes from `loadMore` or `refresh`; it is
     * replaced by the server's `data.offset` after each successful page.
     */
    private var offset = 0
    /**
     * Counts successful responses; its value before the increment is stamped into every snapshot
     * of that page.
     */
    private var pageIndex = 0
    /**
     * One snapshot per received card, kept in list order; `collectVisibleCards` and `onCardClick`
     * use its indexes as adapter positions.
     */
    private var cardSnapshots: MutableList<CardSnapshoot> = ArrayList<CardSnapshoot>()

    init {
        lifecycleProvider.lifecycle().subscribe(object : LifecycleAdapter() {
            override fun onCreate() {
                super.onCreate()
                EventBus.getDefault().register(this@ForUPresenter)
            }

            override fun onDestroy() {
                EventBus.getDefault().unregister(this@ForUPresenter)
                super.onDestroy()
            }
        })
    }

    /** A question deleted elsewhere leaves the requests list: it reloads; register() needs a subscriber. */
    @org.greenrobot.eventbus.Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    fun onQuestionDeleted(event: co.rendavo.android.event.Forum.DeleteQuestionEvent) = refresh()

    private fun fetchCards(offset: Int, number: Int, search_type: Int, cursor_id: Int, vaule: SC.RESERVED_VAULE): Unit {
        // A missing language setting is sent as an empty string.
        val lang = appSession.getSetting("sp_key_language", String::class.java) ?: ""
        // `doFinally` ends the refresh indicator after both success and error. The observer gets
        // the request offset so it can tell whether this was the first page (offset 0).
        qaRepo.getForUEntities(offset, number, lang, search_type, cursor_id)
                .subscribeOn(IoScheduler.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doFinally { view!!.finishRefresh() }.subscribe(ForUListObserver(offset, this, vaule))
    }

    /**
     * 记录触发数
     */
    private fun logScrollAnalytics(start: Wrapper3<Long?, Int?, Int?>, stop: Wrapper3<Long?, Int?, Int?>): Unit {
        var skippedPosition: Pair<Int?, Int?>? = null

        var increasedPosition: Pair<Int?, Int?>? = null
        // Each Wrapper3 holds (time, first visible, last visible). The skipped range is the
        // positions strictly between the old and new windows. For example, start 0..3 and stop
        // 8..11 give 4..7; overlapping windows give no skipped range.
        if (start.entity3!! + 1 <= stop.entity2!! - 1) {  //向上滚动
            skippedPosition = Pair(start.entity3!! + 1, stop.entity2!! - 1)
        } else if (start.entity2!! - 1 >= stop.entity3!! + 1) { //向下滚动
            skippedPosition = Pair(stop.entity3!! + 1, start!!.entity2!! - 1)
        }
        // The increased range is the newly visible positions. Start 0..3 and stop 8..11 give
        // 8..11, while stop 2..5 gives only 4..5. Scrolling up from 8..11 to 0..3 gives 0..3.
        if (stop.entity3!! > start.entity3!!) { //向下
            if (stop.entity2!! > start.entity3!!) {
                increasedPosition = Pair(stop.entity2, stop.entity3)
            } else {
                increasedPosition = Pair(start.entity3!! + 1, stop.entity3)
            }
        } else if (stop.entity2!! < start.entity2!!) { //向上
            if (stop.entity3!! < start.entity2!!) {
                increasedPosition = Pair(stop.entity2, stop.entity3)
            } else {
                increasedPosition = Pair(stop.entity2, start.entity2!! - 1)
            }
        }
        // Positions beyond `cardSnapshots` simply match nothing. A log is written whenever either
        // range exists, even if its list ends up empty.
        val visibleCard: MutableList<CardSnapshoot>? = skippedPosition?.let { collectVisibleCards(it.first!!, it.second!!, cardSnapshots, null) }
        val exposureCard: MutableList<CardSnapshoot>? = increasedPosition?.let { collectVisibleCards(it.first!!, it.second!!, cardSnapshots, null) }
        if (visibleCard != null || exposureCard != null) OracleAnalytics.getInstance().addLog(LogObject.newBuilder().behaviour(SC.BEHAVIOUR.R_SCROLL)
                .location(SC.LOCATION.R_REQUESTS)
                .reserved(JsonUtils.toJson(PostListScrollSnapshoot(start.entity1!!, stop.entity1!!, visibleCard, exposureCard))).build(), true)
    }

    /**
     * 可视范围
     *
     * @param dataList     数据源
     */
    protected fun collectVisibleCards(firstVisible: Int, lastVisible: Int, dataList: List<CardSnapshoot>, updateSnapshoots: List<CardSnapshoot?>?): MutableList<CardSnapshoot> {
        // Both bounds are inclusive. With `updateSnapshoots` null or empty every card in range is
        // kept; otherwise only cards equal to one in that list are kept. A NO_POSITION (-1) range
        // selects nothing.
        val visibleCards: MutableList<CardSnapshoot> = ArrayList()
        for (i in 0 until dataList.size) {
            if (i <= lastVisible && i >= firstVisible) {
                if (updateSnapshoots != null && updateSnapshoots.size > 0) {
                    if (updateSnapshoots.contains(dataList[i])) {
                        visibleCards.add(dataList[i])
                    }
                } else {
                    visibleCards.add(dataList[i])
                }
            }
        }
        return visibleCards
    }

    /**
     * Recomputed from the live layout manager on every read, which must be a LinearLayoutManager
     * or the cast throws.
     */
    val visibleCards: MutableList<CardSnapshoot>
        get() {
            val layoutManager = view!!.recyclerView.layoutManager as LinearLayoutManager
            return collectVisibleCards(layoutManager.findFirstVisibleItemPosition(),
                    layoutManager.findLastVisibleItemPosition(), cardSnapshots, null)
        }

    fun logCardDisplay(snapshoot: MutableList<CardSnapshoot>): Unit {
        val reservedVaule = DisplayCardSnapshoot(snapshoot)
        OracleAnalytics.getInstance().addLog(LogObject.newBuilder().location(SC.LOCATION.R_REQUESTS).behaviour(SC.BEHAVIOUR.R_DISPLAY)
                .target(null, null).reserved(JsonUtils.toJson(reservedVaule)).build(), true)
    }

    override fun attachScrollListener(): Unit {
        view!!.recyclerView.setOnScrollListener(object : RecyclerView.OnScrollListener() {
            // `lastState` remembers the previous state, so the start is captured only when leaving
            // idle and the stop only when returning to idle. Dragging-to-settling changes capture
            // nothing.
            private var lastState = 0
            // These two wrappers are reused and overwritten for each scroll gesture.
            private var startPosition = Wrapper3<Long?, Int?, Int?>(0L, 0, 0)
            private var stopPosition = Wrapper3<Long?, Int?, Int?>(0L, 0, 0)
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                if (lastState == RecyclerView.SCROLL_STATE_IDLE && newState != RecyclerView.SCROLL_STATE_IDLE) {
                    startPosition.entity1 = System.currentTimeMillis()
                    startPosition.entity2 = layoutManager.findFirstVisibleItemPosition()
                    startPosition.entity3 = layoutManager.findLastVisibleItemPosition()
                }
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastState != RecyclerView.SCROLL_STATE_IDLE) {
                    stopPosition.entity1 = System.currentTimeMillis()
                    stopPosition.entity2 = layoutManager.findFirstVisibleItemPosition()
                    stopPosition.entity3 = layoutManager.findLastVisibleItemPosition()
                    logScrollAnalytics(startPosition, stopPosition)
                }
                lastState = newState
            }
        })
    }

    /**
     * A position outside the snapshot list logs nothing. Otherwise the click is logged with the
     * card's refresh metadata and the cards visible at that moment.
     */
    override fun onCardClick(pos: Int): Unit {
        if (pos < cardSnapshots.size) {
            val snapshoot = cardSnapshots[pos]
            val refreshPosition = snapshoot.refreshPosition
            val recommendId = snapshoot.recommendID
            val refreshType = snapshoot.refreshType
            val refreshCount = snapshoot.refreshCount
            val tabType = snapshoot.tabType
            val visibleCards = this.visibleCards
            val reservedVaule = ClickCardSnapshoot(refreshPosition!!, recommendId, refreshType, refreshCount, tabType, visibleCards)
            OracleAnalytics.getInstance().addLog(LogObject.newBuilder().behaviour(SC.BEHAVIOUR.R_CLICK).target(SC.TARGET_TYPE.R_POST_ID, "0_" + snapshoot.cardID)
                    .location(SC.LOCATION.R_REQUESTS).reserved(JsonUtils.toJson(reservedVaule)).build(), true)
        }
    }

    @SuppressLint("CheckResult")
    override fun openQuestion(fragment: Fragment, data: ForUItemEntity): Unit {
        // Signed-in users who already answered go to their answer's post details; others open the
        // answer editor with request code 104. Users who are not signed in are sent to login with
        // request code 100.
        val id = data.content_id
        val text = data.title
        if (accountRepo.hasSignAccount()) {
            val has_answer = data.metadata?.answered == true
            if (has_answer) {
                ActivityNavigator.openPostDetails((view as Fragment).requireActivity(), null, data.metadata?.my_answer?.toString(), 24, -1, "", SC.LOCATION.R_REQUESTS.getValue(), "")
            } else {
                ActivityNavigator.openAnswerEditorFromFragment(fragment, 104, null, id, "")
            }
        } else {
            JsonUtils.loginForResult(view as Fragment, 100, accountRepo.hasAccount(), null)
        }
    }

    override fun loadMore(): Unit {
        // Ten cards per page. `loadMore` and `refresh` differ only in the refresh type, which
        // makes the observer append or prepend.
        fetchCards(offset, 10, 0, 0, SC.RESERVED_VAULE.REFRESH_TYPE_DOWN)
    }

    override fun refresh(): Unit {
        fetchCards(offset, 10, 0, 0, SC.RESERVED_VAULE.REFRESH_TYPE_UP)
    }

    /**
     * One instance per request, carrying that request's offset and refresh type.
     */
    class ForUListObserver internal constructor(private val offset: Int, private val presenter: ForUPresenter, private val REFRESH_TYPE: SC.RESERVED_VAULE) : ResultSubscriber<ForUEntity>() {
        override fun onNext(data: ForUEntity): Unit {
            super.onNext(data)
            // Snapshots are numbered 0, 1, 2… within the page and share the current `pageIndex`.
            val snapshoots: MutableList<CardSnapshoot> = ArrayList()
            if (data.card_list != null) {
                var index = 0
                var vaule = REFRESH_TYPE
                for (item in data.card_list!!) {
                    snapshoots.add(CardSnapshoot(null, "", item.content_id, "", vaule.getValue(), index++, presenter.pageIndex))
                }
            }
            // A null or empty page changes neither the view nor the snapshots. Offset and
            // `pageIndex` still advance below.
            if (data.card_list != null && data.card_list!!.isNotEmpty()) {
                // On the first page (offset 0) old snapshots are dropped, matching the view, which
                // receives the same first-page flag.
                if (offset == 0) {
                    presenter.cardSnapshots.clear()
                }
                // DOWN pages go to the end of both the view and the snapshots. Any other type is
                // inserted at the top and immediately logged as displayed.
                if (REFRESH_TYPE.getValue() == SC.RESERVED_VAULE.REFRESH_TYPE_DOWN.getValue()) {
                    (presenter.view as ForUView).appendCards(data.card_list!!, data.has_more, offset == 0)
                    presenter.cardSnapshots.addAll(snapshoots)
                } else {
                    (presenter.view as ForUView).prependCards(data.card_list!!, data.has_more, offset == 0)
                    presenter.cardSnapshots.addAll(0, snapshoots)
                    presenter.logCardDisplay(presenter.visibleCards)
                }
            }
            // The server-supplied offset becomes the cursor for the next request.
            presenter.offset = data.offset
            presenter.pageIndex += 1
        }

        /**
         * On failure the offset and `pageIndex` stay unchanged, so a retry requests the same page.
         * The view shows its network error state and a toast.
         */
        override fun onError(e: Throwable): Unit {
            super.onError(e)
            (presenter.view as ForUView).showNetworkError()
            ToastUtils2.showToast(ResourceUtils.getString(R.string.net_error))
        }
    }
}
