/*
 * Tracks connectivity by registering a receiver for CONNECTIVITY_ACTION and keeping the last seen
 * connected flag, type and subtype in singleton fields. register stores the Application,
 * subscribes the receiver and takes an initial reading. Each later broadcast re-reads the active
 * network. Only when something differs does it post a NetworkChanged event on the default
 * EventBus, carrying the type from NetworkUtils2.resolveNetType. isConnected returns the cached
 * flag, not a live query.
 */
package co.rendavo.android.util

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import chat.log.log
import co.rendavo.android.event.Global.NetworkChanged

object NetworkMonitor {

    /**
     * -1 means no reading has been taken yet; any network type other than -1 differs from it on
     * the first reading.
     */
    private var lastType: Int = -1
    private var lastSubtype: Int = -1
    private var lastConnected: Boolean = false

    private val receiver: BroadcastReceiver = NetworkChangeReceiver()

    private lateinit var application: Application

    /**
     * Must run before any broadcast arrives, because detectChange reads the lateinit application
     * and throws if it is unset.
     */
    fun register(application: Application) {
        this.application = application

        val intentFilter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        application.registerReceiver(receiver, intentFilter)

        // The result is discarded, so the first reading fills the cache without posting an event.
        detectChange()
    }

    fun isConnected(): Boolean = lastConnected

    /**
     * Updates the cached connection state, type and subtype; returns true if any of them changed.
     */
    private fun detectChange(): Boolean {
        val connectivityManager = application.getSystemService(
                Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        // With no active network only the connected flag is cleared; type and subtype are kept,
        // and a change is reported only if the flag was set.
        val info = connectivityManager.activeNetworkInfo
        if (info == null) {
            val wasConnected = lastConnected
            lastConnected = false
            return wasConnected
        }

        val currentType = info.type
        val currentSubtype = info.subtype
        val currentConnected = info.isConnected
        var changed = false

        // xor is true exactly when the stored and current flags differ, e.g. stored false and
        // current true.
        if (lastConnected xor currentConnected) {
            lastConnected = currentConnected
            changed = true
        }

        if (lastType != currentType) {
            lastType = currentType
            changed = true
        }

        if (lastSubtype != currentSubtype) {
            lastSubtype = currentSubtype
            changed = true
        }

        return changed
    }

    fun release() {

    }

    private class NetworkChangeReceiver : BroadcastReceiver() {

        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent == null || intent.action != ConnectivityManager.CONNECTIVITY_ACTION) {
                return
            }

            // Events are posted only on a real change; repeated broadcasts with the same state
            // post nothing.
            if (detectChange()) {
                val type = NetworkUtils2.resolveNetType(lastType, lastSubtype)
                postNetworkChanged(type)
                log("NETWORK changed type=${type.value}, isConnected=${isConnected()}")
            }
        }

    }

    private fun postNetworkChanged(type: NetType) {
        org.greenrobot.eventbus.EventBus.getDefault().post(NetworkChanged(type))
    }
}
