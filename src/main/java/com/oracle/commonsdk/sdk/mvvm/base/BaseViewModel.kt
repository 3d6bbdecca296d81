/*
 * Base ViewModel that collects Rx subscriptions in one CompositeDisposable and disposes them in
 * onCleared. If a subclass's useEventBus returns true, it also registers with the default EventBus
 * on creation and unregisters when cleared.
 */
package com.oracle.commonsdk.sdk.mvvm.base

import androidx.annotation.Keep
import androidx.lifecycle.ViewModel
import org.greenrobot.eventbus.EventBus
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

@Keep
abstract class BaseViewModel : ViewModel(){
    /*
    * viewmodel清空的时候注销订阅
    * */
    protected val composite = CompositeDisposable()

    init {
        //注册EventBus监听器以消费通知
        if(useEventBus())
            EventBus.getDefault().register(this)
    }

    override fun onCleared() {
        super.onCleared()
        //必须注销EventBus监听器
        if(useEventBus())
            EventBus.getDefault().unregister(this)
        //并销毁所有disposable
        composite.dispose()
    }
    fun addDisposable(d:Disposable){
        composite.add(d)
    }
    protected open fun useEventBus() = false

}
