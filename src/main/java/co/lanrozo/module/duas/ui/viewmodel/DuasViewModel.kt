/*
 * Backs the duas home screen with its two tabs. Posting true to request makes switchMap call
 * repository.duasHomeWithCache(true, true), and the result is exposed through uiStatus. refresh
 * flags isRefreshing before reloading, while retry just reloads. clickAll opens the login screen
 * on the top activity and then notifies allClickLiveData observers, and isLogin asks the account
 * manager whether an account is signed in.
 */
package co.lanrozo.module.duas.ui.viewmodel

import livedata.AdapterNotifier

import android.app.Activity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import app.account.AccountManager

import livedata.EmptySource

import co.rendavo.android.base.ActivityNavigator
import co.lanrozo.module.homepage.ui.duas.data.DuasRepository
import co.lanrozo.module.duas.data.model.DuasResponse

import com.blankj.utilcode.util.ActivityUtils
import com.oracle.commonsdk.sdk.mvvm.base.BaseViewModel
import com.oracle.commonsdk.sdk.mvvm.data.vo.Resource

import logging.Logger

class DuasViewModel(repository: DuasRepository, private val accountRepo: AccountManager): BaseViewModel() {
    val data: MutableList<Any> = ArrayList()
    val request = MutableLiveData(false)
    var allClickLiveData = AdapterNotifier<Void>()
    val tabs = arrayListOf<String>("All", "Category")
    var intentTag: Int = -1


    fun isLogin(): Boolean {
        return accountRepo.hasSignAccount()
    }

    /**
     * Each posted true re-runs the request; false yields EmptySource.empty().
     */
    var duasResponseSourceLiveData: LiveData<Resource<DuasResponse>> = Transformations.switchMap(request) { if (it) repository.duasHomeWithCache(true, true) else EmptySource.empty() }
    val uiStatus: LiveData<Resource<DuasResponse>> = Transformations.map(duasResponseSourceLiveData) { it }

    var isRefreshing: MutableLiveData<Boolean> = MutableLiveData()


    /**
     * Posts true to isRefreshing, then triggers the same load as loadData.
     */
    var refresh: () -> Unit = {
        Logger.log("----refresh")
        isRefreshing.postValue(true)
        loadData()
    }
    var retry: () -> Unit = {
        Logger.log("------retry")
        loadData()
    }


    fun clickAll(){
        val activity: Activity = ActivityUtils.getTopActivity()
        // The login screen is opened before allClickLiveData observers are notified.
        ActivityNavigator.openLogin(activity)
        allClickLiveData.notifyChanged()
    }


    fun loadData(){
        request.postValue(true)
    }


}
