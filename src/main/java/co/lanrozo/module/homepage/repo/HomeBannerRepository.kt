/*
 * Loads the home floating banner as a network-only LiveData of Resource, with no local cache; the
 * result type allows a null banner.
 */
package co.lanrozo.module.homepage.repo

import androidx.lifecycle.LiveData
import app.http.ApiFactory
import app.http.ApiService
import co.lanrozo.module.homepage.repo.entity.HomeBannerEntity
import com.oracle.commonsdk.sdk.mvvm.data.api.ApiResponse
import com.oracle.commonsdk.sdk.mvvm.data.vo.OnlyNetworkResource
import com.oracle.commonsdk.sdk.mvvm.data.vo.Resource

class HomeBannerRepository(private val apiFactory: ApiFactory) {

    fun loadHomeBanner(): LiveData<Resource<HomeBannerEntity?>> {
        return object : OnlyNetworkResource<HomeBannerEntity?>() {
            override fun createCall(): LiveData<ApiResponse<HomeBannerEntity?>> {
                // The ApiService is looked up from the factory each time the call is created.
                return apiFactory.getService(ApiService::class.java).floatingBanner
            }
        }.asLiveData()
    }
}
