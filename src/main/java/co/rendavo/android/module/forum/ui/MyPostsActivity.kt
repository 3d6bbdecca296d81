/*
 * Shows the current user's own forum posts as a card list and logs page enter and leave events.
 * The base activity asks createDataSource for a page by offset. Each response updates the
 * inherited cursor, converts its cards to view models, prefetches their like states and wraps the
 * result with the response's has-more flag. The card interaction and paging callbacks here have
 * empty bodies.
 */
package co.rendavo.android.module.forum.ui

import co.rendavo.android.analytics.OracleAnalytics
import co.rendavo.android.module.forum.repo.CommunityRepo
import co.rendavo.android.module.home.acitivity.BaseCardListActivity
import co.rendavo.android.module.home.data.CardPassingData
import co.rendavo.android.module.home.data.CardViewModel
import co.rendavo.android.network.model.response.CardListResult
import com.sylalor.android.analytics.dataanalytics.model.LogObject
import com.sylalor.android.analytics.dataanalytics.model.SC
import io.reactivex.Observable

class MyPostsActivity : BaseCardListActivity() {

    /**
     * Must be assigned before createDataSource runs, or Kotlin throws
     * UninitializedPropertyAccessException on first access.
     */
    lateinit var communityRepo: CommunityRepo

    override fun getPageLocation(): String {
        return SC.LOCATION.ForumMyPostsPage.value
    }

    override fun setupTitle() {
        super.setupTitle()
        toolbar.title = getString(com.sylalor.android.R.string.my_posts)
    }

    /**
     * Only offset reaches the repository; flag and type are not used here.
     */
    override fun createDataSource(offset: Long, flag: Boolean, type: SC.RESERVED_VAULE): Observable<CardPassingData> {
        return communityRepo.getMyPosts(offset)
                .map { feedListResult: CardListResult ->
                    val cardList = feedListResult.cardList
                    // Stores the response offset in the inherited cursor as a side effect of this
                    // mapping step.
                    cursor = feedListResult.offset

                    Pair(cardRepo.cardItemDatasToViewModel(cardList), feedListResult.isHasMore)
                }
                .map { pairs: Pair<List<CardViewModel>, Boolean> ->
                    val resultList = likeRepo.prefetchLikeStates(pairs.first)
                    // The response's isHasMore flag becomes the second CardPassingData argument
                    // unchanged.
                    val isLoadPreviewFinished = pairs.second
                    CardPassingData(resultList, isLoadPreviewFinished)
                }
    }

    fun onShareClick(model: CardViewModel, position: Int) {
        throw NotImplementedError("An operation is not implemented: not implemented")
    }

    override fun onCardSelected(model: CardViewModel, position: Int) {

    }

    override fun onCardItemClick(model: CardViewModel, position: Int) {

    }

    override fun onCardViewed(model: CardViewModel, position: Int) {

    }

    override fun onCardLikeChanged(model: CardViewModel, flag: Boolean) {

    }

    override fun onPageRefresh() {

    }

    override fun onLastPage() {

    }

    override fun getCardListType(): Int {
        return -31
    }

    override fun onStart() {
        super.onStart()
        OracleAnalytics.getInstance().addLog(LogObject.newBuilder().location(SC.LOCATION.ForumMyPostsPage).behaviour(SC.BEHAVIOUR.ENTER).build())
    }

    override fun onStop() {
        super.onStop()
        // The leave log also carries getShowTimeReservedParam, while the enter log in onStart
        // sends no reserved value.
        OracleAnalytics.getInstance().addLog(LogObject.newBuilder().location(SC.LOCATION.ForumMyPostsPage).behaviour(SC.BEHAVIOUR.LEAVE).reserved(getShowTimeReservedParam()).build())
    }

    override fun getAnalyticsLocation(): String {
        return SC.LOCATION.ForumMyPostsPage.value
    }

}
