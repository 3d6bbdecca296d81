/*
 * Loads the duas of one topic. Setting topicIdLiveData to a non-empty id switches sourceData to
 * the repository's list for that id, and the status mappings follow it. retryStatus and
 * emptyStatus also depend on the size of data when each status arrives.
 */
package co.lanrozo.module.duas.ui.viewmodel

import android.text.TextUtils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import livedata.EmptySource

import co.lanrozo.module.homepage.ui.duas.data.DuasRepository
import co.lanrozo.module.duas.data.model.TopicDuas
import co.lanrozo.module.duas.data.model.TopicDuasResponse

import com.oracle.commonsdk.sdk.mvvm.base.BaseViewModel
import com.oracle.commonsdk.sdk.mvvm.data.vo.Resource
import com.oracle.commonsdk.sdk.mvvm.data.vo.Status

import logging.Logger

class TopicDuasViewModel(repository: DuasRepository) : BaseViewModel() {

    val topicIdLiveData = MutableLiveData<String>()
    val topicDuaLiveData = MutableLiveData<TopicDuas>()
    val sourceData: LiveData<Resource<TopicDuasResponse>> = Transformations.switchMap(topicIdLiveData) {
        // A null or empty id gives an empty source, so no request is made.
        if (!TextUtils.isEmpty(it)) {
            repository.topicDuaList(it!!)
        } else {
            EmptySource.create()
        }
    }
    val uiStatus: LiveData<Resource<TopicDuasResponse>> = Transformations.map(sourceData) { it }
    val viewStatus: LiveData<Status> = Transformations.map(uiStatus) { it?.status ?: Status.RUNNING }
    /**
     * The lambda reads data only when a status arrives, after construction, so the field declared
     * below is already set.
     */
    val retryStatus: LiveData<Boolean> = Transformations.map(viewStatus) { it == Status.FAILED && data.size == 0 }
    val emptyStatus: LiveData<Boolean> = Transformations.map(viewStatus) { it == Status.SUCCESS && data.size == 0 }

    var data: MutableList<Any> = mutableListOf()

    var retry: () -> Unit = {
        Logger.d("------retry")
        loadData()
    }

    fun loadData() {
        // Reposting the current id reruns the switchMap for the same topic; with no id set yet,
        // nothing happens.
        topicIdLiveData.value?.let {
            topicIdLiveData.postValue(it)
        }
    }
}
