package com.oracle.commonsdk.sdk.mvvm.data.vo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.oracle.commonsdk.sdk.mvvm.data.api.ApiEmptyResponse
import com.oracle.commonsdk.sdk.mvvm.data.api.ApiErrorResponse
import com.oracle.commonsdk.sdk.mvvm.data.api.ApiResponse
import com.oracle.commonsdk.sdk.mvvm.data.api.ApiSuccessResponse

/**
 * A resource read from the network only: RUNNING, then SUCCESS with the payload (null for an empty
 * answer) or FAILED with the error message. The call is made on the first [asLiveData], so
 * subclasses may use their own constructor properties in [createCall].
 */
abstract class OnlyNetworkResource<T> {

    private val result = MediatorLiveData<Resource<T>>()
    private var started = false

    private fun fetch() {
        result.value = Resource.loading(null)
        val call = createCall()
        if (call == null) {
            result.value = Resource.error(null, null)
            return
        }
        result.addSource(call) { response ->
            result.removeSource(call)
            result.value = toResource(response)
        }
    }

    fun asLiveData(): LiveData<Resource<T>> {
        if (!started) {
            started = true
            fetch()
        }
        return result
    }

    protected abstract fun createCall(): LiveData<ApiResponse<T>>?

    companion object {
        /** An answer as a resource: empty answers are successes without data. */
        @JvmStatic
        fun <T> toResource(response: ApiResponse<T>?): Resource<T> = when (response) {
            null -> Resource.error(null, null)
            is ApiErrorResponse -> Resource.error(response.msg, null)
            is ApiEmptyResponse -> Resource.success(null)
            is ApiSuccessResponse -> Resource.success(response.data)
            else -> Resource.success(response.data)
        }
    }
}
