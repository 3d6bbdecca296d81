/*
 * Loads the favourite duas list and gets the edit mode ready for reordering. The request flag
 * works through switchMap as in the other duas screens, and the status mappings derive a status, a
 * retry flag and an empty flag from each resource. Both flags read data, which the view fills, at
 * the moment a status arrives. editClick switches edit mode and fires sortPost when edit mode
 * ends.
 */
package co.lanrozo.module.homepage.ui.duas.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import c.a.a_2
import co.lanrozo.module.homepage.ui.duas.data.DuasRepository
import co.lanrozo.module.homepage.ui.duas.data.model.DailyDuas
import com.oracle.commonsdk.sdk.mvvm.base.BaseViewModel
import com.oracle.commonsdk.sdk.mvvm.data.vo.Resource
import com.oracle.commonsdk.sdk.mvvm.data.vo.Status
import com.oracle.commonsdk.sdk.mvvm.util.EmptyLiveData
import co.lanrozo.module.momment.detail.vm.SingleLiveEvent

class FavotitesDuasViewModel(repository: DuasRepository) : BaseViewModel() {

    val isEditLiveData = MutableLiveData(false)

    val data = mutableListOf<Any>()
    val request = MutableLiveData(false)

    var sortPost = SingleLiveEvent<Void>()

    val sourceData: LiveData<Resource<List<DailyDuas>>> =
        Transformations.switchMap(request) { isRequest ->
            if (isRequest) {
                repository.favoritesDuasList()
            } else EmptyLiveData.create()
        }

    val uiStatus = Transformations.map(sourceData) { it }

    var retry: () -> Unit = {
        a_2.a("------retry")
        loadData()
    }
    /**
     * A null resource counts as RUNNING, so neither flag turns true.
     */
    val viewStatus = Transformations.map(uiStatus) { it?.status ?: Status.RUNNING }
    /**
     * Retry shows only when loading failed with nothing on screen: FAILED with 3 items gives
     * false.
     */
    val retryStatus = Transformations.map(viewStatus) {
        it == Status.FAILED && data.size == 0
    }

    val emptyStatus: LiveData<Boolean> = Transformations.map(viewStatus) {
        it == Status.SUCCESS && data.size == 0
    }

    fun editClick() {
        // An empty list can still leave edit mode, but it cannot enter it.
        if (data.size == 0 && isEditLiveData.value == false) return
        // The !! relies on the initial false, since nothing here sets null; the setValue below
        // needs the main thread.
        val editState = !isEditLiveData.value!!
        isEditLiveData.value = editState
        // Leaving edit mode publishes the new order
        if (!editState) {
            sortPost.call()
        }
    }

    fun loadData() {
        request.postValue(true)
    }
}
