/*
 * Loads the duas home screen data when asked and exposes the result as LiveData. Calling loadData
 * posts true into request, and the switchMap then swaps in a repository LiveData that uiStatus
 * mirrors. Until the first request, the source is an empty LiveData, so observers receive nothing.
 * The refresh and retry lambdas both go through loadData, and refresh also marks isRefreshing as
 * true. clickAll opens the all-duas screen and then fires a one-shot event; isLogin asks the
 * account repo.
 */
package co.lanrozo.module.homepage.ui.duas.ui.viewmodel

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import c.a.a_2
import co.rendavo.android.base.DuaNavigator
import co.rendavo.android.module.account.repo.AccountRepo
import co.lanrozo.module.homepage.ui.duas.data.DuasRepository
import co.lanrozo.module.homepage.ui.duas.data.model.DuasResponse
import com.blankj.utilcode.util.ActivityUtils
import com.oracle.commonsdk.sdk.mvvm.base.BaseViewModel
import com.oracle.commonsdk.sdk.mvvm.data.vo.Resource
import com.oracle.commonsdk.sdk.mvvm.util.EmptyLiveData
import co.lanrozo.module.momment.detail.vm.SingleLiveEvent

class DuasViewModel constructor(repository: DuasRepository, private val accountRepo: AccountRepo) :
    BaseViewModel() {
    val data = mutableListOf<Any>()
    val request = MutableLiveData(false)
    var allClickLiveData = SingleLiveEvent<Void>()
    val tabs = arrayListOf("All", "Category")
    var intentTag = -1

    // Stays empty until a load is requested
    var duasResponseSourceLiveData: LiveData<Resource<DuasResponse>> =
        Transformations.switchMap(request) { isRequest ->
            if (isRequest) {
                // LiveData sends every posted value, even a repeated true, so each loadData builds
                // a new repository source and replaces the previous one.
                repository.duasHomeWithCache(true, true)
            } else EmptyLiveData.create()
        }

    /**
     * This identity map gives observers a LiveData separate from the source while keeping every
     * value unchanged.
     */
    val uiStatus: LiveData<Resource<DuasResponse>> = Transformations.map(duasResponseSourceLiveData) { it }

    var isRefreshing = MutableLiveData<Boolean>()

    var refresh: () -> Unit = {
        a_2.a("----refresh")
        isRefreshing.postValue(true)
        loadData()
    }

    var retry: () -> Unit = {
        a_2.a("------retry")
        loadData()
    }

    fun loadData() {
        // postValue can be called from any thread, and the value reaches switchMap later on the
        // main thread.
        request.postValue(true)
    }

    fun clickAll() {
        val activity: Activity = ActivityUtils.getTopActivity()
        DuaNavigator.openAllDuas(activity)
        // The event fires after navigation has started, for whatever screen listens.
        allClickLiveData.call()
    }

    fun isLogin() = accountRepo.isLoggedIn()
}
