/*
 * Shows one community's card feed, loading pages from communityRepo, rendering them and placing
 * native ads between cards, while logging views, clicks, scrolls and load outcomes to two
 * analytics sinks. createDataSource fetches the first page, renders it, then chains the next-page
 * request, and createResultMapper turns each result into CardPassingData. On the way, the mapper
 * writes cursor and hasMoreData, which onRefresh later reads back. onPageLoaded hands each page's
 * ad positions to insertAds, and each ad that loads is spliced in by insertAdCard. cardType and
 * communityName come from the launching intent in initViews and tag most log entries.
 */
package co.rendavo.android.module.forum.ui

import co.rendavo.android.analytics.GA.Action
import co.rendavo.android.analytics.GA.Category
import co.rendavo.android.analytics.GA.Label
import co.rendavo.android.analytics.OracleAnalytics
import co.rendavo.android.analytics.ThirdPartyAnalytics
import co.rendavo.android.analytics.data.CardSnapshoot
import co.rendavo.android.analytics.data.ClickCardSnapshoot
import co.rendavo.android.analytics.data.DisplayCardSnapshoot
import co.rendavo.android.analytics.data.PostListScrollSnapshoot
import co.rendavo.android.base.lifecycle.ScreenEvent
import co.rendavo.android.module.ads.AdLoadListener
import co.rendavo.android.module.ads.AdPlacements
import co.rendavo.android.module.ads.AdTracking
import co.rendavo.android.module.forum.repo.CommunityRepo
import co.rendavo.android.module.home.acitivity.BaseCardListActivity
import co.rendavo.android.module.home.data.CardPassingData
import co.rendavo.android.module.home.data.CardViewModel
import co.rendavo.android.module.home.view.HomeCardAdapter
import co.rendavo.android.network.model.response.CardItemData
import co.rendavo.android.network.model.response.CardListResult
import co.rendavo.android.share.ShareUtils
import co.rendavo.android.util.CollectionUtils as CollectionUtil
import co.rendavo.android.util.JsonUtils as CommonUtil
import com.bumptech.glide.Glide
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.NativeAd
import com.sylalor.android.R
import com.sylalor.android.analytics.dataanalytics.model.LogObject
import com.sylalor.android.analytics.dataanalytics.model.SC
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * cursor, hasMoreData, loading, snapshots, adapter and the other members used here but not
 * declared here are shared with the card-list machinery this screen plugs into.
 */
class CommunityFeedActivity : BaseCardListActivity() {

    @Inject
    lateinit var communityRepo: CommunityRepo

    private var communityName: String? = null

    private var cardType: Int = 0

    companion object {}

    override fun initViews() {
        super.initViews()
        // With no extra, cardType is 0, and that value also becomes the analytics location and the
        // enter and leave log target.
        cardType = intent.getIntExtra("KEY_CARD_TYPE", 0)
        // Pull-to-refresh is turned off only for cardType 21; every other value keeps it on.
        swipeRefreshLayout.isEnabled = cardType != 21
        swipeRefreshLayout.setOnRefreshListener(this)

        // communityName must end up non-null, because onEmptyRetry and onLoadError use
        // communityName!! and would throw on null.
        communityName = intent.getStringExtra("KEY_COMMUNITY_NAME")

        if (communityName == null) {
            communityName = ""
        }
        toolbar.title = communityName
    }

    override fun createCardAdapter(): HomeCardAdapter {
        // The adapter is tagged with the community location so its own logging matches this
        // screen's entries.
        return HomeCardAdapter(layoutInflater, Glide.with(activity), from = SC.LOCATION.R_COMMUNITY.value)
    }

    fun getLayoutId(): Int {
        return R.layout.activity_forum_feed
    }

    fun isLoadMoreEnabled(): Boolean {
        return true
    }

    /**
     * This constant also serves as the share offset passed to the share dialog in onItemDetail.
     */
    override fun getCardListType(): Int {
        return -30
    }

