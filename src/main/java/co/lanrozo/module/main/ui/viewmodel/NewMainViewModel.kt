package co.lanrozo.module.main.ui.viewmodel

import android.annotation.SuppressLint
import android.text.TextUtils
import androidx.annotation.Keep
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import livedata.AdapterNotifier
import co.rendavo.android.OracleApp
import co.rendavo.android.event.Account.LogOut
import co.rendavo.android.event.Account.LoginSuccess
import co.rendavo.android.event.Forum.NotificationChanged
import co.rendavo.android.module.notify.data.NotifyInfoEntity
import co.rendavo.android.network.model.body.DeviceInfoParams
import co.rendavo.android.network.model.response.ForceUpdateResponse
import co.rendavo.android.network.model.response.OpenAppResult
import co.rendavo.android.util.JsonUtils
import com.oracle.commonsdk.sdk.mvvm.base.BaseViewModel
import com.oracle.commonsdk.sdk.mvvm.data.vo.Resource
import com.oracle.commonsdk.sdk.mvvm.data.vo.Status
import app.account.AccountManager
import app.http.ForumApiService
import app.startup.repository.AppRepository
import storage.AppSession
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import schedulers.SchedulerProvider

@Keep
class NewMainViewModel(private val appSession: AppSession
    , private val accountRepo: AccountManager
    , private val newMainNetworkRepo: AppRepository) : BaseViewModel() {

    var forceUpdateLiveData: LiveData<Resource<ForceUpdateResponse>>? = null
    var notifyInfoLiveData: LiveData<Resource<NotifyInfoEntity>>? = null
    var openAppResultLiveData: LiveData<Resource<OpenAppResult>>? = null

    val forceUpdateMediatorLiveData = MediatorLiveData<ForceUpdateResponse>()
    val notifyInfoMediatorLiveData = MediatorLiveData<NotifyInfoEntity>()
    val openAppResultMediatorLiveData = MediatorLiveData<OpenAppResult>()

    //是否显示底部tab红点提示msg消息
    val showMsgHint = MutableLiveData<Boolean>()
    val showAdLiveData = AdapterNotifier<Any>()


    init {
            fetchUpdateInfo();
            initMsgHint()
            fetchNotifyInfo()
    }

    private fun fetchUpdateInfo() {
            //记得移除之前的数据源
            forceUpdateLiveData?.let {
                    forceUpdateMediatorLiveData.removeSource(it)
            }
            forceUpdateLiveData = newMainNetworkRepo.fetchForceUpdate()
            forceUpdateLiveData!!.let { value ->
                    forceUpdateMediatorLiveData.addSource(value) {
                            if(it.status == Status.SUCCESS && it.data != null){
                                    forceUpdateMediatorLiveData.postValue(it.data!!)
                            }
                    }
            }
    }

    private  fun initMsgHint(){
            val value = appSession.get("sp_key_new_notification_entity", NotifyInfoEntity::class.java)

            if(value != null && value.total_unread_count != 0){
                        showMsgHint.postValue(true)
            }else {
                    showMsgHint.postValue(false)
            }
    }
    private fun updateMsgHint(value: NotifyInfoEntity) {

            if(value.total_unread_count > 0) {
                 showMsgHint.postValue(true)
            }else {
                    showMsgHint.postValue(false)
            }

            appSession.put("sp_key_new_notification_entity", value)
    }

    fun fetchNotifyInfo() {
            if(accountRepo.hasSignAccount()) {
                    notifyInfoLiveData?.run {
                            notifyInfoMediatorLiveData.removeSource(this)
                    }
                    notifyInfoLiveData = newMainNetworkRepo.fetchNotifyInfo()
                    notifyInfoLiveData!!.run {
                            notifyInfoMediatorLiveData.addSource(this){
                                    if(it.status == Status.SUCCESS && it.data != null){
                                            updateMsgHint(it.data!!)
                                            notifyInfoMediatorLiveData.postValue(it.data!!)
                                    }
                            }
                    }
            }
    }

    override fun useEventBus() = true;

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("CheckResult")
    fun onLogSuccess(event: LoginSuccess?) {
            val inviteCode = AppSession.getInstance(OracleApp.instance).get("invite_code", String::class.java)
            if(!TextUtils.isEmpty(inviteCode)){
                    val observable = newMainNetworkRepo.apiFactory.getService(ForumApiService::class.java).submitInviteCode(inviteCode, JsonUtils.getDeviceId(OracleApp.instance))
                    observable.observeOn(SchedulerProvider.ui())
                            .subscribe({
                                    AppSession.getInstance(OracleApp.instance).put("invite_code", "", true);

                            }, {

                            })
            }
            //登录成功后刷新消息的红点
            fetchNotifyInfo()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNotifyRefresh(event: NotificationChanged) {
            if(event.notificaiton.total_unread_count == -1){
                    fetchNotifyInfo()
            }else {
                    updateMsgHint(event.notificaiton)
            }

    }

    fun openAppCheck(deviceInfoParams: DeviceInfoParams) {
            openAppResultLiveData?.run {
                    openAppResultMediatorLiveData.removeSource(this)
            }
            openAppResultLiveData = newMainNetworkRepo.fetchOpenAppResult(deviceInfoParams)
            openAppResultLiveData!!.run {
                    openAppResultMediatorLiveData.addSource(this){
                            if(it.status == Status.SUCCESS && it.data != null){
                                    openAppResultMediatorLiveData.postValue(it.data!!)
                            }
                    }
            }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLogOut(event: LogOut?) {
            showMsgHint.postValue(false)
    }

}
