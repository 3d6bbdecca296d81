package di

import hybrid.com.muslim.android.result.NativeInfo
import io.reactivex.Observable
import java.io.Serializable

/**
 * What the app tells its web pages about itself: the native info (device, app, user), the billing
 * SKUs, and the login changes as they happen.
 */
interface NativeInfo2 {
    val onLoginStatusChanged: Observable<Serializable>

    fun getNativeInfo(): NativeInfo

    fun getBillingSkuDetail(): String
}