    /**
     * Runs once per emitted result, so every page moves the shared paging state forward before any
     * subscriber sees it.
     */
    protected fun createResultMapper(refresh: Boolean): ObservableTransformer<CardListResult, CardPassingData> {
        return ObservableTransformer { upstream ->
            upstream.map { communityFeedResult ->
                val cardItemDataList = communityFeedResult.cardList
                // onRefresh passes this cursor back to loadPage, so it must hold the offset the
                // server returned for the latest page.
                cursor = communityFeedResult.offset
                hasMoreData = communityFeedResult.isHasMore

                val viewModels = cardRepo.cardItemDatasToViewModel(cardItemDataList)

                // The list that reaches the adapter is the one likeRepo returns, not the raw view
                // models.
                val filteredCards = likeRepo.prefetchLikeStates(viewModels)
                // hasMoreData is read after it is set above, so it reflects this page's flag.
                val hasMore = hasMoreData
                CardPassingData(filteredCards, hasMore).apply {
                    // refresh travels with the page so insertAdCard knows which end of the list to
                    // search for a card id.
                    this.refresh = refresh
                    this.adsPositions = communityFeedResult.adsPositions
                }
            }
        }
    }

    override fun getPageLocation(): String
        = SC.LOCATION.R_COMMUNITY.value

    override fun getAnalyticsLocation(): String
        = "" + cardType

    override fun createDataSource(offset: Long, isPullUp: Boolean, type: SC.RESERVED_VAULE): Observable<CardPassingData> {
        // Only offset 0 counts as a first page, and that flag drives both the request and the
        // mapper's refresh value.
        val isFirstPage = offset == 0L
        // Two requests run in sequence: the first result is rendered in doOnNext and then dropped
        // by ignoreElements, and andThen subscribes to getNextPage only after the first stream
        // completes. Only the second, mapped result reaches the caller and logLoadEvent.
        return communityRepo.getFirstPage(isFirstPage, cardType)
            .compose(createResultMapper(isFirstPage))
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { cardPassingData ->
                if (CollectionUtil.isEmpty(cardPassingData.cardList)) {
                    // An empty later page leaves the cards already shown in place, and only an
                    // empty first page switches to the empty state.
                    if (isFirstPage) {
                        loadingAndRetryManager.showEmpty()
                    }
                } else {
                    if (isFirstPage) {
                        loadingAndRetryManager.showContent()
                        // A first page replaces whatever the adapter held, and later pages are
                        // appended.
                        adapter.replaceItems(cardPassingData.cardList)
                    } else {
                        adapter.appendItems(cardPassingData.cardList)
                    }
                }
                // Set after rendering and before the second request starts, so load-more stays off
                // while it is in flight.
                loading = true
                adapter.setLoadMoreEnabled(false)
            }.ignoreElements().andThen(communityRepo.getNextPage(cardType, offset, type == SC.RESERVED_VAULE.REFRESH_TYPE_UP, type))
            .compose(createResultMapper(isFirstPage))
            .doOnNext { cardPassingData -> logLoadEvent(isFirstPage, !CollectionUtil.isEmpty(cardPassingData.cardList)) }
            .doOnError(FirstPageFailureLogger(isFirstPage))
    }

    override fun onPageLoaded(cardPassingData: CardPassingData) {
        super.onPageLoaded(cardPassingData)
        // Runs after the base handling, so the page's cards are already present when ad target ids
        // are looked up.
        insertAds(cardPassingData.cardList, cardPassingData.adsPositions, cardPassingData.refresh)
    }

