package co.rendavo.android.module.forum.ui

import co.rendavo.android.analytics.OracleAnalytics
import co.rendavo.android.module.forum.repo.CommunityRepository
import co.rendavo.android.module.home.base.CardListActivity
import co.rendavo.android.module.home.data.CardPassingData
import co.rendavo.android.module.home.data.CardViewModel
import co.rendavo.android.network.model.response.CardListResult
import com.sylalor.android.analytics.dataanalytics.model.LogObject
import com.sylalor.android.analytics.dataanalytics.model.SC
import io.reactivex.r

class MyPostsActivity : CardListActivity() {

    lateinit var communityRepo: CommunityRepository

    override fun getPageLocation(): String {
        return SC.LOCATION.ForumMyPostsPage.value
    }

    override fun initToolbar() {
        super.initToolbar()
        toolbar.setToolbarTitle(getString(com.sylalor.android.R.string.my_posts))
    }

    /**
     * Maps the repository page into view models with likes applied; flag and type are not used
     * here.
     */
    override fun loadCards(offset: Long, flag: Boolean, type: SC.RESERVED_VAULE): r<CardPassingData> {
        return communityRepo.getMyPosts(offset)
                .f { feedListResult: CardListResult ->
                    val cardList = feedListResult.cardList
                    // The next offset is saved before the cards are converted, so the next load
                    // continues from where this page ended.
                    updateOffset(feedListResult.offset)

                    Pair(cardRepo.cardItemDatasToViewModel(cardList), feedListResult.isHasMore)
                }
                .f { pairs: Pair<List<CardViewModel>, Boolean> ->
                    val resultList = likeRepo.setLikesForCardItemViewModels(pairs.first)
                    // This is the server's hasMore value, passed on as the second field of
                    // CardPassingData.
                    val isLoadPreviewFinished = pairs.second
                    CardPassingData(resultList, isLoadPreviewFinished)
                }
    }

    override fun onShareClick(model: CardViewModel, position: Int) {
        // Throws if this is ever called, so the share action must stay unreachable on this page.
        throw NotImplementedError("An operation is not implemented: not implemented")
    }

    override fun onCardClick(model: CardViewModel, position: Int) {

    }

    override fun onMoreClick(model: CardViewModel, position: Int) {

    }

    override fun onCommentClick(model: CardViewModel, position: Int) {

    }

    override fun onLikeChanged(model: CardViewModel, flag: Boolean) {

    }

    override fun onRefreshFinished() {

    }

    override fun onLoadMoreFinished() {

    }

    override fun getListType(): Int {
        // Negative type id that marks this list type for the base list class.
        return -31
    }

    /**
     * An ENTER event on every start is matched by a LEAVE event on every stop, so visits are
     * counted in pairs.
     */
    override fun onStart() {
        super.onStart()
        OracleAnalytics.getInstance().addLog(LogObject.newBuilder().location(SC.LOCATION.ForumMyPostsPage).behaviour(SC.BEHAVIOUR.ENTER).build())
    }

    override fun onStop() {
        super.onStop()
        // The LEAVE event carries showTimeReservedParam from the base class as its reserved value.
        OracleAnalytics.getInstance().addLog(LogObject.newBuilder().location(SC.LOCATION.ForumMyPostsPage).behaviour(SC.BEHAVIOUR.LEAVE).reserved(getShowTimeReservedParam()).build())
    }

    override fun getLogLocation(): String {
        return SC.LOCATION.ForumMyPostsPage.value
    }

}
