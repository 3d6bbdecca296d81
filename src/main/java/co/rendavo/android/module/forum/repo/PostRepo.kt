/*
 * Wraps the forum, notification, search, report and video endpoints behind one repository,
 * fetching a service from ApiFactory on each call. Results come back in three shapes: RxJava
 * Observables passed through the shared result transformer, LiveData of Resource built from
 * OnlyNetworkResource, and suspend functions that return null on failure. Some calls write results
 * into CardRepo or ForumCache as they pass through, so later cache reads see the newest network
 * data. Only reportUser, reportPost and deletePost set their own schedulers; the other Observables
 * run wherever the subscriber puts them.
 */
package co.rendavo.android.module.forum.repo

import androidx.lifecycle.LiveData

import app.http.ApiFactory
import app.http.ApiService
import app.http.ForumApiService

import storage.ForumCache

import co.rendavo.android.module.forum.data.DeletePostRequest
import co.rendavo.android.module.forum.data.DeletePostResponse
import co.rendavo.android.module.forum.data.ReportPostParams
import co.rendavo.android.module.forum.data.ReportReasonModel
import co.rendavo.android.module.forum.data.ReportResponse
import co.rendavo.android.module.forum.data.ReportUserParams
import co.rendavo.android.module.home.data.CardRepo
import co.rendavo.android.module.notify.data.NotifyEntity
import co.rendavo.android.module.notify.data.NotifyInfoEntity
import co.rendavo.android.module.notify.data.NotifyListRequest
import co.rendavo.android.module.notify.data.ReadNotifyRequest
import co.rendavo.android.network.model.ApiServiceKotlin
import co.rendavo.android.network.model.response.CardItemData
import co.rendavo.android.network.model.response.ProfileClassifyResult
import co.rendavo.android.network.model.response.SearchPostResponse
import co.rendavo.android.network.model.response.TopicListResult
import co.rendavo.android.util.RemoteConfig
import co.lanrozo.module.momment.detail.data.VideoDownloadParam
import co.lanrozo.module.momment.detail.data.VideoDownloadResp
import co.lanrozo.module.momment.detail.data.VideoTransCodeResp

import com.oracle.commonsdk.sdk.mvvm.data.api.ApiResponse
import com.lanrozo.prayer.network.data.EmptyData
import com.oracle.commonsdk.sdk.mvvm.data.vo.OnlyNetworkResource
import com.oracle.commonsdk.sdk.mvvm.data.vo.Resource

import io.reactivex.Observable

