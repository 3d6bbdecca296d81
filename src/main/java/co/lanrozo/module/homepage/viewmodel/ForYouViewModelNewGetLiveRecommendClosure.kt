/*
 * Keeps the first live entry from a successful, non-empty live recommendation so the next feed
 * load can place it in the feed, and records that entry's id and type.
 */
package co.lanrozo.module.homepage.viewmodel

import co.rendavo.android.network.model.response.RecommendLiveResponse

import com.oracle.commonsdk.sdk.mvvm.data.vo.Resource
import com.oracle.commonsdk.sdk.mvvm.data.vo.Status

internal class ForYouViewModelNewGetLiveRecommendClosure(
    private val viewModel: ForYouViewModelNew
) : (Resource<RecommendLiveResponse>) -> Unit {

    override fun invoke(resource: Resource<RecommendLiveResponse>) {
        if (resource.status == Status.SUCCESS && resource.data?.live_list?.isNotEmpty() == true) {
            viewModel.liveResponse = resource.data!!.live_list!![0]  // inserted into the feed on the next load
            // The id stays null when live_info or live_id is missing.
            viewModel.lastRequestLiveId = resource.data!!.live_list!![0].live_info?.live_id?.toString()
            viewModel.lastRequestLiveType = resource.data!!.live_list!![0].live_type
        }
    }
}
