/*
 * Supplies native account, device and billing data to the web hybrid layer and pushes login-status
 * messages to it. getNativeInfo gathers the user id, token, device identifiers, locale and network
 * type into one NativeInfo. getBillingSkuDetail turns the cached SKU details into one list string.
 * EventBus registration follows the app's start and stop, so LoginSuccess events arrive only while
 * the app is in the foreground. Each of these events becomes a GeneralHybridParams emitted on
 * onLoginStatusChanged.
 */
package co.rendavo.android.module.web

import android.annotation.SuppressLint
import android.app.Application

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent

import account.AccountRepository
import app.account.TokenManager

import co.rendavo.android.base.OracleLocaleHelper
import co.rendavo.android.base.lifecycle.AppLifecycleObserver
import co.rendavo.android.event.Account.LoginSuccess
import co.rendavo.android.module.web.params.GeneralHybridParams
import co.rendavo.android.util.JsonUtils
import co.rendavo.android.util.NetworkUtils2
import co.lanrozo.module.bill.client.BillingClientLifecycle

import com.google.gson.Gson

import di.NativeInfo2

import io.reactivex.Observable

import hybrid.com.muslim.android.result.NativeInfo

import io.reactivex.subjects.PublishSubject

import java.io.Serializable

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class WebNativeInfoProvider(
    private val context: Application,
    private val tokenManager: TokenManager,
    private val billingClientLifecycle: BillingClientLifecycle,
) : NativeInfo2, AppLifecycleObserver {
    /**
     * A PublishSubject emits only to current subscribers, so an event sent before a web page
     * subscribes is lost.
     */
    private val _onLoginStatusChanged = PublishSubject.create<Serializable>()
    override val onLoginStatusChanged: Observable<Serializable>
        get() = _onLoginStatusChanged
    val gson = Gson()

    override fun getBillingSkuDetail(): String {
        val temp = billingClientLifecycle.skuDetailsFlow.value
        val listDetail = arrayListOf<String>()
        // Only the map's values are used. A value whose toString throws is logged and skipped.
        temp.forEach { (_, skuDetails) ->
            try {
                val skuJson = skuDetails.toString()
                listDetail.add(skuJson)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // ArrayList.toString wraps the entries in brackets with ", " between them, so two SKUs
        // give "[a, b]".
        return listDetail.toString()
    }

    override fun getNativeInfo(): NativeInfo {
        val id = AccountRepository.getCurrentUserId().toString()
        val token = tokenManager.getToken()
        val imeil = JsonUtils.getUuid()
        val channel = JsonUtils.getChannel(context)
        val deviceModel = JsonUtils.getDeviceModel(context)
        val osVersion = JsonUtils.getOsVersion(context)
        val networkType =
            if (NetworkUtils2.isWifiAvailable(context)) "wifi" else "other"
        val language = OracleLocaleHelper.getLanguage(context)
        // Arguments are positional and must match NativeInfo's order. A language of "in" is sent
        // as "id", and every other code passes unchanged.
        return NativeInfo(
            id,
            token,
            imeil,
            channel,
            deviceModel,
            osVersion,
            if (language == "in") "id" else language,
            networkType
        )
    }

    companion object {
        const val SUBSCRIBER = "WebNativeInfoProvider.SUBSCRIBER"
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onAppBackground() {
        // Unregistering while in the background stops LoginSuccess delivery until the next
        // ON_START.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onAppForeground() {
        // The check is needed because EventBus throws when a subscriber that is already registered
        // registers again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * MAIN delivery means the subject also emits on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginStatusChanged(status: LoginSuccess) {
        logDebug(this, "onLoginStatusChanged")
        val hybridParams = GeneralHybridParams().apply {
            api = "native/change/login-status"
            // The parameters field holds a raw JSON string, not an object.
            parameters = "{\"status\":\"login\"}"
        }
        _onLoginStatusChanged.onNext(hybridParams)
    }

    @SuppressLint("LogNotTimber")
    private fun logDebug(provider: WebNativeInfoProvider, message: String) {
        // Nothing is printed; only the provider's class is read
        provider.javaClass
    }

}
