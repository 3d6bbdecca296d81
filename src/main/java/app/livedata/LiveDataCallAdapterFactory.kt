package app.livedata

import androidx.lifecycle.LiveData
import co.rendavo.android.network.OracleHttpException
import com.oracle.commonsdk.sdk.mvvm.data.api.ApiEmptyResponse
import com.oracle.commonsdk.sdk.mvvm.data.api.ApiErrorResponse
import com.oracle.commonsdk.sdk.mvvm.data.api.ApiResponse
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Lets a Retrofit service method return `LiveData<ApiResponse<T>>`. The body is parsed as the
 * ApiResponse itself (code, msg, data); the call is made when the LiveData first becomes active,
 * and any failure (no connection, an HTTP error, a server code that is not ok) arrives as an
 * [ApiErrorResponse] carrying the server's code when there is one.
 */
class LiveDataCallAdapterFactory : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (getRawType(returnType) != LiveData::class.java) return null
        val observableType = getParameterUpperBound(0, returnType as ParameterizedType)
        if (getRawType(observableType) != ApiResponse::class.java) return null
        require(observableType is ParameterizedType) { "ApiResponse must be parameterized" }
        return LiveDataCallAdapter<Any>(observableType)
    }

    private class LiveDataCallAdapter<R>(private val responseType: Type) : CallAdapter<ApiResponse<R>, LiveData<ApiResponse<R>>> {

        override fun responseType(): Type = responseType

        override fun adapt(call: Call<ApiResponse<R>>): LiveData<ApiResponse<R>> = object : LiveData<ApiResponse<R>>() {
            private val started = AtomicBoolean(false)

            override fun onActive() {
                super.onActive()
                if (!started.compareAndSet(false, true)) return
                call.enqueue(object : Callback<ApiResponse<R>> {
                    override fun onResponse(call: Call<ApiResponse<R>>, response: Response<ApiResponse<R>>) {
                        val body = response.body()
                        postValue(
                            when {
                                !response.isSuccessful ->
                                    ApiErrorResponse(response.code().toString(), response.errorBody()?.string()?.takeIf { it.isNotEmpty() } ?: response.message())
                                body == null || response.code() == 204 -> ApiEmptyResponse(null, null)
                                else -> body
                            }
                        )
                    }

                    override fun onFailure(call: Call<ApiResponse<R>>, t: Throwable) {
                        val meta = (t as? OracleHttpException)?.meta
                        postValue(
                            if (meta != null) ApiErrorResponse(meta.code, meta.errorMsg ?: meta.code)
                            else ApiResponse.error(t)
                        )
                    }
                })
            }
        }
    }
}
