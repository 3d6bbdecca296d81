/*
 * Turns the data source's raw ApiResponse into LiveData of Resource by handing the call to an
 * OnlyNetworkResource.
 */
package co.lanrozo.module.messagecenter.repo

import androidx.lifecycle.LiveData
import co.lanrozo.module.messagecenter.repo.entity.MessageCenterListResult
import com.oracle.commonsdk.sdk.mvvm.data.api.ApiResponse
import com.oracle.commonsdk.sdk.mvvm.data.vo.OnlyNetworkResource
import com.oracle.commonsdk.sdk.mvvm.data.vo.Resource

class MessageCenterRepository constructor(private val dataSource: MessageCenterDataSource) {

    fun getMessageList(offset: Long, limit: Long, type: String): LiveData<Resource<MessageCenterListResult>> {
        // Every call builds a new anonymous resource with its own LiveData, so two calls with the
        // same arguments start two separate requests.
        return object : OnlyNetworkResource<MessageCenterListResult>() {
            override fun createCall(): LiveData<ApiResponse<MessageCenterListResult>> {
                // The offset, limit and type arguments are captured by the object and passed
                // through unchanged.
                return dataSource.requestMessageList(offset, limit, type)
            }
        }.asLiveData()
    }
}
