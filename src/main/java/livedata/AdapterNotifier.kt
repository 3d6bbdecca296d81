package livedata

import android.os.Looper
import androidx.lifecycle.MutableLiveData

/**
 * A LiveData used as a signal: a view model calls one of the notify methods (or sets a value) and
 * the screen observing it refreshes its adapter. The notify methods send null, from any thread.
 */
class AdapterNotifier<T> : MutableLiveData<T>() {

    fun call() = send()
    fun notifyChanged() = send()
    fun notifyChange() = send()
    fun notifyRefresh() = send()
    fun notifyUpdated() = send()
    fun notifyItemChanged() = send()
    fun postCall() = send()

    private fun send() {
        if (Looper.myLooper() == Looper.getMainLooper()) value = null else postValue(null)
    }
}
