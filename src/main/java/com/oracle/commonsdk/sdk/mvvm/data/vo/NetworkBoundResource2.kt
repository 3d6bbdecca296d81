package com.oracle.commonsdk.sdk.mvvm.data.vo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.oracle.commonsdk.sdk.mvvm.data.api.ApiEmptyResponse
import com.oracle.commonsdk.sdk.mvvm.data.api.ApiErrorResponse
import com.oracle.commonsdk.sdk.mvvm.data.api.ApiResponse

/**
 * Like [NetworkBoundResource], but the network answer is shown through [convertToResult] rather
 * than read back from the local store, and reading the local copy first is optional
 * ([needReadLocal]). The answer is saved with [saveCallResult] off the main thread. The work
 * starts on the first [asLiveData], so subclasses may use their constructor properties.
 */
abstract class NetworkBoundResource2<ResultType, RequestType> {

    private val result = MediatorLiveData<Resource<ResultType>>()
    private var started = false

    private fun start() {
        result.value = Resource.loading(null)
        if (needReadLocal()) {
            val local = loadFromLocal()
            result.addSource(local) { data ->
                result.removeSource(local)
                if (shouldFetch(data)) {
                    result.value = Resource.loading(data)
                    fetchFromNetwork(data)
                } else {
                    result.value = Resource.success(data)
                }
            }
        } else {
            fetchFromNetwork(null)
        }
    }

    private fun fetchFromNetwork(localData: ResultType?) {
        val call = createCall()
        if (call == null) {
            result.value = Resource.error(null, localData)
            return
        }
        result.addSource(call) { response ->
            result.removeSource(call)
            when {
                response == null || response is ApiErrorResponse -> {
                    onFetchFailed()
                    result.value = Resource.error(response?.msg, localData)
                }
                response is ApiEmptyResponse || response.data == null ->
                    result.value = Resource.success(convertToResult(null))
                else -> {
                    val item = response.data!!
                    NetworkBoundResource.DISK_IO.execute { saveCallResult(item) }
                    result.value = Resource.success(convertToResult(item))
                }
            }
        }
    }

    protected open fun onFetchFailed() {}

    fun asLiveData(): LiveData<Resource<ResultType>> {
        if (!started) {
            started = true
            start()
        }
        return result
    }

    /** Whether the local copy is read (and shown) before the network is asked. */
    protected open fun needReadLocal(): Boolean = false

    protected open fun saveCallResult(item: RequestType) {}

    protected open fun shouldFetch(data: ResultType?): Boolean = true

    /** Read only when [needReadLocal] is true; by default there is no local copy. */
    protected open fun loadFromLocal(): LiveData<ResultType> = androidx.lifecycle.MutableLiveData()

    protected abstract fun createCall(): LiveData<ApiResponse<RequestType>>?

    protected abstract fun convertToResult(response: RequestType?): ResultType?
}
