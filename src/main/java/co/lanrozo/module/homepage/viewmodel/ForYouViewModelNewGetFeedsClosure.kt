/*
 * Handles each result of the For You feed request by merging the new items into the view model's
 * shared postLogDataWrapper and updating its paging state. On success, or on a running request
 * when cached data is wanted, it adds any pending live item to the batch. It then lifts the quran
 * card out of its slot, adds the batch at the top or bottom, puts the card back and posts the
 * list. On failure it adds the empty placeholder only when nothing was ever loaded.
 */
package co.lanrozo.module.homepage.viewmodel

import co.lanrozo.module.homepage.repo.entity.HomeDatasWrapper
import co.lanrozo.module.homepage.repo.entity.HomeRecommendQuran

import com.sylalor.android.analytics.dataanalytics.model.SC
import com.oracle.commonsdk.sdk.mvvm.data.vo.Resource
import com.oracle.commonsdk.sdk.mvvm.data.vo.Status

/**
 * Parse resource (SUCCESS, RUNNING, FAILED)
 */
internal class ForYouViewModelNewGetFeedsClosure(
    private val useCached: Boolean,
    private val viewModel: ForYouViewModelNew,
    private val loadMore: Boolean,
    private val isAutoRefresh: Boolean
) : (Resource<HomeDatasWrapper>) -> Unit {

    override fun invoke(resource: Resource<HomeDatasWrapper>) {
        // Because && binds tighter than ||, this is SUCCESS, or RUNNING with useCached; a RUNNING
        // result without useCached falls through both branches and does nothing.
        if (resource.status === Status.SUCCESS || resource.status === Status.RUNNING && useCached) { // cached data is shown while the request is still running
            viewModel.postLogDataWrapper.remove(viewModel.homeEmptyItem)

            // feedItems collects every successful batch, and it is read only on failure to decide
            // whether the empty placeholder is needed.
            viewModel.feedItems.addAll(resource.data?.datas ?: listOf())

            // Insert the pending live item into the feed
            val feedList = arrayListOf<Any>().apply {
                addAll(resource.data?.datas ?: listOf())
            }
            // This needs a non-empty batch, and liveResponse is cleared so the same live item goes
            // into only one batch.
            if (viewModel.liveResponse != null && feedList.size > 0) {
                feedList.add(viewModel.LIVE_IN_FEED_POSITION, viewModel.liveResponse!!)
                viewModel.liveResponse = null
            }

            // remove the quran card at its feed position
            val quranPosition = viewModel.FEED_START_POSITION + viewModel.QURAN_IN_FEED_POSITION
            if ((viewModel.postLogDataWrapper.itemList.size > quranPosition) && viewModel.postLogDataWrapper.itemList[quranPosition] is HomeRecommendQuran) {
                viewModel.postLogDataWrapper.removeAt(quranPosition)
            }

            if (loadMore) { // load more appends at the bottom
                viewModel.postLogDataWrapper.addRecommendList(
                    feedList,
                    SC.RESERVED_VAULE.REFRESH_TYPE_DOWN,
                    (viewModel.offset / viewModel.limit).toInt(),
                    SC.TABTYPE_VAULE.TABTYPE_FORYOU.value
                )
            } else {
                viewModel.postLogDataWrapper.addRecommendList(
                    viewModel.FEED_START_POSITION,
                    feedList,
                    if (resource.status == Status.RUNNING && useCached) SC.RESERVED_VAULE.REFRESH_TYPE_CACHE else if (isAutoRefresh) SC.RESERVED_VAULE.REFRESH_TYPE_FORCE else SC.RESERVED_VAULE.REFRESH_TYPE_UP,
                    (viewModel.offset / viewModel.limit).toInt(),
                    SC.TABTYPE_VAULE.TABTYPE_FORYOU.value
                )
            }

            // re-insert the discovery quran card
            if (viewModel.hasDiscovery() && viewModel.postLogDataWrapper.itemList.size > quranPosition) {
                // Putting the card back at the same index keeps it in place after the new batch
                // shifts the list; for example, FEED_START_POSITION 2 and QURAN_IN_FEED_POSITION 3
                // give index 5.
                viewModel.postLogDataWrapper.addRecommendList(
                    quranPosition,
                    arrayListOf(viewModel.recommendQuran),
                    SC.RESERVED_VAULE.REFRESH_TYPE_FORCE,
                    (viewModel.offset / viewModel.limit).toInt(),
                    "discover",
                    viewModel.recommendQuran.topic?.topicId?.toString()
                )
            }

            // A missing hasMore counts as true, and when there is no more data the offset goes
            // back to 0 so the next request starts from the beginning.
            viewModel.offset = resource.data?.offset ?: 0L
            viewModel.hasMore = resource.data?.hasMore ?: true

            if (!viewModel.hasMore) {
                viewModel.offset = 0L
            }

            viewModel.foryouListLiveData.postValue(viewModel.postLogDataWrapper.itemList)
            viewModel.postLogShowLiveData.postValue(viewModel.postLogDataWrapper.latestCardSnapShoot)
        } else if (resource.status === Status.FAILED) {
            if (viewModel.feedItems.isEmpty()) {
                viewModel.postLogDataWrapper.addNativeData(viewModel.homeEmptyItem)
            }
            // Posts loadMore so the observer can tell a failed append from a failed refresh.
            viewModel.loadErrorLiveData.postValue(loadMore)
        }
    }
}
