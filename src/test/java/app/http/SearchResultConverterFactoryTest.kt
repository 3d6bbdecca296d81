package app.http

import co.rendavo.android.module.search.entity.SearchQuestion
import co.rendavo.android.network.model.response.SearchResult
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.oracle.commonsdk.sdk.mvvm.data.api.ApiResponse
import com.oracle.commonsdk.sdk.mvvm.data.api.ApiSuccessResponse
import okhttp3.MediaType
import okhttp3.ResponseBody
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Retrofit

/** The search reply's converter, for an endpoint that returns the LiveData services' ApiResponse. */
class SearchResultConverterFactoryTest {

    @Test
    fun anApiResponseEndpointGetsAnApiResponseWithItsItemsTyped() {
        val gson = GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).setLenient().create()
        val retrofit = Retrofit.Builder().baseUrl("http://127.0.0.1/").build()
        val type = object : TypeToken<ApiResponse<SearchResult>>() {}.type
        val converter = SearchResultConverterFactory.create(gson).responseBodyConverter(type, emptyArray(), retrofit)!!
        val body = ResponseBody.create(MediaType.parse("application/json"),
            """{"code":"SUCCESS","msg":"","data":{"post_list":[{"type":"question","data":{}}]}}""")

        val result = converter.convert(body)
        assertTrue(result is ApiSuccessResponse<*>)
        assertTrue(((result as ApiResponse<*>).data as SearchResult).post_list!![0].data is SearchQuestion)
    }
}
