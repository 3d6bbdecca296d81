/*
 * Wraps the two FollowDataSource calls as OnlyNetworkResource objects, so callers observe Resource
 * values instead of raw ApiResponse. The repository keeps no state of its own.
 */
package co.lanrozo.module.homepage.repo

import androidx.lifecycle.LiveData
import co.lanrozo.module.homepage.follow.data.model.FollowPostResponse
import co.lanrozo.module.homepage.follow.data.model.RecommendFollowResponse
import com.oracle.commonsdk.sdk.mvvm.data.IRepository
import com.oracle.commonsdk.sdk.mvvm.data.api.ApiResponse
import com.oracle.commonsdk.sdk.mvvm.data.vo.OnlyNetworkResource
import com.oracle.commonsdk.sdk.mvvm.data.vo.Resource

class FollowRepository(val dataSource: FollowDataSource) :
    IRepository {

    fun getFollowPosts(
        offset: Long, limit: Long
    ): LiveData<Resource<FollowPostResponse>> {
        // Each call builds a new resource. Its createCall returns the data source's LiveData, and
        // asLiveData hands back the Resource stream the caller observes.
        return object : OnlyNetworkResource<FollowPostResponse>() {
            override fun createCall(): LiveData<ApiResponse<FollowPostResponse>> {
                return dataSource.getFollowPostList2(offset, limit)
            }
        }.asLiveData()
    }

    fun getRecommendFollowUsers(): LiveData<Resource<RecommendFollowResponse>> {
        return object : OnlyNetworkResource<RecommendFollowResponse>() {
            override fun createCall(): LiveData<ApiResponse<RecommendFollowResponse>> {
                return dataSource.getRecommendFollowUsers()
            }
        }.asLiveData()
    }
}
