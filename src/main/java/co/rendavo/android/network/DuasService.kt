package co.rendavo.android.network

import androidx.lifecycle.LiveData
import co.lanrozo.module.duas.data.model.DailyDuas
import co.lanrozo.module.duas.data.model.DuaResult
import co.lanrozo.module.duas.data.model.DuasResponse
import co.lanrozo.module.duas.data.model.SortDuasRequest
import co.lanrozo.module.duas.data.model.TopicDuasResponse
import com.oracle.commonsdk.sdk.mvvm.data.api.ApiResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The duas endpoints that DuasDataSource calls: the same paths and signed headers as the duas
 * block of ForumApiService, under the names the data source uses.
 */
interface DuasService {

    @GET("x-api/scripture/duas/homepage")
    @Headers("SIG: true")
    fun duasHome(): LiveData<ApiResponse<DuasResponse>>

    @GET("x-api/scripture/duas/all-list")
    @Headers("SIG: true")
    fun duasAllList(): LiveData<ApiResponse<List<DailyDuas>>>

    @GET("x-api/scripture/duas/topic-list")
    @Headers("SIG: true")
    fun topicDuaList(@Query("topic_id") topicId: String): LiveData<ApiResponse<TopicDuasResponse>>

    @GET("x-api/scripture/duas/detail")
    @Headers("SIG: true")
    fun duasDetail(@Query("dua_id") duaId: String): LiveData<ApiResponse<DailyDuas>>

    @GET("x-api/scripture/duas/favorites")
    @Headers("SIG: true")
    fun favoritesDuasList(): LiveData<ApiResponse<List<DailyDuas>>>

    @GET("x-api/scripture/duas/add-bookmark")
    @Headers("SIG: true")
    fun addBook(@Query("dua_id") duaId: String): LiveData<ApiResponse<DuaResult>>

    @GET("x-api/scripture/duas/remove-bookmark")
    @Headers("SIG: true")
    fun removeDua(@Query("dua_id") duaId: String): LiveData<ApiResponse<DuaResult>>

    @POST("x-api/scripture/duas/favorite-resort")
    @Headers("SIG: true")
    fun resortFavorites(@Body request: SortDuasRequest): LiveData<ApiResponse<DuaResult>>
}
