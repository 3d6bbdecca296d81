/*
 * Handles a recommended-live load result: on success it stores the first live entry on the view
 * model and adds it to the feed held by postLogDataWrapper. On a first load the entry is inserted
 * at a computed position, but only when a top live entry exists and that position lies inside the
 * current list. Otherwise it is appended at the end. Anko's attempt catches any exception thrown
 * in the block, so a failed step stops the insertion without crashing.
 */
package co.lanrozo.module.homepage.viewmodel

import co.rendavo.android.network.model.response.RecommendLiveResponse
import com.sylalor.android.analytics.dataanalytics.model.SC
import com.oracle.commonsdk.sdk.mvvm.data.vo.Resource
import com.oracle.commonsdk.sdk.mvvm.data.vo.Status
import org.jetbrains.anko.attempt

/**
 * Inserts the first recommended live item into the feed once it has loaded.
 */
internal class ForYouViewModelAddLiveItemClosure(private val viewModel: ForYouViewModel, private val isFirstLoad: Boolean, private val startIndex: Int?) : (Resource<RecommendLiveResponse>) -> Unit {
    override fun invoke(resource: Resource<RecommendLiveResponse>) {
        if (resource.status == Status.SUCCESS) {
            viewModel.attempt {
                // A null list leaves liveResponse null. An empty list throws here, which aborts
                // the block and leaves the previous liveResponse in place.
                liveResponse = resource.data?.live_list?.get(0)

                liveResponse?.let {
                    if (isFirstLoad) {
                        if (topRecommendLiveResponse != null) {
                            // Example: startIndex 2, position 5 and task size 1 give 8, or 7 when
                            // the top live entry is not in the list.
                            val index =
                                if (postLogDataWrapper.contains(topRecommendLiveResponse!!))
                                    startIndex!! + it.position + taskSizeLiveData.value!!
                                else
                                    startIndex!! + it.position + taskSizeLiveData.value!! - 1
                            // Only existing positions are used, so a first load never appends the
                            // entry past the last row.
                            if (postLogDataWrapper.size() - 1 >= index) {
                                postLogDataWrapper.addRecommendList(index, arrayListOf(resource.data?.live_list?.get(0)!!), SC.RESERVED_VAULE.REFRESH_TYPE_DOWN,
                                    offset.div(limit).toInt(), null, null, "live-${resource.data?.live_list?.get(0)!!.live_type}", resource.data?.live_list?.get(0)!!.live_info?.live_id.toString())
                            }
                        }
                    } else {
                        // The page number is offset / limit, e.g. 40 / 20 = 2.
                        postLogDataWrapper.addRecommendList(arrayListOf(resource.data?.live_list?.get(0)!!), SC.RESERVED_VAULE.REFRESH_TYPE_UP,
                            offset.div(limit).toInt(), null, null, "live-${resource.data?.live_list?.get(0)!!.live_type}", resource.data?.live_list?.get(0)!!.live_info?.live_id.toString())
                    }
                }
            }
        }
    }
}
