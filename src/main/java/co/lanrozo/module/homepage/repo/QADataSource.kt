/*
 * Loads the Q&A channel list from ForumApiService and keeps the last result in AppSession under
 * its own key. Language and policy id are read from the session once, when the object is built.
 * Later changes to those session values are therefore not seen by this instance, unlike the Follow
 * and For You sources, which read them on every request.
 */
package co.lanrozo.module.homepage.repo

import androidx.lifecycle.LiveData
import co.rendavo.android.network.model.response.CardListResult
import com.oracle.commonsdk.sdk.mvvm.data.api.ApiResponse
import app.http.ApiFactory
import app.http.ForumApiService
import storage.AppSession

class QADataSource constructor(private val appSession: AppSession,
                               private val apiFactory: ApiFactory) {

    /**
     * Fixed category id passed first to getChannelRecommend.
     */
    private val qaCategoryId = 2

    private val apiServiceLazy: Lazy<ForumApiService> =
        lazy { apiFactory.getService(ForumApiService::class.java) }

    private val apiService: ForumApiService
        get() = apiServiceLazy.value

    private val language: String? = appSession.get("sp_key_language", String::class.java)
    private val policyId: String? = appSession.get("sp_key_policy_id", String::class.java)

    fun getQAList(
        offset: Long, limit: Int,
        refreshType: String
    ): LiveData<ApiResponse<CardListResult?>> {
        return apiService.getChannelRecommend(
            qaCategoryId,
            offset,
            limit,
            refreshType,
            language,
            policyId,
            null
        )
    }

    fun getCachedQAResult(): CardListResult? {
        return appSession.get("sp_key_app_homepage_qa_result", CardListResult::class.java)
    }

    fun saveQAResult(data: CardListResult?) {
        appSession.put("sp_key_app_homepage_qa_result", data)
    }
}