class PostRepo(
    private val apiFactory: ApiFactory,
    private val cardRepo: CardRepo,
    private val remoteConfig: RemoteConfig,
    private val baseUrl: String,
    private val baseUrlCDN: String
) {
    /**
     * lastId and sortOrder are forwarded as given, including null; the save in doOnNext runs
     * before the subscriber's onNext, so a cache read made from onNext already sees the new page.
     */
    fun getRecommendResult(
        limit: Int, cardId: String, lastId: String?, sortOrder: String?
    ): Observable<MutableList<CardItemData>> {
        return apiFactory.getService(ApiService::class.java)
            .getRecommendCards(limit, cardId, lastId, sortOrder)
            .compose(ApiFactory.httpResultTransformer())
            .doOnNext {data ->
                //无论是刷新或加载回来的数据，顺便写入缓存
                cardRepo.saveCardList(data)
            }
    }

    fun getNotifyInfo(): Observable<NotifyInfoEntity> {
        return apiFactory.getService(ApiService::class.java)
            .getNotifyUserInfo()
            .compose(ApiFactory.httpResultTransformer())
    }

    fun getNotifyList(request: NotifyListRequest): Observable<NotifyEntity> {
        return apiFactory.getService(ApiService::class.java)
            .getNotifyList(request)
            .compose(ApiFactory.httpResultTransformer())
    }

    fun getRecommendList(params: Map<String, Any>): LiveData<Resource<List<CardItemData>>> {
        // The anonymous OnlyNetworkResource only supplies createCall; asLiveData turns that call's
        // ApiResponse into the Resource stream the caller observes.
        return object : OnlyNetworkResource<List<CardItemData>>() {
            override fun createCall(): LiveData<ApiResponse<List<CardItemData>>> {
                return apiFactory.getService(ApiService::class.java).getRecommendCardsMap(params)
            }

        }.asLiveData()
    }

    fun getCardListLive(
        postId: String, offset: Int, policy_id: String?
    ): LiveData<Resource<CardItemData?>> {
        return object : OnlyNetworkResource<CardItemData?>() {
            override fun createCall(): LiveData<ApiResponse<CardItemData?>> {
                // The direction argument is fixed to "down", so offset always pages one way from
                // postId; a null policy_id is passed through.
                return apiFactory.getService(ForumApiService::class.java)
                    .getNextImage(postId, offset, "down", policy_id)
            }

        }.asLiveData()
    }

    /**
     * A successful detail response replaces the matching card in CardRepo via updateSingleCard
     * before the subscriber sees it; a failed request leaves the cache untouched.
     */
    fun getCommonDetail(postId: String, source: Int): Observable<CardItemData> {
        return apiFactory.getService(ForumApiService::class.java)
            .getCardDetail(postId, source)
            .compose(ApiFactory.httpResultTransformer())
            .doOnNext { response ->
                // 更新缓存中的单个卡片
                cardRepo.updateSingleCard(response)
            }.doOnError {
                it.stackTrace
            }
    }

    /**
     * 上报用户
     */
    fun reportUser(params: ReportUserParams): Observable<ReportResponse> {
        // Request work moves to the IO scheduler and results arrive on the Android main thread, so
        // callers can subscribe from the UI and touch views in onNext.
        return apiFactory.getService(ForumApiService::class.java)
            .reportUser(params)
            .compose(ApiFactory.httpResultTransformer())
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
    }

    /**
     * 上报帖子
     */
    fun reportPost(params: ReportPostParams): Observable<ReportResponse?>? {
        return apiFactory.getService(ForumApiService::class.java).reportPost(params)
            .compose(ApiFactory.httpResultTransformer())
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
    }

    /**
     * This Observable carries no scheduler, so the subscriber must choose one.
     */
    fun searchPosts(keyword: String, offset: Long): Observable<SearchPostResponse> {
        return apiFactory.getService(ApiService::class.java).searchPosts(keyword, offset)
            .compose(ApiFactory.httpResultTransformer())
    }

    fun deletePost(request: DeletePostRequest): Observable<DeletePostResponse> {
        // Like the report calls, results are delivered on the main thread.
        return apiFactory.getService(ForumApiService::class.java).deletePost(request)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .compose(ApiFactory.httpResultTransformer())
    }

    fun fetchReportReasonList(): Observable<List<ReportReasonModel>> {
        return apiFactory.getService(ForumApiService::class.java).getReportReasons()
            .compose(ApiFactory.httpResultTransformer())
            .map {
                // Only the reason list is kept; the wrapping response object is dropped.
                it.mReportList
            }
    }

    fun getTopicList(
        tag_name: String, limit: Int, sort: Int, sortType: Int, policyId: String?
    ): LiveData<Resource<TopicListResult?>> {
        return object : OnlyNetworkResource<TopicListResult?>() {
            /**
             * sortType is sent as a string, and the fixed "" and "down" values fill their argument
             * slots; the other parameters pass straight through.
             */
            override fun createCall(): LiveData<ApiResponse<TopicListResult?>> =
                apiFactory.getService(ForumApiService::class.java)
                    .listTopicsByTag(tag_name, sort, sortType.toString(), limit, "", policyId, "down")

        }.asLiveData()
    }

    fun readNotify(request: ReadNotifyRequest): Observable<EmptyData> {
        return apiFactory.getService(ApiService::class.java)
            .markNotifyRead(request)
            .compose(ApiFactory.httpResultTransformer())
    }

    suspend fun getDownloadVideoInfo(videoId: String?): VideoDownloadResp? {
        // The !! sits outside the try, so a null videoId throws NullPointerException to the caller
        // instead of yielding null.
        val param = VideoDownloadParam(videoId!!)
        // A failed request and a response whose data is null both end as null, so the caller
        // cannot tell them apart.
        return try {
            apiFactory.getService(ApiServiceKotlin::class.java)
                .getVideoDownloadInfo(param).data
        } catch (e: Exception) {
            null
        }
    }

    fun getUserProfileClassify(
        lastId: Long, type: Int, targetId: String
    ): Observable<ProfileClassifyResult> {
        // Page size is fixed at 10 and lastId becomes the offset, e.g. lastId 0 sends offset "0"
        // and limit "10".
        val params: MutableMap<String, String> = HashMap()
        params["offset"] = lastId.toString()
        params["limit"] = "10"
        params["target_id"] = targetId
        return apiFactory
            .getService(ApiService::class.java)
            .getProfileClassify(params, type)
            .compose(ApiFactory.httpResultTransformer())
            .doOnNext {
                // Only the first page is cached under targetId and type, so later pages never
                // overwrite it; lastId 20 fetches but saves nothing.
                if (lastId == 0L) {
                    ForumCache.saveProfileClassify(targetId, type, it)
                }
            }
    }

    /**
     * Re-read from remote config on each access rather than captured at construction.
     */
    private val configBaseUrl
        get() = remoteConfig.configBaseUrl()

    /**
     * When config returns the built-in baseUrl, the CDN host is used instead; any other configured
     * host is used as is, e.g. config equal to baseUrl gives baseUrlCDN.
     */
    val activeBaseUrl: String
        get() = if (configBaseUrl == baseUrl) baseUrlCDN else configBaseUrl


    suspend fun getVideoTransProgress(postId: String?, groupId: String?): VideoTransCodeResp? {
        return try {
            // Here the !! checks are inside the try, so a null postId or groupId is caught and
            // returns null, unlike getDownloadVideoInfo.
            apiFactory.getService(ApiServiceKotlin::class.java)
                .getVideoTransProgress(postId!!, groupId!!).data
        } catch (e: Exception) {
            null
        }
    }
}
