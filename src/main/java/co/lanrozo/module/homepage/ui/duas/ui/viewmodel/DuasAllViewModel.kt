/*
 * Loads the full list of duas and turns the request's progress into flags for the screen. Calling
 * loadData sets request to true, and switchMap then subscribes to repository.duasAll(). Each
 * result passes through uiStatus to viewStatus, and the retry and empty flags are derived from
 * that. A separate chain filters sourceData by queryStr. The flags and the filter read data and
 * sourceData only when their own source emits, so changes to those lists show up only on the next
 * emission.
 */
package co.lanrozo.module.homepage.ui.duas.ui.viewmodel

import android.text.TextUtils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import co.rendavo.android.module.account.repo.AccountRepo
import co.lanrozo.module.homepage.ui.duas.data.DuasRepository
import co.lanrozo.module.homepage.ui.duas.data.model.DailyDuas

import com.oracle.commonsdk.sdk.mvvm.base.BaseViewModel
import com.oracle.commonsdk.sdk.mvvm.data.vo.Resource
import com.oracle.commonsdk.sdk.mvvm.data.vo.Status
import com.oracle.commonsdk.sdk.mvvm.util.AbsentLiveData

import timber.log.Timber

class DuasAllViewModel(repository: DuasRepository, val accountRepo: AccountRepo) :
    BaseViewModel() {

    val sourceData:MutableList<Any> = mutableListOf()
    val data:MutableList<Any> = mutableListOf()

    val request = MutableLiveData<Boolean>(false)

    val allSourcedata: LiveData<Resource<List<DailyDuas>>> =
        Transformations.switchMap(request) {
            // While request is false, an AbsentLiveData is used, so nothing is fetched.
            if (it) repository.duasAll()
            else AbsentLiveData.create()
        }

    val uiStatus: LiveData<Resource<List<DailyDuas>>> = Transformations.map(allSourcedata) {
        it
    }

    //显示状态 busy loading done
    val viewStatus: LiveData<Status> = Transformations.map(uiStatus) {
        // A null resource is treated as RUNNING.
        it?.status ?: Status.RUNNING
    }

    //是否显示重试按钮
    val retryStatus: LiveData<Boolean> = Transformations.map(viewStatus) {
        // True only for a failure with no items, for example FAILED with 3 items gives false.
        it == Status.FAILED && data.size == 0
    }

    //是否显示空页面
    val emptyStatus: LiveData<Boolean> = Transformations.map(viewStatus) {
        it == Status.SUCCESS && data.size == 0
    }

    //搜索字段
    val queryStr = MutableLiveData<String>()
    /**
     * An empty or null query returns sourceData itself. Otherwise titles are matched ignoring
     * case, so "morning" matches "Morning Dua". Every element must be a DailyDuas with a non-null
     * title.
     */
    val filterData: LiveData<List<Any>> = Transformations.map(queryStr) { str ->
        if (TextUtils.isEmpty(queryStr.value)) {
            sourceData
        } else {
            sourceData.filter {
                it as DailyDuas
                it.duaTitle!!.contains(str, true)
            }
        }
    }

    //retry
    var retry: () -> Unit = {
        Timber.d("------retry")
        loadData()
    }

    fun loadData() {
        // Setting true again, even when it is already true, makes switchMap run and call duasAll()
        // again, which is what retry relies on.
        request.value = true
    }
}
