/*
 * Drives the favorites dua list. Setting request to true switches sourceData to the repository's
 * favorites stream, and each status mapping follows it. retryStatus and emptyStatus also read
 * data, which nothing in this class fills, so they reflect its size at the moment each status
 * arrives.
 */
package co.lanrozo.module.duas.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import livedata.EmptySource

import co.lanrozo.module.homepage.ui.duas.data.DuasRepository
import co.lanrozo.module.duas.data.model.DailyDuas

import com.oracle.commonsdk.sdk.mvvm.base.BaseViewModel
import com.oracle.commonsdk.sdk.mvvm.data.vo.Resource
import com.oracle.commonsdk.sdk.mvvm.data.vo.Status

import livedata.AdapterNotifier

import logging.Logger

class FavotitesDuasViewModel(repository: DuasRepository) : BaseViewModel() {

    val isEditLiveData = MutableLiveData(false)
    val data: MutableList<Any> = mutableListOf()

    val request = MutableLiveData(false)

    var sortPost = AdapterNotifier<Void>()

    /**
     * While request is false, an empty source is used, so nothing loads until loadData runs.
     */
    val sourceData: LiveData<Resource<List<DailyDuas>>> = Transformations.switchMap(request) { if (it) repository.favoritesDuasList() else EmptySource.create() }

    val uiStatus: LiveData<Resource<List<DailyDuas>>> = Transformations.map(sourceData) { it }

    var retry: () -> Unit = {
        Logger.d("------retry")
        loadData()
    }

    /**
     * A missing resource counts as RUNNING.
     */
    val viewStatus: LiveData<Status> = Transformations.map(uiStatus) { it?.status ?: Status.RUNNING }
    val retryStatus: LiveData<Boolean> = Transformations.map(viewStatus) { it == Status.FAILED && data.size == 0 }
    val emptyStatus: LiveData<Boolean> = Transformations.map(viewStatus) { it == Status.SUCCESS && data.size == 0 }

    fun editClick() {
        // Entering edit mode is refused on an empty list, but leaving it is always allowed.
        if (data.size == 0 && isEditLiveData.value == false) {
            return
        }

        val currentEdit = isEditLiveData.value!!
        isEditLiveData.value = !currentEdit
        // sortPost fires only on the switch from editing to not editing.
        if (currentEdit) {
            sortPost.call()
        }
    }

    fun loadData() {
        // postValue lets this run off the main thread; each post makes switchMap call
        // favoritesDuasList again, which is how retry reloads.
        request.postValue(true)
    }
}
