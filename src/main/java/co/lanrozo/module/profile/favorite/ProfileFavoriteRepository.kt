/*
 * Fetches one page of a user's favorites from ForumApiService and maps each raw API response to a
 * Resource<HomeDatasWrapper>. The cards are converted to home entities with the signed-in
 * account's id.
 */
package co.lanrozo.module.profile.favorite

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations

import app.http.ApiFactory
import app.http.ForumApiService

import co.lanrozo.module.homepage.repo.dataConverter.ItemBinderDataConverter
import co.lanrozo.module.homepage.repo.entity.HomeDatasWrapper
import co.lanrozo.module.profile.repo.UserRepo

import com.oracle.commonsdk.sdk.mvvm.data.IRepository
import com.oracle.commonsdk.sdk.mvvm.data.api.ApiEmptyResponse
import com.oracle.commonsdk.sdk.mvvm.data.api.ApiErrorResponse
import com.oracle.commonsdk.sdk.mvvm.data.api.ApiSuccessResponse
import com.oracle.commonsdk.sdk.mvvm.data.vo.Resource

class ProfileFavoriteRepository(
        private val apiFactory: ApiFactory,
        private val accountRepo: UserRepo
) : IRepository {

    /**
     * The service is obtained on the first getFavorites call and reused after that.
     */
    private val apiService: ForumApiService by lazy {
        apiFactory.getCachedService(ForumApiService::class.java)
    }

    fun getFavorites(
            userId: String,
            offset: Long,
            pageSize: Int,
            type: Int
    ): LiveData<Resource<HomeDatasWrapper>> {
        // map runs again on every emission of the API LiveData, so the returned LiveData follows
        // the request's responses.
        return Transformations.map(apiService.getFavouriteList(userId, offset, pageSize, type)) {
            val result = when (it) {
                is ApiSuccessResponse -> {
                    val list = ItemBinderDataConverter.convertCardItemToHomeEntity(it.data?.cardList, accountRepo.getUserIdString())
                    // A missing offset becomes 0 and a missing hasMore becomes true here, before
                    // the view model stores them.
                    Resource.success(HomeDatasWrapper(it.data?.offset ?: 0L, it.data?.hasMore ?: true, list))
                }
                is ApiEmptyResponse -> Resource.success(null)
                is ApiErrorResponse -> Resource.error(it.msg, null)
                else -> Resource.error(it.msg, null)
            }
            return@map result
        }
    }
}
