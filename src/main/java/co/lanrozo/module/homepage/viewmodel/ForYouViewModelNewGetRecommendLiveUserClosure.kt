/*
 * On success, copies the paging fields and live list of the top live recommendation into
 * recommendLiveUserItems, then posts the current feed list again.
 */
package co.lanrozo.module.homepage.viewmodel

import co.rendavo.android.network.model.response.TopRecommendLiveResponse

import com.oracle.commonsdk.sdk.mvvm.data.vo.Resource
import com.oracle.commonsdk.sdk.mvvm.data.vo.Status

import org.jetbrains.anko.attempt

internal class ForYouViewModelNewGetRecommendLiveUserClosure(
    private val viewModel: ForYouViewModelNew
) : (Resource<TopRecommendLiveResponse>) -> Unit {

    override fun invoke(resource: Resource<TopRecommendLiveResponse>) {
        if (resource.status == Status.SUCCESS) {
            // Anko's attempt runs the block with the view model as receiver and catches any
            // exception, so a failure here is dropped silently.
            viewModel.attempt {
                recommendLiveUserItems.has_more = resource.data?.has_more
                recommendLiveUserItems.limit = resource.data?.limit
                recommendLiveUserItems.live_list = resource.data?.live_list
                recommendLiveUserItems.offset = resource.data?.offset
                foryouListLiveData.postValue(postLogDataWrapper.itemList)
            }
        }
    }
}
