/*
 * Broadcast receiver that runs one of two settable callbacks, each defaulting to a no-op,
 * depending on connectivity.
 */
package co.lanrozo.module.homepage.video.ui.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.blankj.utilcode.util.NetworkUtils

class NetReceiver : BroadcastReceiver() {
    private var onNetworkUnavailable: () -> Unit = {}
    private var onNetworkAvailable: () -> Unit = {}

    override fun onReceive(context: Context, intent: Intent) {
        // Connectivity is read when the broadcast arrives, not from the intent's extras.
        if (NetworkUtils.isConnected()) {
            onNetworkAvailable()
        } else {
            onNetworkUnavailable()
        }
    }

    fun setOnNetworkAvailable(callback: () -> Unit) {
        this.onNetworkAvailable = callback
    }

    fun setOnNetworkUnavailable(callback: () -> Unit) {
        this.onNetworkUnavailable = callback
    }
}
