/*
 * Fetches the follow feed and the recommended users from ForumApiService obtained through
 * ApiFactory. Feed requests pass through buildFollowParams, which adds the call time and, when the
 * session holds them, the stored policy id and language.
 */
package co.lanrozo.module.homepage.repo

import androidx.lifecycle.LiveData
import co.lanrozo.module.homepage.follow.data.model.FollowPostResponse
import co.lanrozo.module.homepage.follow.data.model.RecommendFollowResponse
import com.oracle.commonsdk.sdk.mvvm.data.IDataSource
import com.oracle.commonsdk.sdk.mvvm.data.api.ApiResponse
import app.http.ApiFactory
import app.http.ForumApiService
import storage.AppSession

class FollowDataSource(private val apiFactory: ApiFactory, private val appSession: AppSession) :
    IDataSource {

    /**
     * All values are Strings, so offset 20 and limit 10 become "20" and "10". A session key with
     * nothing stored is left out of the map.
     */
    private fun buildFollowParams(offset: Long, limit: Long): HashMap<String, Any> {
        return HashMap<String, Any>().apply {
            put("offset", offset.toString())
            put("limit", limit.toString())
            put("timestamp", System.currentTimeMillis().toString())

            if (appSession.get("sp_key_policy_id", String::class.java) != null) {
                put("policy_id", appSession.get("sp_key_policy_id", String::class.java).toString())
            }
            if (appSession.get("sp_key_language", String::class.java) != null) {
                put("language", appSession.get("sp_key_language", String::class.java).toString())
            }
            // Always "up" here, whereas ForYouDataSource chooses it per call.
            put("refresh_type", "up")

        }
    }

    fun getFollowPostList2(
        offset: Long,
        limit: Long,
        page: Int = 0
    ): LiveData<ApiResponse<FollowPostResponse>> {
        val data = buildFollowParams(offset, limit)
        return apiFactory.getService(ForumApiService::class.java).getFollowPosts(data)
    }

    fun getRecommendFollowUsers(): LiveData<ApiResponse<RecommendFollowResponse>> {
        return apiFactory.getService(ForumApiService::class.java).getRecommendedFollows()
    }

}
