/*
 * Holds a view model whose only state is a LiveData carrying a tab controller string.
 */
package co.lanrozo.module.homepage.viewmodel

import androidx.lifecycle.MutableLiveData

import com.oracle.commonsdk.sdk.mvvm.base.BaseViewModel

class MainViewModel : BaseViewModel() {
    val tabControllerLiveData = MutableLiveData<String>()
}
