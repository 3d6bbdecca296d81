/*
 * Holds the home page's channel tabs: posting true to get loads the channels through switchMap,
 * and posting a request to saveRequestLiveData sends a tab order to the server. Tab order changes
 * are written locally as JSON with a timestamp, and they are sent to the server only when the user
 * is logged in. A LoginSuccess event reloads the channels, and a MomentCreate event forwards its
 * position to changeTabLiveData.
 */
package co.lanrozo.module.homepage.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import app.account.AccountManager
import app.tabs.SaveTabRequest as ChannelOrderRequest
import co.lanrozo.module.homepage.repo.HomePageRepo

import co.rendavo.android.event.Account.LoginSuccess
import co.rendavo.android.event.Forum.MomentCreate
import co.rendavo.android.module.channel.data.model.ChannelResponse
import co.rendavo.android.module.channel.data.model.ChannelTag

import com.google.gson.Gson
import com.oracle.commonsdk.sdk.mvvm.base.BaseViewModel
import com.oracle.commonsdk.sdk.mvvm.data.vo.Resource

import org.greenrobot.eventbus.Subscribe

import livedata.EmptySource as EmptyLiveData

import logging.Logger

import org.greenrobot.eventbus.ThreadMode

class HomePageViewModel(val repository: HomePageRepo, val accountRepo: AccountManager) : BaseViewModel() {

    val get = MutableLiveData<Boolean>()
    /**
     * Each true posted to get replaces the source with a fresh loadChannels call, while false
     * yields an empty source.
     */
    val allData: LiveData<Resource<ChannelResponse>> = Transformations.switchMap(get) {
        if (!it) EmptyLiveData.create() else repository.loadChannels()
    }

    val saveRequestLiveData: MutableLiveData<ChannelOrderRequest> = MutableLiveData()
    /**
     * A null request maps to an empty source rather than a save call.
     */
    val saveOrderListResponse: LiveData<Resource<Any>> = Transformations.switchMap(saveRequestLiveData) {
        it?.run {
            repository.saveOrderList(it)
        } ?:EmptyLiveData.create()
    }

    //本地的所有tab 包括固定和推荐
    var fixedList: MutableList<ChannelTag> = mutableListOf()
    /**
     * The parameters of saveTabToLocal and saveTabtap shadow this field, so those methods
     * serialize the list that is passed in.
     */
    var orderList: MutableList<ChannelTag> = mutableListOf()

     var recommendList: MutableList<ChannelTag> = mutableListOf()



    init {
         // Starts the first channel load as soon as the model is created.
         get.postValue(true)
    }





    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginSuccess(loginSuccess: LoginSuccess) {
        Logger.log("-----登陆成功")
        synchronousDataToServer()
    }

    /**
     * Writes the list as JSON with the current time; a null or empty list is ignored, and the
     * return inside run leaves the whole method.
     */
    fun saveTabToLocal(orderList:MutableList<ChannelTag>?){
        orderList?.run {
            if(isEmpty()) return
            Logger.log("-----存本地")
            val json = Gson().toJson(orderList)
            repository.saveTabOrder(json,System.currentTimeMillis())
        }
    }

    //tab变动
    fun saveTabtap(orderList:MutableList<ChannelTag>?){
        orderList?.run {
            if(isEmpty()) return
            val json = Gson().toJson(orderList)
            // The same timestamp is used for both the local save and the server request, so the
            // two stay in step.
            val updateTime = System.currentTimeMillis()
            Logger.log("-----保存tab顺序到本地:$json")
            repository.saveTabOrder(json,updateTime)
            if(repository.isLoggedIn()){
                Logger.log("-----已经登陆 同步服务器")
                Logger.log("-----同时用服务器版本更新本地version")
                val request = ChannelOrderRequest(updateTime,json)
                saveRequestLiveData.postValue(request)
            }
        }
    }

    fun synchronousDataToServer(){
        Logger.log("---已登陆准备同步数据")
        get.postValue(true)
    }
    override fun useEventBus(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMomentCreate(momentCreate: MomentCreate) {
        momentCreate.run {
            changeTabLiveData.postValue(position)
        }
    }
    var changeTabLiveData:MutableLiveData<Int> = MutableLiveData()


    fun saveFixedLocal(){
        repository.saveFixed(fixedList)
    }

    fun saveNormalToLocal(){
        repository.saveNormal(recommendList)
    }
}
