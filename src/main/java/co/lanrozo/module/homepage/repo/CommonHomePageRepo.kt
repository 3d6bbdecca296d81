/*
 * Fetches pages of home-page cards from the forum API and turns each raw response into a Resource
 * holding a HomeDatasWrapper. fetchHomeDatas makes the request and maps it through
 * Transformations.map, so the mapping runs only while the returned LiveData is observed. The two
 * channel methods just forward their arguments, and the latest-articles version is passed as the
 * refresh source. Language and policy id come from the session and are added to every request.
 */
package co.lanrozo.module.homepage.repo

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import app.http.ApiFactory
import app.http.ForumApiService
import storage.AppSession
import co.lanrozo.module.homepage.repo.dataConverter.ItemBinderDataConverter
import co.lanrozo.module.homepage.repo.entity.HomeDatasWrapper
import co.lanrozo.module.profile.repo.UserRepo
import com.oracle.commonsdk.sdk.mvvm.data.IRepository
import com.oracle.commonsdk.sdk.mvvm.data.api.ApiEmptyResponse
import com.oracle.commonsdk.sdk.mvvm.data.api.ApiErrorResponse
import com.oracle.commonsdk.sdk.mvvm.data.api.ApiSuccessResponse
import com.oracle.commonsdk.sdk.mvvm.data.vo.Resource

/**
 * Repository for the home page card lists.
 */
class CommonHomePageRepo(private val appSession: AppSession, private val apiFactory: ApiFactory, private val accountRepo: UserRepo): IRepository {

    /**
     * Created on the first fetch, not when the repository is built.
     */
    private val apiService by lazy { apiFactory.getService(ForumApiService::class.java) }

    /**
     * Read once at construction, so a language or policy id stored later is not sent until a new
     * repository is created.
     */
    private val language = appSession.get("sp_key_language", String::class.java)
    private val policyId = appSession.get("sp_key_policy_id", String::class.java)

    /**
     * Fetches a page of home cards and maps the response to a [Resource].
     */
    fun fetchHomeDatas(index: Int, lastId: Long, size: Int, refreshType: String, refreshSource: String? = null): LiveData<Resource<HomeDatasWrapper>> = Transformations.map(
        apiService.getChannelRecommend(index, lastId, size, refreshType, language, policyId, refreshSource)) { response ->
        when (response) {
            is ApiSuccessResponse -> {
                // The current user id is passed as a string, or as null when no user is available.
                val data = ItemBinderDataConverter.convertCardItemToHomeEntity(response.data?.cardList, accountRepo.getUser()?.user_id?.toString())
                // Missing paging fields fall back to defaults: with a null data body the wrapper
                // gets offset 0 and hasMore true.
                Resource.success(HomeDatasWrapper(response.data?.offset ?: 0L, response.data?.isHasMore ?: true, data))
            }
            is ApiEmptyResponse -> Resource.success<HomeDatasWrapper>(null)
            is ApiErrorResponse -> Resource.error<HomeDatasWrapper>(response.msg, null)
            else -> Resource.error<HomeDatasWrapper>(response.msg, null)
        }
    }

    /** A page of a channel's posts (CommonTabTypeViewModel). */
    fun getChannelDataList(channelId: Int, offset: Long, limit: Int, refreshType: String): LiveData<Resource<HomeDatasWrapper>> =
        fetchHomeDatas(channelId, offset, limit, refreshType)

    /** A page of the latest-articles channel: the channel list in the given version of its cards. */
    fun getLatestArticleList(channelId: Int, offset: Long, limit: Int, refreshType: String, version: String): LiveData<Resource<HomeDatasWrapper>> =
        fetchHomeDatas(channelId, offset, limit, refreshType, version)
}
