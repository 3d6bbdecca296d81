/*
 * Gives access to the HTTP API and wraps the joined-classes request as a network-only resource
 * exposed through LiveData. Each call to apiService() gets its service from
 * apiFactory.createService.
 */
package co.lanrozo.module.uclass.me.data

import androidx.lifecycle.LiveData
import co.lanrozo.module.uclass.me.data.entity.UclassMeJoinedResponse
import com.oracle.commonsdk.sdk.mvvm.data.api.ApiResponse
import com.oracle.commonsdk.sdk.mvvm.data.vo.OnlyNetworkResource
import com.oracle.commonsdk.sdk.mvvm.data.vo.Resource
import app.http.ApiFactory
import app.http.ApiService
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class UclassMeRepo(private val apiFactory: ApiFactory) {

    private var apiService: ApiService
    init {
        apiService = Retrofit.Builder()
                .baseUrl("https://staging.example/")
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ApiService::class.java)

    }
    internal fun apiService(): ApiService {
        return apiFactory.createService(ApiService::class.java)
    }

    /**
     * The arguments reach getUclassJoinedCourses as limit first, then offset. The resource makes
     * only the network call and reports its states through the returned LiveData.
     */
    fun fetchJoinedClasses(offset : Long, limit: Long): LiveData<Resource<UclassMeJoinedResponse>> {
        return object : OnlyNetworkResource<UclassMeJoinedResponse>() {
            override fun createCall(): LiveData<ApiResponse<UclassMeJoinedResponse>> {
                return apiService().getUclassJoinedCourses(limit, offset)
            }
        }.asLiveData()
    }
}