    /**
     * Each ad position is mapped to the id of the card at that index, and positions outside the
     * list give null and load no ad. Placements alternate by the ad's order, not its position. For
     * example, with 5 cards and ads [1, 3, 7], the ids are [card1, card3, null], card1 uses
     * placementIds[0] and card3 uses placementIds[1].
     */
    private fun insertAds(list: List<CardViewModel>, ads: List<Int>?, refresh: Boolean) {
        val fetchAd: (String?, String, Boolean) -> Unit = { cardId, placementId, refresh ->
            if (cardId != null && !activity.isFinishing) {
                val nativeAd = NativeAd(activity, placementId)
                nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(object : AdLoadListener(placementId) {
                    override fun onAdLoaded(ad: Ad) {
                        super.onAdLoaded(ad)
                        // Checked again because the ad arrives asynchronously and the screen may
                        // have closed meanwhile. The impression below is logged whether or not the
                        // card was inserted.
                        if (!activity.isFinishing) {
                            insertAdCard(refresh, cardId, nativeAd)
                        }
                        AdTracking.AdAnalytics.logImpression(SC.LOCATION.ForumCommunity, AdTracking.AdAnalytics.createAdId(nativeAd.id, 0))
                    }

                    override fun onError(ad: Ad, e: AdError) {
                        super.onError(ad, e)
                        AdTracking.AdAnalytics.logFailure(SC.LOCATION.ForumCommunity, AdTracking.AdAnalytics.createAdId(nativeAd.id, 0))
                    }
                }).build())
            }
        }
        ads?.let {
            val ids = ads.map { if (it <= list.size) list.getOrNull(it)?.uniqueCardId else null }
            ids.indices.forEach {
                fetchAd(ids[it], AdPlacements.placementIds[it % 2], refresh)
            }
        }
    }

    /**
     * Works on a copy of the adapter items and places the ad card at the index of its target card,
     * which pushes that card down one slot. Non-refresh pages match the first card with that id,
     * refresh pages the last one. For example, [A, B, C] with target B gives [A, ad, B, C]. An id
     * that no longer exists yields -1 and nothing changes.
     */
    internal fun insertAdCard(refresh: Boolean, cardId: String?, it: NativeAd) {
        val data = CardItemData().apply {
            cardType = CardItemData.Type.TYPE_AD.index
            adId = AdTracking.AdAnalytics.createAdId(it.id,0)
        }
        val adCard = CardViewModel.create(data, null).apply { nativeAd = it }
        val list = ArrayList(adapter.items)
        val indexInList = if (!refresh) {
            list.indices.firstOrNull { list[it].uniqueCardId == cardId } ?: -1
        } else {
            ((list.size - 1) downTo 0).firstOrNull { list[it].uniqueCardId == cardId } ?: -1
        }

        if (indexInList in 0..list.size) {
            list.add(indexInList, adCard)
            adapter.replaceItems(list)
        }
    }

    override fun onCardLikeChanged(viewModel: CardViewModel, like: Boolean) {
        // Only post and video cards produce like or unlike events.
        if (viewModel.isPostCard|| viewModel.isVideo) {
            ThirdPartyAnalytics.logEvent(Category.Forum, if (like) Action.Like else Action.Unlike, Label.CommunityFeeds)
        }

    }

    override fun onCardSelected(viewModel: CardViewModel, position: Int) {
        // Here a post is recognised by the "postcard" entry in cardFlag rather than by isPostCard.
        // The forum events fire only for those cards and videos, while the click log below covers
        // every card.
        if (viewModel.data.cardFlag?.toHashSet()?.contains("postcard") == true || viewModel.isVideo) {
            ThirdPartyAnalytics.logEvent(Category.Forum, Action.ClickCommunityFeedsIndex, position.toString(), null)
            ThirdPartyAnalytics.logEvent(Category.Forum, Action.ClickCommunityFeedsCardOtherArea, Label.LikesNumber)
        }
        logCardClick(viewModel, position)
    }

    override fun onItemDetail(viewModel: CardViewModel) {
        val shareOffset = getCardListType()
        val shareListener = ShareLogListener(viewModel)
        // Only posts, videos, questions and answers open the share dialog, and other cards do
        // nothing. The first image, if any, is passed along with the share URL.
        if (viewModel.isPostCard || viewModel.isVideo || viewModel.isQuestion || viewModel.isAnswer) {
            val imageUrl = if (!CollectionUtil.isEmpty(viewModel.images)) viewModel.images[0] else null
            ShareUtils.showCardShareDialog(this, shareOffset, viewModel.data.cardType, viewModel.data.shareUrl, imageUrl, shareListener)
        }
    }

    override fun onCardItemClick(viewModel: CardViewModel, position: Int) {
        if (viewModel.data.cardFlag?.toHashSet()?.contains("postcard") == true || viewModel.isVideo) {
            ThirdPartyAnalytics.logEvent(Category.Forum, Action.ClickCommunityFeedsIndex, position.toString(), null)
            ThirdPartyAnalytics.logEvent(Category.Forum, Action.ClickCommunityFeedsCard)
        }
        logCardClick(viewModel, position)
    }

    override fun onCardViewed(viewModel: CardViewModel, position: Int) {
        if (viewModel.data.cardFlag?.toHashSet()?.contains("postcard") == true || viewModel.isVideo) {
            ThirdPartyAnalytics.logEvent(Category.Forum, Action.ClickCommunityFeedsIndex, position.toString(), null)
            ThirdPartyAnalytics.logEvent(Category.Forum, Action.ClickCommunityFeedsCardOtherArea, Label.CommentArea)
        }
        logCardClick(viewModel, position)
    }

    fun onCardActionClicked(viewModel: CardViewModel, position: Int) {
        TODO("not implemented")
    }

    override fun afterAuthorClick() {
        ThirdPartyAnalytics.logEvent(Category.Forum, Action.ClickCommunityFeedsAvatarArea, null as String?, null)
    }

    override fun onEmptyRetry() {
        // communityName is never null here, because initViews replaces null with an empty string.
        ThirdPartyAnalytics.logEvent(Category.Forum, Action.ClickLoadingFailedRetry, communityName!!)

    }

    override fun onLoadError(e: Throwable, isFirstPage: Boolean) {
        ThirdPartyAnalytics.logEvent(Category.Forum, Action.ShowLoadingFailed, communityName!!)
        ThirdPartyAnalytics.logEvent(Category.Forum, Action.CommunityFeedsPageLoadingFailed, e.message)
    }

    /**
     * Records whether the page had cards. For pages after the first, it also logs a display event
     * 200 ms later, which the next comment explains.
     */
    internal fun logLoadEvent(firstPage: Boolean, hasData: Boolean) {
        ThirdPartyAnalytics.logEvent(Category.Forum, if (firstPage) Action.CommunityFeedsFirstPageLoad else Action.CommunityFeedsLoadMore, if (hasData) Label.Success else Label.NoResultFound)
        // wait briefly before logging the cards now on screen
        if (!firstPage) {
            // The delay gives the new cards time to appear before the visible snapshots are read.
            // The binding drops the timer if the screen is destroyed first, and errors are
            // swallowed by the empty handler.
            Observable.timer(200L, TimeUnit.MILLISECONDS)
                .compose(lifecycleProvider().bindUntilEvent(ScreenEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread()).subscribe({
                    val snapshots = snapshots
                    // An empty snapshot list produces no display log.
                    if (snapshots.isNotEmpty()) {
                        val body = CommonUtil.toJson(DisplayCardSnapshoot(snapshots))
                        OracleAnalytics.getInstance().addLog(LogObject.newBuilder().location(SC.LOCATION.R_COMMUNITY)
                            .behaviour(SC.BEHAVIOUR.R_DISPLAY)
                            .target(null, null)
                            .reserved(body).build(), true)
                    }

                }, { })
        }
    }

    override fun onStart() {
        super.onStart()
        // The enter and leave entries both carry cardType as the target, and the leave entry also
        // carries the time shown.
        OracleAnalytics.getInstance().addLog(LogObject.newBuilder().location(SC.LOCATION.ForumCommunity)
                .target(SC.TARGET_TYPE.CARD_TYPE,"${cardType}")
            .behaviour(SC.BEHAVIOUR.ENTER).build())
    }

    override fun onStop() {
        super.onStop()
        OracleAnalytics.getInstance().addLog(LogObject.newBuilder().location(SC.LOCATION.ForumCommunity)
            .target(SC.TARGET_TYPE.CARD_TYPE,"${cardType}")
            .behaviour(SC.BEHAVIOUR.LEAVE)
            .reserved(getShowTimeReservedParam()).build())
    }

    fun reloadAdapter() {
        adapter.notifyDataSetChanged()
    }

    /**
     * A click is logged only when a snapshot exists for the position, and that snapshot must have
     * a non-null refreshPosition because of the !! below. The current snapshots travel with it.
     */
    private fun logCardClick(viewModel: CardViewModel, position: Int) {
        val snapshot = getSnapshot(position)
        val params = if (snapshot != null) {
            ClickCardSnapshoot(snapshot.refreshPosition!!, snapshot.recommendID, snapshot.refreshType, snapshot.refreshCount, snapshot.tabType, snapshots)
        } else null

        if (params != null) {
            OracleAnalytics.getInstance().addLog(LogObject.newBuilder().behaviour(SC.BEHAVIOUR.R_CLICK)
                .target(SC.TARGET_TYPE.R_POST_ID, "${viewModel.data.cardType}_${viewModel.data.cardId}")
                .location(SC.LOCATION.R_COMMUNITY)
                .reserved(CommonUtil.toJson(params))
                .build(), true)
        }
    }

    override fun onResume() {
        super.onResume()
        // After initViews, communityName is non-null, so the network check is logged on every
        // resume.
        communityName?.let {
            ThirdPartyAnalytics.logEvent(Category.Forum, Action.EnterCommunityFeedsCheckNetwork, if (CommonUtil.isNetworkAvailable()) Label.Yes else Label.No)
        }
    }

    override fun onSnapshotReady(snapshoot: List<CardSnapshoot>) {
        super.onSnapshotReady(snapshoot)
        OracleAnalytics.getInstance().addLog(LogObject.newBuilder().location(SC.LOCATION.R_COMMUNITY)
            .behaviour(SC.BEHAVIOUR.R_DISPLAY)
            .target(null, null)
            .reserved(CommonUtil.toJson(DisplayCardSnapshoot(snapshoot))).build(), true)
    }

    override fun onSnapshotRangeChanged(startPosition: Long, endPosition: Long, commentList: List<CardSnapshoot>?, snapshoot: List<CardSnapshoot>?) {
        super.onSnapshotRangeChanged(startPosition, endPosition, commentList, snapshoot)
        // Records the visible range together with the comment and card snapshots inside it.
        OracleAnalytics.getInstance().addLog(LogObject.newBuilder().behaviour(SC.BEHAVIOUR.R_SCROLL)
            .location(SC.LOCATION.R_COMMUNITY)
            .reserved(CommonUtil.toJson(PostListScrollSnapshoot(startPosition, endPosition, commentList, snapshoot))).build(), true)
    }

    override fun onRefresh() {
        OracleAnalytics.getInstance().addLog(LogObject.newBuilder().location(SC.LOCATION.ForumCommunity)
            .behaviour(SC.BEHAVIOUR.PullToRefresh).build())
        ThirdPartyAnalytics.logEvent(Category.Forum, Action.CommunityFeedsPullToRefresh)

        // When the spinner shows a pull in progress, the whole feed reloads. Otherwise loadPage
        // continues from the current cursor with the upward refresh type.
        if (swipeRefreshLayout.isRefreshing) {
            reloadData()
        } else {
            loadPage(cursor,true,SC.RESERVED_VAULE.REFRESH_TYPE_UP)
        }
    }
}
