/*
 * Handles a "for you" page result. A success is accepted, as is a RUNNING result when useCache is
 * set. A refresh first re-adds the header items, then inserts the page after the task rows and
 * header rows, and a load-more appends the page instead. Either way the live closure is then asked
 * to add a live entry, offset and hasMore are updated, and the list and latest card snapshot are
 * posted. On failure an empty placeholder is shown if the list is empty, and the error is
 * reported.
 */
package co.lanrozo.module.homepage.viewmodel

import co.lanrozo.module.homepage.repo.entity.HomeDatasWrapper
import com.sylalor.android.analytics.dataanalytics.model.SC
import com.oracle.commonsdk.sdk.mvvm.data.vo.Resource
import com.oracle.commonsdk.sdk.mvvm.data.vo.Status

/**
 * Adds the loaded "for you" page to the feed and publishes the updated list.
 */
internal class ForYouViewModelGetForYouDataClosure(private val useCache: Boolean, private val loadMore: Boolean, private val viewModel: ForYouViewModel, private val isAutoRefresh: Boolean) : (Resource<HomeDatasWrapper>) -> Unit {
    override fun invoke(resource: Resource<HomeDatasWrapper>) {
        // A RUNNING result is treated as cached data only when useCache is set. Otherwise it is
        // ignored until it completes.
        if (resource.status == Status.SUCCESS || (resource.status == Status.RUNNING && useCache)) {

            if (!loadMore) {
                // The header items are added before the banner check below, so that check sees the
                // banner.
                viewModel.addTopLive()
                viewModel.addCompassItem()
                viewModel.addBannerItem()
                viewModel.addRecommendSocialUser()
                viewModel.getRandomQuran()

                // The empty placeholder is removed before the page is inserted.
                viewModel.postLogDataWrapper.remove(viewModel.homeEmptyItem)

                // The banner takes one row, so every insert index here is one higher than in the
                // no-banner branch. Example: 3 tasks with a banner on a fresh load gives index 6.
                if (viewModel.postLogDataWrapper.contains(viewModel.homeBannerItem)) {
                    // Cached data goes one row earlier than fresh data, and no live entry is
                    // requested for it.
                    if (resource.status == Status.RUNNING && useCache) {
                        viewModel.postLogDataWrapper.addRecommendList(viewModel.taskSizeLiveData.value!! + 2, resource.data?.datas
                            ?: listOf(), SC.RESERVED_VAULE.REFRESH_TYPE_CACHE, viewModel.offset.div(viewModel.limit).toInt(), SC.TABTYPE_VAULE.TABTYPE_FORYOU.value)
                    } else {
                        if (isAutoRefresh) {
                            viewModel.postLogDataWrapper.addRecommendList(viewModel.taskSizeLiveData.value!! + 3, resource.data?.datas
                                ?: listOf(), SC.RESERVED_VAULE.REFRESH_TYPE_FORCE, viewModel.offset.div(viewModel.limit).toInt(), SC.TABTYPE_VAULE.TABTYPE_FORYOU.value)
                            // startIndex 2 matches the banner layout. The live closure adds it to
                            // the entry's position and the task count.
                            viewModel.addLiveItem(2, true)
                        } else {
                            viewModel.postLogDataWrapper.addRecommendList(viewModel.taskSizeLiveData.value!! + 3, resource.data?.datas
                                ?: listOf(), SC.RESERVED_VAULE.REFRESH_TYPE_UP, viewModel.offset.div(viewModel.limit).toInt(), SC.TABTYPE_VAULE.TABTYPE_FORYOU.value)
                            viewModel.addLiveItem(2, true)
                        }
                    }
                } else {
                    if (resource.status == Status.RUNNING && useCache) {
                        viewModel.postLogDataWrapper.addRecommendList(viewModel.taskSizeLiveData.value!! + 1, resource.data?.datas
                            ?: listOf(), SC.RESERVED_VAULE.REFRESH_TYPE_CACHE, viewModel.offset.div(viewModel.limit).toInt(), SC.TABTYPE_VAULE.TABTYPE_FORYOU.value)
                    } else {
                        if (isAutoRefresh) {
                            viewModel.postLogDataWrapper.addRecommendList(viewModel.taskSizeLiveData.value!! + 2, resource.data?.datas
                                ?: listOf(), SC.RESERVED_VAULE.REFRESH_TYPE_FORCE, viewModel.offset.div(viewModel.limit).toInt(), SC.TABTYPE_VAULE.TABTYPE_FORYOU.value)
                            // Without a banner the live closure starts from index 1 instead of 2.
                            viewModel.addLiveItem(1, true)
                        } else {
                            viewModel.postLogDataWrapper.addRecommendList(viewModel.taskSizeLiveData.value!! + 2, resource.data?.datas
                                ?: listOf(), SC.RESERVED_VAULE.REFRESH_TYPE_UP, viewModel.offset.div(viewModel.limit).toInt(), SC.TABTYPE_VAULE.TABTYPE_FORYOU.value)
                            viewModel.addLiveItem(1, true)
                        }
                    }
                }
            } else {
                // On load-more the page is appended as a downward refresh. The live closure
                // ignores startIndex when isFirstLoad is false, so null is passed.
                viewModel.postLogDataWrapper.addRecommendList(resource.data?.datas
                    ?: listOf(), SC.RESERVED_VAULE.REFRESH_TYPE_DOWN, viewModel.offset.div(viewModel.limit).toInt(), SC.TABTYPE_VAULE.TABTYPE_FORYOU.value)
                viewModel.addLiveItem(null, false)
            }
            // The page numbers above used the old offset. A missing payload resets offset to 0 and
            // keeps hasMore true.
            viewModel.offset = resource.data?.offset ?: 0
            viewModel.hasMore = resource.data?.hasMore ?: true
            // Once there are no more pages, offset restarts at 0.
            if (!viewModel.hasMore) {
                viewModel.offset = 0
            }
            // postValue delivers asynchronously on the main thread.
            viewModel.foryouListLiveData.postValue(viewModel.postLogDataWrapper.itemList)
            viewModel.postLogShowLiveData.postValue(viewModel.postLogDataWrapper.latestCardSnapShoot)
        } else if (resource.status == Status.FAILED) {
            // The placeholder is added only when no data is shown, so a failed load-more keeps the
            // existing rows.
            if (viewModel.emptyDataList()) {
                viewModel.postLogDataWrapper.addNativeData(viewModel.homeEmptyItem)
            }
            // Posting loadMore lets observers tell a failed refresh from a failed load-more.
            viewModel.loadErrorLiveData.postValue(loadMore)
        }
    }
}
