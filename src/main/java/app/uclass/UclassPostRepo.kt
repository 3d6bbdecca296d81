/*
 * Builds network-only LiveData streams for a course's post list and its post group info. Each
 * fetch wraps an anonymous OnlyNetworkResource whose createCall gets an ApiService from the
 * injected ApiFactory and issues the matching request. asLiveData then exposes the outcome as a
 * Resource.
 */
package app.uclass

import androidx.lifecycle.LiveData
import app.http.ApiFactory
import app.http.ApiService
import co.lanrozo.module.uclass.post.data.entity.UclassPostInfoResponse
import co.lanrozo.module.uclass.post.data.entity.UclassPostResponse
import com.oracle.commonsdk.sdk.mvvm.data.api.ApiResponse
import com.oracle.commonsdk.sdk.mvvm.data.vo.OnlyNetworkResource
import com.oracle.commonsdk.sdk.mvvm.data.vo.Resource

class UclassPostRepo(private val apiFactory: ApiFactory) {

    /**
     * type, courseId, offset and limit go to getUclassPosts unchanged, so paging is left to the
     * caller.
     */
    fun fetchPosts(
        type: String,
        courseId: String,
        offset: Long,
        limit: Long
    ): LiveData<Resource<UclassPostResponse>> {

        return object : OnlyNetworkResource<UclassPostResponse>() {
            override fun createCall(): LiveData<ApiResponse<UclassPostResponse>> =
                createApiService().getUclassPosts(type, courseId, offset, limit)
        }.asLiveData()
    }

    fun fetchPostInfo(
        courseId: String
    ): LiveData<Resource<UclassPostInfoResponse>> {

        return object : OnlyNetworkResource<UclassPostInfoResponse>() {
            override fun createCall(): LiveData<ApiResponse<UclassPostInfoResponse>> =
                createApiService().getUclassPostGroupMsg(courseId)
        }.asLiveData()
    }

    /**
     * The factory is asked for a service on each call rather than holding one in a field.
     */
    private fun createApiService(): ApiService {
        return apiFactory.createService(ApiService::class.java)
    }
}
