package co.rendavo.android.util

import android.content.Context
import android.content.pm.PackageManager
import co.rendavo.android.analytics.GA
import co.rendavo.android.network.model.response.CardItemData

/**
 * The click-time checks of the views: "log in first" (the login page, opened as [JsonUtils.startLogin]
 * does), the network state, whether an app is installed, and a card's status for analytics.
 */
object ClickUtils {

    @JvmStatic fun checkLogin(context: Context?, kickOut: Boolean, label: GA.Label?) = JsonUtils.startLogin(context, kickOut, label)
    @JvmStatic fun startLogin(context: Context?, kickOut: Boolean, label: GA.Label?) = JsonUtils.startLogin(context, kickOut, label)
    @JvmStatic fun showLogin(context: Context?, kickOut: Boolean, label: GA.Label?) = JsonUtils.startLogin(context, kickOut, label)
    @JvmStatic fun requireLogin(context: Context?, kickOut: Boolean, label: GA.Label?) = JsonUtils.startLogin(context, kickOut, label)
    @JvmStatic fun handleLoginClick(context: Context?, kickOut: Boolean, label: GA.Label?) = JsonUtils.startLogin(context, kickOut, label)

    /** The login page for a user whose account (null when there is none) must log in again. */
    @JvmStatic fun trackClick(context: Context?, account: Any?, label: GA.Label?) = JsonUtils.startLogin(context, account != null, label)

    @JvmStatic fun getContext(): Context = JsonUtils.getContext()

    @JvmStatic fun isNetworkAvailable(): Boolean = JsonUtils.isNetworkAvailable()
    @JvmStatic fun isNetworkConnected(): Boolean = JsonUtils.isNetworkAvailable()
    @JvmStatic fun isConnected(): Boolean = JsonUtils.isNetworkAvailable()

    @JvmStatic fun statusOf(card: CardItemData?): String = JsonUtils.getStatus(card)

    @JvmStatic
    fun isAppInstalled(context: Context?, packageName: String?): Boolean {
        if (context == null || packageName.isNullOrEmpty()) return false
        return try {
            context.packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }
}
