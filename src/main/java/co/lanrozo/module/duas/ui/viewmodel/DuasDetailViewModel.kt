/*
 * Loads one dua's details. Setting duaLiveData maps it to its duaId, which switchMap turns into a
 * repository.duasDetail request, and the result's Status feeds the retry and empty flags. loadData
 * reposts the current dua so the same id is fetched again.
 */
package co.lanrozo.module.duas.ui.viewmodel

import android.text.TextUtils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import livedata.EmptySource

import co.lanrozo.module.homepage.ui.duas.data.DuasRepository
import co.lanrozo.module.duas.data.model.DailyDuas

import com.oracle.commonsdk.sdk.mvvm.base.BaseViewModel
import com.oracle.commonsdk.sdk.mvvm.data.vo.Resource
import com.oracle.commonsdk.sdk.mvvm.data.vo.Status

import logging.Logger

class DuasDetailViewModel(val repository: DuasRepository): BaseViewModel() {

    val data: MutableList<Any> = ArrayList()

    var duaLiveData = MutableLiveData<DailyDuas>()

    /**
     * Nothing downstream emits until duaLiveData first gets a value.
     */
    var duaIdLiveData: LiveData<String> = Transformations.map(duaLiveData) { it.duaId }

    var sourceData: LiveData<Resource<DailyDuas>> = Transformations.switchMap(duaIdLiveData) {
        // An empty or null id yields EmptySource.empty() instead of a request.
        if(!TextUtils.isEmpty(it)) repository.duasDetail(it!!) else EmptySource.empty()
    }
    var uiStatus: LiveData<Resource<DailyDuas>> = Transformations.map(sourceData) { it }
    val viewStatus: LiveData<Status> = Transformations.map(uiStatus) { it?.status?: Status.RUNNING }

    val retryStatus: LiveData<Boolean> = Transformations.map(viewStatus) { it == Status.FAILED && data.isEmpty() }
    val emptyStatus: LiveData<Boolean> = Transformations.map(viewStatus) { it == Status.SUCCESS && data.isEmpty() }

    fun loadData(){
        // Requires duaLiveData to already hold a dua; with no value the !! throws.
        duaLiveData.postValue(duaLiveData.value!!)
    }


    var retry: () -> Unit = {
        Logger.log("------retry")
        loadData()
    }


}
