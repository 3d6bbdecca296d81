/*
 * Builds behaviour logs for a list of recommended users. Click, follow and exposure events each
 * become a snapshot of user id, list position and reason, serialized to JSON and sent through
 * OracleAnalytics. The location is resolved from the constructor string. Exposure runs when the
 * RecyclerView that the caller attaches scrollListener to comes to rest. It then reads visible
 * positions from the shared layoutManager, measures how much of each row is on screen and keeps
 * rows that are at least half visible. Rows are matched to items by adapter position, so items
 * must follow the adapter's row order.
 */
package co.lanrozo.module.homepage.recommendsocial.sc

import android.annotation.SuppressLint

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import co.rendavo.android.analytics.OracleAnalytics
import co.rendavo.android.util.JsonUtils
import co.lanrozo.module.homepage.recommendsocial.data.RecommendSocialUserEntity

import com.drakeet.multitype.MultiTypeAdapter
import com.sylalor.android.analytics.dataanalytics.model.LogObject
import com.sylalor.android.analytics.dataanalytics.model.SC

import io.reactivex.Observable

import java.util.concurrent.TimeUnit

import io.reactivex.android.schedulers.AndroidSchedulers

class RecommendSocialAnalytics(
    val location: String,
    val layoutManager: LinearLayoutManager,
    private val adapter: MultiTypeAdapter,
    val items: List<RecommendSocialUserEntity>
) {

    /**
     * Lazy, so callers always get one listener instance. It reacts only to SCROLL_STATE_IDLE,
     * which means exposure is logged once per settled scroll and not during drags or flings.
     */
    val scrollListener: RecyclerView.OnScrollListener by lazy {
        object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        logExposure(recyclerView)
                    }
                }
            }
        }
    }

    // Visible height percentage of each visible item, indexed by adapter position
    private fun computeVisibilityPercents(view: RecyclerView): FloatArray? {
        val first = layoutManager.findFirstVisibleItemPosition()
        val last = layoutManager.findLastVisibleItemPosition()
        // Both finders return a negative position when no row is visible.
        if (first < 0 || first > last) return null
        // Sized last + 1 so the array is indexed directly by adapter position. Slots before first,
        // and rows without a bound view holder, stay at 0.
        val percents = FloatArray(last + 1)
        for (position in first..last) {
            val childView = view.findViewHolderForAdapterPosition(position)?.itemView ?: continue
            val loc = IntArray(2)
            val prntLoc = IntArray(2)
            childView.getLocationOnScreen(loc)
            view.getLocationOnScreen(prntLoc)
            // loc[1] and prntLoc[1] are the top edges of the row and the list on screen.
            val childViewMid = loc[1]
            val prntViewMid = prntLoc[1]
            // Negative when the row's top is scrolled above the list's top.
            val offset = childViewMid - prntViewMid
            if (offset < 0) {
                // Clipped at the top: a 200 px row with offset -50 gives 150 * 100 / 200 = 75.
                percents[position] = (childView.height + offset).toFloat() * 100.0f / childView.height.toFloat()
            } else if (offset + childView.height < view.height) {
                percents[position] = 100f
            } else {
                // Clipped at the bottom: list 1000 px, offset 900, row 200 px gives 100 * 100 /
                // 200 = 50.
                percents[position] = (view.height - offset).toFloat() * 100.0f / childView.height.toFloat()
            }
        }
        return percents
    }

    /**
     * Logs a single "click" detail. The position comes from indexOf, which compares by identity
     * because the entity class does not override equals, and it is -1 when the item is not in
     * items.
     */
    fun logClick(item: RecommendSocialUserEntity) {
        val details = arrayListOf<RecommendSocialSnapshotDetail>()
        details.add(
            RecommendSocialSnapshotDetail(
                userId = item.userId,
                position = items.indexOf(item),
                reason = item.reason
            )
        )
        val snapshot = RecommendSocialSnapshot(
            ubType = "click",
            items = details
        )
        val log = LogObject.newBuilder()
            .behaviour(SC.BEHAVIOUR.R_RECOMMEND_USER)
            .location(SC.LOCATION.valueOf(location))
            .reserved(JsonUtils.toJson(snapshot))
            .build()
        OracleAnalytics.getInstance().addLog(log, true)
    }

    @SuppressLint("CheckResult")
    fun logExposure(recyclerView: RecyclerView) {
        // Waits 100 ms, then runs on the main thread, where the views and the layout manager are
        // read. The returned Disposable is not kept, which is what the lint suppression covers.
        Observable.timer(100L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Visible positions are read again after the delay because the list may have moved
                // during it.
                val first = layoutManager.findFirstVisibleItemPosition()
                val last = layoutManager.findLastVisibleItemPosition()
                if (first < 0 || first > last) return@subscribe
                val percents = computeVisibilityPercents(recyclerView) ?: return@subscribe
                val details = arrayListOf<RecommendSocialSnapshotDetail>()
                for (position in first..last) {
                    // Guards against items or percents being shorter than the adapter's visible
                    // range.
                    if (position >= 0 && position < items.size && position < percents.size) {
                        // A row counts as exposed only when at least half of its height is on
                        // screen.
                        if (percents[position] >= 50.0F) {
                            details.add(
                                RecommendSocialSnapshotDetail(
                                    userId = items[position].userId,
                                    position = position,
                                    reason = items[position].reason
                                )
                            )
                        }
                    }
                }
                // A snapshot is still logged when no row qualifies, with an empty detail list.
                val snapshot = RecommendSocialSnapshot(
                    ubType = "exposure",
                    items = details
                )
                val log = LogObject.newBuilder()
                    .behaviour(SC.BEHAVIOUR.R_RECOMMEND_USER)
                    .location(SC.LOCATION.valueOf(location))
                    .reserved(JsonUtils.toJson(snapshot))
                    .build()
                OracleAnalytics.getInstance().addLog(log, true)
            }
    }

    /**
     * Same as logClick, but the event type is "follow".
     */
    fun logFollow(item: RecommendSocialUserEntity) {
        val details = arrayListOf<RecommendSocialSnapshotDetail>()
        details.add(
            RecommendSocialSnapshotDetail(
                userId = item.userId,
                position = items.indexOf(item),
                reason = item.reason
            )
        )
        val snapshot = RecommendSocialSnapshot(
            ubType = "follow",
            items = details
        )
        val log = LogObject.newBuilder()
            .behaviour(SC.BEHAVIOUR.R_RECOMMEND_USER)
            .location(SC.LOCATION.valueOf(location))
            .reserved(JsonUtils.toJson(snapshot))
            .build()
        OracleAnalytics.getInstance().addLog(log, true)
    }

    companion object
}
