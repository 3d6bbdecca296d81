/*
 * Turns the two live-room network calls into LiveData of Resource for the view model layer. Each
 * method builds an anonymous OnlyNetworkResource whose createCall fetches ApiService from the
 * injected ApiFactory and returns that call's LiveData. asLiveData then exposes the outcome
 * wrapped in Resource.
 */
package co.lanrozo.module.live.home.data.repo

import androidx.lifecycle.LiveData

import app.http.ApiFactory
import app.http.ApiService

import co.lanrozo.module.live.home.data.entity.LiveCreateRequest
import co.lanrozo.module.live.home.data.entity.LiveDetailEntity
import co.lanrozo.module.live.home.data.entity.LiveListResponse

import com.oracle.commonsdk.sdk.mvvm.data.api.ApiResponse
import com.oracle.commonsdk.sdk.mvvm.data.vo.OnlyNetworkResource
import com.oracle.commonsdk.sdk.mvvm.data.vo.Resource

class LiveHomeRepo(private val apiFactory: ApiFactory) {

    /**
     * The request is captured by the anonymous resource and passed to createLive unchanged.
     */
    fun createLiveRoom(request: LiveCreateRequest): LiveData<Resource<LiveDetailEntity>> {
        return object : OnlyNetworkResource<LiveDetailEntity>() {
            override fun createCall(): LiveData<ApiResponse<LiveDetailEntity>> {
                return apiFactory.getService(ApiService::class.java)
                    .createLive(request)
            }
        }.asLiveData()
    }

    /**
     * offset and limit go straight to getLiveList; nothing here checks their range.
     */
    fun getLiveList(offset: Int, limit: Int): LiveData<Resource<LiveListResponse>> {
        return object : OnlyNetworkResource<LiveListResponse>() {
            override fun createCall(): LiveData<ApiResponse<LiveListResponse>> {
                return apiFactory.getService(ApiService::class.java)
                    .getLiveList(offset, limit)
            }
        }.asLiveData()
    }
}
