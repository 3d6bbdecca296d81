/*
 * Fetches a user's liked items from the forum API and turns each raw ApiResponse into a Resource
 * holding a HomeDatasWrapper. fetchLikes maps the LiveData from getLikesList through mapResponse,
 * so the conversion runs on every emission. The service is taken from the factory's cache on first
 * use.
 */
package co.lanrozo.module.profile.like

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import app.http.ApiFactory
import app.http.ForumApiService
import co.rendavo.android.network.model.response.ProfileLikeResult
import co.lanrozo.module.homepage.repo.dataConverter.ItemBinderDataConverter
import co.lanrozo.module.homepage.repo.entity.HomeDatasWrapper
import co.lanrozo.module.profile.repo.UserRepo
import com.oracle.commonsdk.sdk.mvvm.data.IRepository
import com.oracle.commonsdk.sdk.mvvm.data.api.ApiEmptyResponse
import com.oracle.commonsdk.sdk.mvvm.data.api.ApiErrorResponse
import com.oracle.commonsdk.sdk.mvvm.data.api.ApiResponse
import com.oracle.commonsdk.sdk.mvvm.data.api.ApiSuccessResponse
import com.oracle.commonsdk.sdk.mvvm.data.vo.Resource

class ProfileLikeRepository(
    private val apiFactory: ApiFactory,
    private val accountRepo: UserRepo
) : IRepository {
    private val apiService by lazy {
        apiFactory.getCachedService(ForumApiService::class.java)
    }

    /**
     * A success converts the card list against the current user's id string, while an empty
     * response gives a success with null data. Error and any other response types both give an
     * error carrying the response message.
     */
    private fun mapResponse(response: ApiResponse<*>): Resource<HomeDatasWrapper?> {
        val result: Resource<HomeDatasWrapper?>
        when (response) {
            is ApiSuccessResponse<*> -> {
                val data = response.data as ProfileLikeResult?
                val entities = ItemBinderDataConverter.convertCardItemToHomeEntity(data?.cardList,
                        accountRepo.getUserIdString())
                // If the body is null, offset falls back to 0 and hasMore to true, with entities
                // built from a null card list.
                result = Resource.success(HomeDatasWrapper(
                        data?.offset ?: 0L,
                        data?.hasMore ?: true,
                        entities))
            }
            is ApiEmptyResponse -> {
                result = Resource.success(null)
            }
            is ApiErrorResponse -> {
                result = Resource.error(response.msg, null)
            }
            else -> {
                result = Resource.error(response.msg, null)
            }
        }
        return result
    }

    fun fetchLikes(userId: String, offset: Long, pageSize: Int): LiveData<Resource<HomeDatasWrapper?>> =
        Transformations.map(apiService.getLikesList(userId, offset, pageSize)) { response ->
            mapResponse(response)
        }
}
