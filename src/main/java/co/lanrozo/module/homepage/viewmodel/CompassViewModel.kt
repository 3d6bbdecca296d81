/*
 * Relays sticky EventBus events for compass orientation, magnetic field and Mecca orientation into
 * matching LiveData for the UI. The model registers with the default bus when it is built and
 * unregisters in onCleared, so events reach it only while it lives.
 */
package co.lanrozo.module.homepage.viewmodel

import androidx.lifecycle.MutableLiveData
import co.rendavo.android.event.CompassOrientationEvent
import co.rendavo.android.event.MagneticEvent
import co.rendavo.android.event.MeccaOrientationEvent
import com.oracle.commonsdk.sdk.mvvm.base.BaseViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CompassViewModel : BaseViewModel() {

    val compassOrientationLiveData = MutableLiveData<CompassOrientationEvent>()

    val meccaOrientationLiveData = MutableLiveData<MeccaOrientationEvent>()

    val magneticLiveData = MutableLiveData<MagneticEvent>()

    // 注册放在属性初始化之后，粘性事件会在注册时立即投递
    init {
        EventBus.getDefault().register(this)
    }


    /**
     * Because delivery is sticky, the last posted event of each type arrives at registration, so a
     * new screen gets the current value without waiting.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onStateChanged(changed: CompassOrientationEvent) {
        compassOrientationLiveData.postValue(changed)
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onStateChanged(changed: MagneticEvent) {
        magneticLiveData.postValue(changed)
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onStateChanged(changed: MeccaOrientationEvent) {
        meccaOrientationLiveData.postValue(changed)
    }


    override fun onCleared() {
        super.onCleared()
        // Without this, the default bus would keep delivering to the cleared model and would keep
        // a reference to it.
        EventBus.getDefault().unregister(this)
    }
}
