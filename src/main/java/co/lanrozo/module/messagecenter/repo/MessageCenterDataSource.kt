/*
 * Wraps the single message-list HTTP call. A service built by the injected ApiFactory receives a
 * request body made from offset, limit and type, and the response comes back as LiveData.
 */
package co.lanrozo.module.messagecenter.repo

import androidx.lifecycle.LiveData
import app.http.ApiFactory
import app.http.ApiService
import co.lanrozo.module.messagecenter.repo.entity.MessageCenterListResult
import co.lanrozo.module.messagecenter.repo.entity.MessageCenterRequestBody
import com.oracle.commonsdk.sdk.mvvm.data.api.ApiResponse
import storage.AppSession

class MessageCenterDataSource constructor(private val appSession: AppSession, private val apiFactory: ApiFactory) {
    /**
     * The service is created on first use, so the factory is not called until the first request.
     */
    private val apiService: ApiService by lazy {apiFactory.createService(ApiService::class.java)}

    fun requestMessageList(offset: Long, limit: Long, type: String): LiveData<ApiResponse<MessageCenterListResult>> {
        return apiService.getMessageCenterList(MessageCenterRequestBody(offset, limit, type))
    }
}
