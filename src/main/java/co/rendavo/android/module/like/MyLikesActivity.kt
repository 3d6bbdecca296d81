/*
 * Lists the user's liked cards on the shared card-list screen, loading them page by page from
 * likeRepo. createDataSource turns each page into card view models and, as a side effect, stores
 * that page's hasMore flag and lastId cursor for the next load. reloadData starts over from cursor
 * 0. A finished like sync reloads the list, a KickOut event closes the screen, and entering and
 * leaving the page are logged, with the shown time added on leave.
 */
package co.rendavo.android.module.like

import co.rendavo.android.analytics.GA
import co.rendavo.android.analytics.OracleAnalytics
import co.rendavo.android.analytics.ThirdPartyAnalytics
import co.rendavo.android.event.Account.KickOut
import co.rendavo.android.event.Account.LikeSyncFinish
import co.rendavo.android.module.home.acitivity.BaseCardListActivity
import co.rendavo.android.module.home.data.CardPassingData
import co.rendavo.android.module.home.data.CardViewModel
import com.sylalor.android.R
import com.sylalor.android.analytics.dataanalytics.model.LogObject
import com.sylalor.android.analytics.dataanalytics.model.SC
import loading.EmptyViewProvider
import io.reactivex.Observable
import org.greenrobot.eventbus.ThreadMode

class MyLikesActivity : BaseCardListActivity() {
    override fun reloadData() {
        pageLoader.reset()
        // The page state is reset every time, and the first page is loaded again; the load is
        // forced only when the repository has no local likes. The cursor goes back to 0 together
        // with the page reset, so the load does not continue from an older lastId.
        cursor = 0L
        loadPage(cursor, false, if (!likeRepo.hasLocalData()) SC.RESERVED_VAULE.REFRESH_TYPE_FORCE else SC.RESERVED_VAULE.REFRESH_TYPE_UP)
    }

    /**
     * lastId is the cursor left by the previous page. The map step must run before flatMap,
     * because queryHasMore reads the flag that map sets. For example, a page with hasMore true and
     * lastId 57 sets cursor to 57 and emits CardPassingData with hasMore true.
     */
    override fun createDataSource(lastId: Long, forceMode: Boolean, type: SC.RESERVED_VAULE): Observable<CardPassingData> {
        return likeRepo.loadLikes(lastId)
            .map { result ->
                applyHasMore(result.hasMore)
                applyLastId(result.lastId)
                result.list
            }
            .compose(cardRepo.toCardViewModel())
            .flatMap { cardList ->
                Observable.just(
                    CardPassingData(cardList, queryHasMore())
                )
            }
    }

    override fun createEmptyState(): EmptyViewProvider {
        return EmptyViewProvider.builder()
            .emptyDescription(getString(R.string.no_likes_desc))
            .emptyTitle(getString(R.string.no_likes_title))
            .emptyIcon(R.drawable.ic_icon_like_grey)
            .build()
    }

    override fun setupTitle() {
        super.setupTitle()
        toolbar.title = getString(R.string.my_likes)
    }

    override fun onCardViewed(model: CardViewModel, adapterPosition: Int) = Unit

    override fun getPageLocation(): String {
        return SC.LOCATION.MY_LIKES_PAGE.value
    }

    override fun getAnalyticsLocation(): String {
        return SC.LOCATION.MY_LIKES_PAGE.value
    }

    override fun getCardListType(): Int {
        return -10
    }

    /**
     * This override only logs the change, under the MyLikes label.
     */
    override fun onCardLikeChanged(model: CardViewModel, isLike: Boolean) {
        ThirdPartyAnalytics.logEvent(
            GA.Category.HomepageCard,
            if (isLike) GA.Action.Like else GA.Action.Unlike,
            GA.Label.MyLikes.value,
            null
        )
    }

    override fun onCardShown(model: CardViewModel, adapterPosition: Int) {
    }

    override fun onEmptyRetry() {
    }

    override fun onCardItemClick(model: CardViewModel, adapterPosition: Int) {
        TODO("not implemented")
    }

    override fun onCardSelected(model: CardViewModel, adapterPosition: Int) {
    }

    override fun onPageRefresh() {
    }

    override fun onStart() {
        super.onStart()
        OracleAnalytics.getInstance().addLog(
            LogObject.newBuilder()
                .location(SC.LOCATION.MY_LIKES_PAGE)
                .behaviour(SC.BEHAVIOUR.ENTER)
                .build()
        )
    }

    override fun onStop() {
        super.onStop()
        // The leave entry carries the reserved show-time parameter; the enter entry in onStart has
        // none.
        OracleAnalytics.getInstance().addLog(
            LogObject.newBuilder()
                .location(SC.LOCATION.MY_LIKES_PAGE)
                .behaviour(SC.BEHAVIOUR.LEAVE)
                .reserved(getShowTimeReservedParam())
                .build()
        )
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    fun onKickout(event: KickOut) {
        // Delivered on the main thread, so finish is called from there.
        finish()
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    fun onLikeSyncFinish(likeSyncFinish: LikeSyncFinish) {
        // Each finished sync rebuilds the list from cursor 0 rather than continuing from the
        // current page.
        reloadData()
    }

    private fun queryHasMore(): Boolean {
        return hasMoreData
    }

    private fun applyHasMore(hasMore: Boolean) {
        hasMoreData = hasMore
    }

    /**
     * Moves the paging cursor to this page's lastId so the next load continues after it;
     * reloadData puts it back to 0.
     */
    private fun applyLastId(lastId: Long) {
        cursor = lastId
    }
}
