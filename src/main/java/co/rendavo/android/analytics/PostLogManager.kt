/*
 * Sends display, scroll and click analytics for a RecyclerView feed through OracleAnalytics. The
 * caller stores the current snapshot list with updateAllCardSnapShoot, and that list is indexed by
 * the visible positions that the nested LayoutManager wrapper reads. The scroll listener records
 * the visible range when a scroll begins and again when it settles, and logScrollEvent turns the
 * two ranges into passed-over and newly shown snapshots. logShowEvent waits briefly, then logs the
 * new snapshots that are on screen. A click logs the tapped snapshot together with the visible
 * range.
 */
package co.rendavo.android.analytics

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.util.Pair
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import co.rendavo.android.analytics.data.CardSnapshoot
import co.rendavo.android.analytics.data.ClickCardSnapshoot
import co.rendavo.android.analytics.data.DisplayCardSnapshoot
import co.rendavo.android.analytics.data.PostListScrollSnapshoot
import co.rendavo.android.util.JsonUtils
import co.rendavo.android.util.wrapper.Wrapper3
import com.sylalor.android.analytics.dataanalytics.model.LogObject
import com.sylalor.android.analytics.dataanalytics.model.SC
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import schedulers.IoScheduler
import logging.Logger
import java.util.concurrent.TimeUnit

/**
 * location must match the name of an SC.LOCATION constant, because every log call resolves it with
 * valueOf, which throws for any other string.
 */
