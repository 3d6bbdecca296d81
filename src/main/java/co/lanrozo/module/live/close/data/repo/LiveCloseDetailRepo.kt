/*
 * Loads the detail record of an ended live session by its id through the shared ApiService. The
 * result is exposed as LiveData of Resource, built from an OnlyNetworkResource whose createCall
 * issues the request.
 */
package co.lanrozo.module.live.close.data.repo

import androidx.lifecycle.LiveData

import app.http.ApiFactory
import app.http.ApiService

import co.lanrozo.module.live.close.data.entity.LiveEndedEntity

import com.oracle.commonsdk.sdk.mvvm.data.api.ApiResponse
import com.oracle.commonsdk.sdk.mvvm.data.vo.OnlyNetworkResource
import com.oracle.commonsdk.sdk.mvvm.data.vo.Resource

class LiveCloseDetailRepo(private val apiFactory: ApiFactory) {
    /**
     * Created on first use through the factory's getCachedService, so building the repo alone does
     * not touch the service.
     */
    private val apiService by lazy { apiFactory.getCachedService(ApiService::class.java) }

    fun getLiveEndedDetail(liveId: String): LiveData<Resource<LiveEndedEntity>> =
            object : OnlyNetworkResource<LiveEndedEntity>() {
                override fun createCall(): LiveData<ApiResponse<LiveEndedEntity>> =
                        apiService.getLiveEndedInfo(liveId)
            }.asLiveData()
}
