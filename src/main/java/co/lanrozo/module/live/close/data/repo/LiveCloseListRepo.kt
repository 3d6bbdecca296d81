/*
 * Builds the two paged list requests for an ended live session, one for new fans and one for
 * income records. Each method packs its arguments into a Gson params object, wraps the ApiService
 * call in an anonymous OnlyNetworkResource, and returns its asLiveData result. A new LiveData is
 * created on every call, so paging with a new offset means calling again.
 */
package co.lanrozo.module.live.close.data.repo

import androidx.lifecycle.LiveData

import app.http.ApiFactory
import app.http.ApiService

import co.lanrozo.module.live.close.data.params.LiveEndedFansParams
import co.lanrozo.module.live.close.data.params.LiveEndedIncomeParams
import co.lanrozo.module.live.close.data.response.LiveEndedFansResponse
import co.lanrozo.module.live.close.data.response.LiveEndedIncomeResponse

import com.oracle.commonsdk.sdk.mvvm.data.api.ApiResponse
import com.oracle.commonsdk.sdk.mvvm.data.vo.OnlyNetworkResource
import com.oracle.commonsdk.sdk.mvvm.data.vo.Resource

class LiveCloseListRepo(private val apiFactory: ApiFactory) {
    /**
     * Resolved lazily on first access, so the factory is only asked when a list is first fetched.
     */
    private val apiService by lazy { apiFactory.getCachedService(ApiService::class.java) }

    fun fetchLiveEndedFans(
            userId: String,
            liveId: String,
            offset : Int,
            limit : Int,
            startTime : Long,
            endTime : Long
    ): LiveData<Resource<LiveEndedFansResponse>> =
            object : OnlyNetworkResource<LiveEndedFansResponse>() {
                // Arguments go into LiveEndedFansParams in its declared order: offset, limit,
                // liveId, userId, startTime, endTime.
                override fun createCall(): LiveData<ApiResponse<LiveEndedFansResponse>> =
                        apiService.getNewFans(LiveEndedFansParams(offset, limit, liveId, userId, startTime, endTime))
            }.asLiveData()

    fun fetchLiveEndedIncomeList(
            userId: String,
            liveId: String,
            offset : Int,
            limit : Int,
            startTime: Long,
            endTime: Long,
            incomeType : Int
    ): LiveData<Resource<LiveEndedIncomeResponse>> =
            object : OnlyNetworkResource<LiveEndedIncomeResponse>() {
                override fun createCall(): LiveData<ApiResponse<LiveEndedIncomeResponse>> =
                        apiService.getLiveIncomeList(LiveEndedIncomeParams(offset, limit, incomeType, liveId, userId, startTime, endTime))
            }.asLiveData()
}
