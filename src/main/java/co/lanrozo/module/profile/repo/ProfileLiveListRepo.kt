/*
 * Wraps one ApiService call in an OnlyNetworkResource and returns its Resource states as LiveData;
 * nothing is cached locally.
 */
package co.lanrozo.module.profile.repo

import androidx.lifecycle.LiveData
import co.rendavo.android.network.model.response.ProfileLiveListResponse
import com.oracle.commonsdk.sdk.mvvm.data.api.ApiResponse
import com.oracle.commonsdk.sdk.mvvm.data.vo.OnlyNetworkResource
import com.oracle.commonsdk.sdk.mvvm.data.vo.Resource
import app.http.ApiFactory
import app.http.ApiService

class ProfileLiveListRepo(
    private val apiFactory: ApiFactory
) {

    fun getProfileLiveList(targetId: String, offset: Int): LiveData<Resource<ProfileLiveListResponse>> {
        return object : OnlyNetworkResource<ProfileLiveListResponse>() {
            /**
             * The page size is fixed at 10, and the caller's offset picks which slice the request
             * returns.
             */
            override fun createCall(): LiveData<ApiResponse<ProfileLiveListResponse>> =
                apiFactory.getService(ApiService::class.java).getProfileLiveTab(targetId, offset, 10)
        }.asLiveData()
    }

}
