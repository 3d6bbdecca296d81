/*
 * Loads the duas of one topic, keyed by topicIdLiveData. Each id set there is passed through
 * switchMap into a repository query, and the status, retry and empty mappings work as in the
 * favourites screen. loadData reposts the current id so the same topic is queried again.
 */
package co.lanrozo.module.homepage.ui.duas.ui.viewmodel

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import c.a.a_2
import co.lanrozo.module.homepage.ui.duas.data.DuasRepository
import co.lanrozo.module.homepage.ui.duas.data.model.TopicDuas
import co.lanrozo.module.homepage.ui.duas.data.model.TopicDuasResponse
import com.oracle.commonsdk.sdk.mvvm.base.BaseViewModel
import com.oracle.commonsdk.sdk.mvvm.data.vo.Resource
import com.oracle.commonsdk.sdk.mvvm.data.vo.Status
import com.oracle.commonsdk.sdk.mvvm.util.EmptyLiveData

class TopicDuasViewModel(repository: DuasRepository) : BaseViewModel() {

    val topicDuaLiveData = MutableLiveData<TopicDuas>()
    val topicIdLiveData = MutableLiveData<String>()

    val sourceData: LiveData<Resource<TopicDuasResponse>> =
        Transformations.switchMap(topicIdLiveData) {
            // A null or empty id yields an empty LiveData, so no request goes out.
            if (!TextUtils.isEmpty(it)) repository.topicDuaList(it!!) else EmptyLiveData.create()
        }

    val uiStatus: LiveData<Resource<TopicDuasResponse>> = Transformations.map(sourceData) { it }

    val viewStatus = Transformations.map(uiStatus) { it?.status ?: Status.RUNNING }
    val retryStatus: LiveData<Boolean> = Transformations.map(viewStatus) {
        // data is declared further down, but this lambda runs only when a status arrives, after
        // construction.
        it == Status.FAILED && data.size == 0
    }

    val emptyStatus: LiveData<Boolean> = Transformations.map(viewStatus) {
        it == Status.SUCCESS && data.size == 0
    }

    var data: MutableList<Any> = mutableListOf()

    var retry: () -> Unit = {
        a_2.a("------retry")
        loadData()
    }

    fun loadData() {
        val value = topicIdLiveData.value
        // If no id was ever set, retry does nothing.
        if (value != null){
            topicIdLiveData.postValue(value)
        }
    }
}
