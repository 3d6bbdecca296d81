/*
 * Exposes comment and like lookups as LiveData of Resource rather than as Observables. Each method
 * creates an anonymous OnlyNetworkResource whose createCall supplies the request, and returns its
 * asLiveData(). Batch lookups for several posts go through ForumApiService, and the liked-user
 * lookup goes through ApiService.
 */
package co.rendavo.android.module.forum.repo

import androidx.lifecycle.LiveData
import app.http.ApiFactory
import app.http.ApiService
import app.http.ForumApiService
import co.rendavo.android.network.model.body.PostIdsParams
import co.rendavo.android.network.model.response.CommentListResult
import co.rendavo.android.network.model.response.LikeListResult
import com.oracle.commonsdk.sdk.mvvm.data.vo.OnlyNetworkResource
import com.oracle.commonsdk.sdk.mvvm.data.vo.Resource

class CommentLikeRepo(val apiFactory: ApiFactory) {

    /**
     * The post ids, offset and limit are packed together into one PostIdsParams request body.
     */
    fun getCommentLists(postIds: List<String>, offset: Int, limit: Int): LiveData<Resource<List<CommentListResult>>> {
        return object : OnlyNetworkResource<List<CommentListResult>>(){
            override fun createCall()=
                    apiFactory.getService(ForumApiService::class.java)
                            .getCommentsByPosts(PostIdsParams(postIds, offset, limit))

        }.asLiveData()
    }

    /**
     * Paging here uses a lastId cursor instead of offset and limit.
     */
    fun getLikeUsers(card: String,lastId: Long): LiveData<Resource<LikeListResult>> {
        return object : OnlyNetworkResource<LikeListResult>(){
            override fun createCall()=
                    apiFactory.getService(ApiService::class.java).getLikedUsers(card, lastId)

        }.asLiveData()
    }
    fun getLikeLists(postIds: List<String>, offset: Int, limit: Int): LiveData<Resource<List<LikeListResult>>> {
        return object : OnlyNetworkResource<List<LikeListResult>>(){
            override fun createCall()=
                    apiFactory.getService(ForumApiService::class.java)
                            .getLikeListByPosts(PostIdsParams(postIds, offset, limit))

        }.asLiveData()
    }



}
