/*
 * Carries a valueless refresh signal. triggerRefresh posts null to refreshSignal, and observers
 * receive it on the main thread.
 */
package co.lanrozo.module.topic

import androidx.lifecycle.MutableLiveData
import com.oracle.commonsdk.sdk.mvvm.base.BaseViewModel

class RefreshSignalViewModel : BaseViewModel() {

    val refreshSignal = MutableLiveData<Void>()

    fun triggerRefresh() {
        refreshSignal.postValue(null)
    }

}
