package livedata

import androidx.lifecycle.LiveData
import com.oracle.commonsdk.sdk.mvvm.util.AbsentLiveData

/**
 * The source a switchMap hands back while there is nothing to load (the older duas view models
 * use AbsentLiveData in the same place): a LiveData holding null.
 */
object EmptySource {
    @JvmStatic
    fun <T> empty(): LiveData<T> = AbsentLiveData.create()

    @JvmStatic
    fun <T> create(): LiveData<T> = AbsentLiveData.create()
}
