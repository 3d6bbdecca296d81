/*
 * Fetches a user's Quran reading statistics as a network-only LiveData of Resource, with no cached
 * copy.
 */
package co.lanrozo.module.homepage.repo

import androidx.lifecycle.LiveData
import app.http.ApiFactory
import app.http.ApiService
import co.rendavo.android.network.model.response.QuranStatisticResponse
import com.oracle.commonsdk.sdk.mvvm.data.api.ApiResponse
import com.oracle.commonsdk.sdk.mvvm.data.vo.OnlyNetworkResource
import com.oracle.commonsdk.sdk.mvvm.data.vo.Resource

class QuranStatisticRepository(private val apiFactory: ApiFactory) {

    fun loadQuranStatistic(
        userId: String
    ): LiveData<Resource<QuranStatisticResponse?>> {
        return object : OnlyNetworkResource<QuranStatisticResponse?>() {
            override fun createCall(): LiveData<ApiResponse<QuranStatisticResponse?>> {
                // userId is captured by the anonymous resource and sent as given. The service is
                // looked up through apiService() when the call is created.
                return apiService().getQuranReadStatistics(userId)
            }
        }.asLiveData()
    }

    private fun apiService(): ApiService = apiFactory.getService(ApiService::class.java)

}
