package co.rendavo.android

import androidx.lifecycle.Observer
import app.http.ApiFactory
import app.http.ApiService
import co.rendavo.android.network.model.body.DeviceInfoParams
import co.rendavo.android.network.model.response.OpenAppResult
import com.google.firebase.messaging.FirebaseMessaging
import com.oracle.commonsdk.sdk.mvvm.data.api.ApiResponse
import timber.log.Timber

/**
 * Registers this install's Firebase messaging token with the app's server, through the one
 * request that carries it: the open-app report (api-server/account/open-app, device id and token).
 */
object OracleFirebaseInstanceIDService {

    /**
     * Sends the current messaging token under [adId], the advertising id the caller has just
     * stored. The token arrives on the main thread, where the LiveData call may be observed; it is
     * made once observed, and the observer goes once the answer is in.
     */
    fun registerFCMToken(adId: String) {
        FirebaseMessaging.getInstance().token.addOnSuccessListener { token ->
            val params = DeviceInfoParams()
            params.deviceId = adId
            params.firebaseToken = token
            val result = ApiFactory.obtainService(ApiService::class.java).openApp(params)
            result.observeForever(object : Observer<ApiResponse<OpenAppResult>> {
                override fun onChanged(response: ApiResponse<OpenAppResult>?) {
                    result.removeObserver(this)
                    Timber.tag("fbtoken").d("fcm token registered: %s", response?.javaClass?.simpleName)
                }
            })
        }
    }
}