class PostLogManager(
    val location: String,
    private val layoutManager: LayoutManager? = null,
    private var hash_tag: String? = null,
) {
    private var allCardSnapshoot: List<CardSnapshoot> = ArrayList()
    /**
     * Collects snapshots for the inclusive range start..end, clipped to the list end, and keeps
     * only those whose needReport() is true. A negative start, start > end, or a start past the
     * list gives an empty list. For example, start 3, end 10 and size 6 give positions 3..5. A
     * null or empty filter keeps every match; otherwise a snapshot is kept only if filter.contains
     * finds it.
     */
    private fun getCardsSnapshoot(
        start: Int,
        end: Int,
        all: List<CardSnapshoot>,
        filter: List<CardSnapshoot?>?
    ): MutableList<CardSnapshoot> {
        val cardsSnapshoot: MutableList<CardSnapshoot> = ArrayList()
        if (start < 0 || start > end) {
            return cardsSnapshoot
        }
        val realEnd = Math.min(end, all.size - 1)
        if (start > realEnd) {
            return cardsSnapshoot
        }
        for (i in start..realEnd) {
            val originCardSnapshoot = all.get(i)
            if (originCardSnapshoot.needReport()) {
                if (filter != null && filter.size > 0) {
                    if (filter.contains(originCardSnapshoot)) {
                        cardsSnapshoot.add(originCardSnapshoot)
                    }
                } else {
                    cardsSnapshoot.add(originCardSnapshoot)
                }
            }
        }
        return cardsSnapshoot
    }

    /**
     * Each Wrapper3 holds a time, the first visible position and the last visible position. For a
     * scroll down from 0..4 to 10..14, the covered range is 5..9 and the uncovered range is
     * 10..14. For a scroll up from 10..14 to 0..4, the covered range is 5..9 and the uncovered
     * range is 0..4.
     */
    private fun logScrollEvent(start: Wrapper3<Long, Int, Int>, stop: Wrapper3<Long, Int, Int>) {
        // This is the gap between the old last and the new first position, and it is non-empty
        // only when a downward scroll skips past the whole starting window.
        val viewFirst = start.entity3!! + 1
        val viewEnd = stop.entity2!! - 1

        //计算不可见item
        var notViewFirst: Int?
        var notViewEnd: Int?
        val coverdPair: Pair<Int, Int>?
        if (viewFirst <= viewEnd) {
            notViewFirst = start.entity3!! + 1
            notViewEnd = stop.entity2!! - 1
            coverdPair = Pair(notViewFirst, notViewEnd)
        } else if (start.entity2!! - 1 >= stop.entity3!! + 1) {
            notViewFirst = stop.entity3!! + 1
            notViewEnd = start.entity2!! - 1
            coverdPair = Pair(notViewFirst, notViewEnd)
        } else {
            coverdPair = null
        }

        // In the downward case, this is the part of the stop window not already seen in the start
        // window. From 0..4 to 2..6 it gives 5..6.
        val unCoverdPair = if (stop.entity3!! > start.entity3!!) {
            if (stop.entity2!! > start.entity3!!) {
                Pair(stop.entity2, stop.entity3!!)
            } else {
                Pair(start.entity3!! + 1, stop.entity3)
            }
        } else if (stop.entity2!! < start.entity2!!) {
            notViewFirst = if (stop.entity3!! < start.entity2!!) {
                stop.entity2
            } else {
                stop.entity2
            }
            notViewEnd = if (stop.entity3!! < start.entity2!!) {
                stop.entity3
            } else {
                start.entity2!! - 1
            }
            Pair(notViewFirst, notViewEnd)
        } else {
            null
        }
        var unCovered: List<CardSnapshoot>? = null
        var covered: List<CardSnapshoot>? = null
        if (coverdPair != null) {
            covered = getCardsSnapshoot(coverdPair.first!!, coverdPair.second!!, allCardSnapshoot, null)
        }
        if (unCoverdPair != null
            && unCoverdPair.first != null && unCoverdPair.second != null) {
            unCovered = getCardsSnapshoot(unCoverdPair.first!!, unCoverdPair.second!!, allCardSnapshoot, null)
        }
        // getCardsSnapshoot returns an empty list rather than null, so a computed but empty range
        // still produces a scroll event.
        if (covered != null || unCovered != null) {
            log(
                LogObject.newBuilder()
                    .behaviour(SC.BEHAVIOUR.R_SCROLL)
                    .location(SC.LOCATION.valueOf(location))
                    .reserved(JsonUtils.toJson(
                        PostListScrollSnapshoot(start.entity1!!, stop.entity1!!,
                            covered, unCovered, hash_tag)
                    ))
                    .build()
            )
        }
    }

    private fun log(objects: LogObject) {
        OracleAnalytics.getInstance().addLog(objects, true)
    }

    var scrollListener: RecyclerView.OnScrollListener? = null

    /**
     * The listener is created once and reused. Its state field keeps the previous scroll state, so
     * start is captured only when the list leaves IDLE and stop only when it returns to IDLE. A
     * drag followed by a fling therefore logs a single event. The same start and stop objects are
     * overwritten on each scroll.
     */
    fun getOnScrollListener(): RecyclerView.OnScrollListener {
        if (scrollListener == null) {
            scrollListener = object : RecyclerView.OnScrollListener() {
                var state = 0
                var start = Wrapper3<Long, Int, Int>(0L, 0, 0)
                var stop = Wrapper3<Long, Int, Int>(0L, 0, 0)
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {}
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    if (state == RecyclerView.SCROLL_STATE_IDLE && newState != RecyclerView.SCROLL_STATE_IDLE) {
                        start.entity1 = System.currentTimeMillis()
                        start.entity2 = layoutManager!!.findFirstVisibleItemPosition()
                        start.entity3 = layoutManager!!.findLastVisibleItemPosition()
                    }
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && state != RecyclerView.SCROLL_STATE_IDLE) {
                        stop.entity1 = System.currentTimeMillis()
                        stop.entity2 = layoutManager!!.findFirstVisibleItemPosition()
                        stop.entity3 = layoutManager!!.findLastVisibleItemPosition()
                        logScrollEvent(start, stop)
                    }
                    state = newState
                }
            }
        }
        return scrollListener as RecyclerView.OnScrollListener
    }

    /**
     * The range sent with the click ends at the last completely visible position, not at the last
     * partly visible one.
     */
    fun logClickEvent(position: Int) {
        if (layoutManager == null) {
            Logger.d("layout manager is null")
        }
        logClickEvent(
            position,
            layoutManager!!.findFirstVisibleItemPosition(),
            layoutManager.findLastCompletelyVisibleItemPosition()
        )
    }


    /**
     * A 100 ms timer runs and then switches to the main looper through a Handler-backed scheduler,
     * so the layout is read on the main thread after it has had time to update. Only the on-screen
     * snapshots found in newCS are reported. An empty newCS reports every visible snapshot that
     * needs reporting. The subscription is not kept, so it cannot be cancelled.
     */
    @SuppressLint("CheckResult")
    fun logShowEvent(newCS: List<CardSnapshoot>) {
        Observable.timer(100, TimeUnit.MILLISECONDS)
            .observeOn(Schedulers.from { Handler(Looper.getMainLooper()).post(it) })
            .subscribe {
                val covered = getCardsSnapshoot(
                    layoutManager!!.findFirstVisibleItemPosition(),
                    layoutManager.findLastVisibleItemPosition(),
                    allCardSnapshoot,
                    newCS
                )
                if (covered.isEmpty()) return@subscribe
                log(
                    LogObject.newBuilder()
                        .location(SC.LOCATION.valueOf(location))
                        .behaviour(SC.BEHAVIOUR.R_DISPLAY)
                        .reserved(JsonUtils.toJson(DisplayCardSnapshoot(covered, hash_tag)))
                        .build()
                )
            }
    }

    /**
     * position indexes allCardSnapshoot directly, so it has to be an adapter position that matches
     * that list. refreshPosition is forced with !!.
     */
    private fun logClickEvent(position: Int, first: Int, last: Int) {
        if (position >= 0 && position != -1
            && allCardSnapshoot.size > 0 && allCardSnapshoot.size > position
        ) {
            val originCardSnapshoot = allCardSnapshoot[position]
            val cardSnapshoot = ClickCardSnapshoot(
                originCardSnapshoot.refreshPosition!!,
                originCardSnapshoot.recommendID,
                originCardSnapshoot.refreshType,
                originCardSnapshoot.refreshCount,
                originCardSnapshoot.tabType,
                getCardsSnapshoot(first, last, allCardSnapshoot, null),
                hash_tag,
                originCardSnapshoot.postType,
                originCardSnapshoot.postId)

            log(
                LogObject.newBuilder()
                    .behaviour(SC.BEHAVIOUR.R_CLICK)
                    .location(SC.LOCATION.valueOf(location))
                    .target(
                        SC.TARGET_TYPE.R_POST_ID,
                        originCardSnapshoot.cardID
                    )
                    .reserved(JsonUtils.toJson(cardSnapshoot))
                    .build()
            )
        }
    }

    /**
     * Stores the given list itself. Every later lookup by position reads from it, so it must
     * follow the adapter's order.
     */
    fun updateAllCardSnapShoot(cardSnapshoots: List<CardSnapshoot>) {
        allCardSnapshoot = cardSnapshoots
    }

    /**
     * Gives one interface over LinearLayoutManager and StaggeredGridLayoutManager. For any other
     * type, or for null, each query returns 0.
     */
    class LayoutManager {
        private val layoutManager: RecyclerView.LayoutManager?

        constructor(layoutManager: RecyclerView.LayoutManager?) {
            this.layoutManager = layoutManager
        }

        fun findFirstVisibleItemPosition(): Int {
            if (layoutManager is LinearLayoutManager) {
                return layoutManager.findFirstVisibleItemPosition()
            }
            if (layoutManager is StaggeredGridLayoutManager) {
                // For staggered grids, the first position comes from the first span's entry and
                // the last positions come from the last span's entry.
                return layoutManager.findFirstVisibleItemPositions(null)[0]
            }
            return 0
        }

        fun findLastCompletelyVisibleItemPosition(): Int {
            if (layoutManager is LinearLayoutManager) {
                return layoutManager.findLastCompletelyVisibleItemPosition()
            }
            if (layoutManager is StaggeredGridLayoutManager) {
                val lastCompletePositions = layoutManager
                    .findLastCompletelyVisibleItemPositions(null)
                return lastCompletePositions[lastCompletePositions.size - 1]
            }
            return 0
        }

        fun findLastVisibleItemPosition(): Int {
            if (layoutManager is LinearLayoutManager) {
                return layoutManager.findLastVisibleItemPosition()
            }
            if (layoutManager is StaggeredGridLayoutManager) {
                val lastVisiblePositions = layoutManager
                    .findLastVisibleItemPositions(null)
                return lastVisiblePositions[lastVisiblePositions.size - 1]
            }
            return 0
        }

    }
}
