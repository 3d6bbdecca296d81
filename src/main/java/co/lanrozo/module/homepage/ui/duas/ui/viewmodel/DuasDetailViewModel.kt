/*
 * Loads the details of one dua. Posting a DailyDuas to duaLiveData maps it to its duaId. A
 * non-empty id makes switchMap subscribe to repository.duasDetail(id), and the status, retry and
 * empty flags are derived from that result. loadData re-posts the current dua to run the whole
 * chain again.
 */
package co.lanrozo.module.homepage.ui.duas.ui.viewmodel

import android.text.TextUtils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import co.lanrozo.module.homepage.ui.duas.data.DuasRepository
import co.lanrozo.module.homepage.ui.duas.data.model.DailyDuas

import com.oracle.commonsdk.sdk.mvvm.base.BaseViewModel
import com.oracle.commonsdk.sdk.mvvm.data.vo.Resource
import com.oracle.commonsdk.sdk.mvvm.data.vo.Status
import com.oracle.commonsdk.sdk.mvvm.util.AbsentLiveData

import timber.log.Timber

class DuasDetailViewModel(val repository: DuasRepository) : BaseViewModel() {

    val data: MutableList<Any> = mutableListOf()
    var duaLiveData = MutableLiveData<DailyDuas>()
    var duaIdLiveData: LiveData<String> = Transformations.map(duaLiveData) {
        (it.duaId)
    }
    var sourceData: LiveData<Resource<DailyDuas>> = Transformations.switchMap(duaIdLiveData) {
        // An empty or null id gives AbsentLiveData, so no request is made.
        if (!TextUtils.isEmpty(it)) repository.duasDetail(it!!)
        else AbsentLiveData.create()
    }

    var uiStatus: LiveData<Resource<DailyDuas>> = Transformations.map(sourceData) { it }

    //显示状态 busy loading done
    val viewStatus: LiveData<Status> = Transformations.map(uiStatus) {
        it?.status ?: Status.RUNNING
    }

    //是否显示重试按钮
    val retryStatus: LiveData<Boolean> = Transformations.map(viewStatus) {
        // data.size is read only when viewStatus emits.
        it == Status.FAILED && data.size == 0
    }

    //是否显示空页面
    val emptyStatus: LiveData<Boolean> = Transformations.map(viewStatus) {
        it == Status.SUCCESS && data.size == 0
    }

    //retry
    var retry: () -> Unit = {
        Timber.d("------retry")
        loadData()
    }

    fun loadData() {
        // Assigning the same object makes duaLiveData emit again, which pushes the id back through
        // map and switchMap to fetch once more.
        duaLiveData.value = duaLiveData.value
    }
}
