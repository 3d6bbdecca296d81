/*
 * Fetches the home recommendation video list and caches the last result in AppSession. The caller
 * builds the whole query map, and this class adds nothing to it.
 */
package co.lanrozo.module.homepage.repo

import androidx.lifecycle.LiveData
import co.rendavo.android.network.model.response.HomePageRecommendResult
import com.oracle.commonsdk.sdk.mvvm.data.api.ApiResponse
import app.http.ApiFactory
import app.http.ForumApiService
import storage.AppSession
import java.util.HashMap

class VideoDataSource constructor(private val appSession: AppSession,
                                  private val apiFactory: ApiFactory) {
    /**
     * Created on the first request and reused afterwards.
     */
    private val apiServiceLazy: Lazy<ForumApiService> =
        lazy { apiFactory.getService(ForumApiService::class.java) }

    private val apiService: ForumApiService
        get() = apiServiceLazy.value

    fun getVideoList(map: HashMap<String, String>): LiveData<ApiResponse<HomePageRecommendResult?>> {
        return apiService.getHomeRecommend(map)
    }

    /**
     * getCachedVideoResult and saveVideoResult use the same literal key, so a change to one must
     * be made in both.
     */
    fun getCachedVideoResult(): HomePageRecommendResult? {
        return appSession.get(
            "sp_key_app_hoomepage_video_reslt",
            HomePageRecommendResult::class.java
        )
    }

    fun saveVideoResult(data: HomePageRecommendResult?) {
        appSession.put("sp_key_app_hoomepage_video_reslt", data)
    }
}
