/*
 * Loads the full dua list once request turns true and derives screen state from it. The repository
 * result is reduced to a Status, which drives the retry and empty flags, while queryStr filters
 * sourceData by title. Calling loadData or retry restarts the load.
 */
package co.lanrozo.module.duas.ui.viewmodel

import android.text.TextUtils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import app.account.AccountManager

import livedata.EmptySource

import co.lanrozo.module.homepage.ui.duas.data.DuasRepository
import co.lanrozo.module.duas.data.model.DailyDuas

import com.oracle.commonsdk.sdk.mvvm.base.BaseViewModel
import com.oracle.commonsdk.sdk.mvvm.data.vo.Resource
import com.oracle.commonsdk.sdk.mvvm.data.vo.Status

import logging.Logger

class DuasAllViewModel(repository: DuasRepository, val accountRepo: AccountManager): BaseViewModel() {

    /**
     * Unfiltered list that filterData searches; every element must be a DailyDuas with a non-null
     * duaTitle, or the cast and the !! in the filter throw.
     */
    val sourceData: MutableList<Any> = ArrayList()
    val data: MutableList<Any> = ArrayList()

    val request = MutableLiveData(false)
    /**
     * Each posted true makes switchMap call repository.duasAll() again; false yields
     * EmptySource.empty() instead.
     */
    val allSourcedata: LiveData<Resource<List<DailyDuas>>> = Transformations.switchMap(request) { if (it) repository.duasAll() else EmptySource.empty() }
    val uiStatus: LiveData<Resource<List<DailyDuas>>> = Transformations.map(allSourcedata) { it }
    /**
     * A null resource counts as RUNNING.
     */
    val viewStatus: LiveData<Status> = Transformations.map(uiStatus) { it?.status?: Status.RUNNING }

    /**
     * data is read at the moment the status emits, so it must already be filled by then; FAILED
     * with no items shows retry, and SUCCESS with no items (below) shows the empty state.
     */
    val retryStatus: LiveData<Boolean> = Transformations.map(viewStatus) { it == Status.FAILED && data.isEmpty() }
    val emptyStatus: LiveData<Boolean> = Transformations.map(viewStatus) { it == Status.SUCCESS && data.isEmpty() }

    val queryStr = MutableLiveData<String>()
    /**
     * A null or empty query returns sourceData itself; otherwise a case-insensitive substring
     * match keeps items, so "morn" keeps "Morning Dua".
     */
    val filterData: LiveData<List<Any>> = Transformations.map(queryStr) { str ->
        if(TextUtils.isEmpty(queryStr.value)){
            sourceData
        }else{
            sourceData.filter {
                (it as DailyDuas).duaTitle!!.contains(str, true)
            }
        }
    }

    fun loadData(){
        request.postValue(true)
    }

    var retry: () -> Unit = {
        Logger.log("------retry")
        loadData()
    }


}
