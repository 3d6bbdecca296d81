/*
 * Supplies the home image feed. It fetches HomePageRecommendResult pages from ForumApiService,
 * stores the latest raw result in AppSession, reads it back, and converts results to
 * HomeDatasWrapper with ImageConvertFilter. HomeImageRepository drives these methods through its
 * NetworkBoundResource2 hooks.
 */
package co.lanrozo.module.homepage.repo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.account.AccountManager
import app.http.ApiFactory
import app.http.ForumApiService
import storage.AppSession
import co.rendavo.android.network.model.response.HomePageRecommendResult
import co.lanrozo.module.homepage.repo.dataConverter.ImageConvertFilter
import co.lanrozo.module.homepage.repo.dataConverter.ItemBinderDataConverter
import co.lanrozo.module.homepage.repo.entity.HomeDatasWrapper
import com.oracle.commonsdk.sdk.mvvm.data.IDataSource
import com.oracle.commonsdk.sdk.mvvm.data.api.ApiResponse
import java.util.HashMap

class HomeImageDataSource(
    private val apiFactory: ApiFactory,
    private val appSession: AppSession,
    private val accountRepo: AccountManager
) : IDataSource {

    /**
     * A missing result gives offset 0 and hasMore false, which is the opposite hasMore default
     * from ForYouFeedResource's conversion.
     */
    fun convertToHomeDatas(result: HomePageRecommendResult?): HomeDatasWrapper {
        val cardItems = ItemBinderDataConverter.convertCardItemToHomeEntity(
            result?.cardList, accountRepo.getUserId2(), ImageConvertFilter
        )

        return HomeDatasWrapper(result?.offset ?: 0, result?.hasMore ?: false, cardItems)
    }

    fun loadCachedHomeImages(): LiveData<HomeDatasWrapper> {
        // Reads synchronously on the calling thread and must use the same key as cacheHomeImages.
        // With nothing stored, cachedResult is null and the wrapper becomes (0, false, entities
        // converted from a null list).
        val cachedResult = appSession.get(
            "sp_key_app_homepage_image_result",
            HomePageRecommendResult::class.java
        )
        val cardItems = ItemBinderDataConverter.convertCardItemToHomeEntity(
            cachedResult?.cardList, accountRepo.getUserId2(), ImageConvertFilter
        )

        // Wrapped in an already-set MutableLiveData, so observers get this one snapshot and no
        // later cache updates.
        return MutableLiveData(
            HomeDatasWrapper(
                cachedResult?.offset ?: 0, cachedResult?.hasMore ?: false, cardItems
            )
        )
    }

    fun fetchHomeImages(map: HashMap<String, String>): LiveData<ApiResponse<HomePageRecommendResult>> {
        return apiFactory.getService(ForumApiService::class.java).getHomeRecommend(map)
    }

    fun cacheHomeImages(item: HomePageRecommendResult) {
        appSession.put("sp_key_app_homepage_image_result", item)
    }
}
