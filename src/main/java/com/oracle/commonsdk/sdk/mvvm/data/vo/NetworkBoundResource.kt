package com.oracle.commonsdk.sdk.mvvm.data.vo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.oracle.commonsdk.sdk.mvvm.data.api.ApiEmptyResponse
import com.oracle.commonsdk.sdk.mvvm.data.api.ApiErrorResponse
import com.oracle.commonsdk.sdk.mvvm.data.api.ApiResponse
import java.util.concurrent.Executor
import java.util.concurrent.Executors

/**
 * A resource kept locally and refreshed from the network: the local value is shown first
 * (RUNNING); if [shouldFetch] says so, the network answer is saved with [saveCallResult] (off the
 * main thread) and the local value is read again (SUCCESS). A failed call gives FAILED with the
 * local value. The work starts on the first [asLiveData].
 */
abstract class NetworkBoundResource<ResultType, RequestType> {

    private val result = MediatorLiveData<Resource<ResultType>>()
    private var started = false

    private fun start() {
        result.value = Resource.loading(null)
        val local = loadFromLocal()
        result.addSource(local) { data ->
            result.removeSource(local)
            if (shouldFetch(data)) {
                fetchFromNetwork(local)
            } else {
                result.addSource(local) { newData -> setValue(Resource.success(newData)) }
            }
        }
    }

    private fun setValue(newValue: Resource<ResultType>) {
        if (result.value != newValue) result.value = newValue
    }

    private fun fetchFromNetwork(local: LiveData<ResultType>) {
        val call = createCall()
        result.addSource(local) { newData -> setValue(Resource.loading(newData)) }
        if (call == null) {
            result.removeSource(local)
            result.addSource(local) { newData -> setValue(Resource.error(null, newData)) }
            return
        }
        result.addSource(call) { response ->
            result.removeSource(call)
            result.removeSource(local)
            when {
                response == null || response is ApiErrorResponse -> {
                    onFetchFailed()
                    result.addSource(local) { newData -> setValue(Resource.error(response?.msg, newData)) }
                }
                response is ApiEmptyResponse || response.data == null -> {
                    val reload = loadFromLocal()
                    result.addSource(reload) { newData -> setValue(Resource.success(newData)) }
                }
                else -> {
                    val item = response.data!!
                    DISK_IO.execute {
                        saveCallResult(item)
                        MAIN.execute {
                            val reload = loadFromLocal()
                            result.addSource(reload) { newData -> setValue(Resource.success(newData)) }
                        }
                    }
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

    protected abstract fun saveCallResult(item: RequestType)

    protected abstract fun shouldFetch(data: ResultType?): Boolean

    protected abstract fun loadFromLocal(): LiveData<ResultType>

    protected abstract fun createCall(): LiveData<ApiResponse<RequestType>>?

    internal companion object {
        val DISK_IO: Executor = Executors.newSingleThreadExecutor()
        val MAIN: Executor = Executor { r -> android.os.Handler(android.os.Looper.getMainLooper()).post(r) }
    }
}
