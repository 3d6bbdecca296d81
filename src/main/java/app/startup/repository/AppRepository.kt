/*
 * Exposes three network calls as LiveData of Resource, each wrapped in an anonymous
 * OnlyNetworkResource. Each createCall gets ApiService from apiFactory and returns that service's
 * LiveData call. The service lookup therefore happens inside createCall and not when the fetch
 * method itself runs. The three methods share nothing except apiFactory.
 */
package app.startup.repository

import androidx.lifecycle.LiveData
import app.http.ApiFactory
import app.http.ApiService
import co.rendavo.android.module.notify.data.NotifyInfoEntity
import co.rendavo.android.network.model.body.DeviceInfoParams
import co.rendavo.android.network.model.response.ForceUpdateResponse
import co.rendavo.android.network.model.response.OpenAppResult
import com.oracle.commonsdk.sdk.mvvm.data.api.ApiResponse
import com.oracle.commonsdk.sdk.mvvm.data.vo.OnlyNetworkResource
import com.oracle.commonsdk.sdk.mvvm.data.vo.Resource

/**
 * Repository for app-level network calls: open-app report, force-update check and notify info.
 */
class AppRepository(
    val apiFactory: ApiFactory
) {

    fun fetchOpenAppResult(
        deviceInfoParams: DeviceInfoParams
    ): LiveData<Resource<OpenAppResult>> {
        return object : OnlyNetworkResource<OpenAppResult>() {
            override fun createCall(): LiveData<ApiResponse<OpenAppResult>> {
                val apiService = apiFactory.getService(ApiService::class.java)
                // The given device parameters go unchanged to the open-app call.
                return apiService.openApp(deviceInfoParams)
            }
        }.asLiveData()
    }

    fun fetchForceUpdate(): LiveData<Resource<ForceUpdateResponse>> {
        return object : OnlyNetworkResource<ForceUpdateResponse>() {
            override fun createCall(): LiveData<ApiResponse<ForceUpdateResponse>> {
                val apiService = apiFactory.getService(ApiService::class.java)
                // second argument is the app's version code
                return apiService.checkAppVersion(1, 325)
            }
        }.asLiveData()
    }

    fun fetchNotifyInfo(): LiveData<Resource<NotifyInfoEntity>> {
        return object : OnlyNetworkResource<NotifyInfoEntity>() {
            override fun createCall(): LiveData<ApiResponse<NotifyInfoEntity>> {
                val apiService = apiFactory.getService(ApiService::class.java)
                // Unlike the other two calls, this one takes no arguments and reads a property on
                // the service.
                return apiService.notifyUserInfoLive
            }
        }.asLiveData()
    }
}
