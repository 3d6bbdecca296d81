package connectivity

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import androidx.lifecycle.LiveData
import lorrevik.com.muslim.android.utils.connectivity.NetworkState

/**
 * [NetworkConnectivity] read from the ConnectivityManager. The state LiveData listens for
 * network changes only while it has active observers.
 */
open class NetworkConnectivityImpl(context: Context) : NetworkConnectivity {

    private val connectivityManager =
        context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    override val isConnected: Boolean
        @Suppress("DEPRECATION")
        get() = connectivityManager.activeNetworkInfo?.isConnected == true

    private val state = object : LiveData<NetworkState>() {
        private val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) = postValue(current())
            override fun onLost(network: Network) = postValue(current())
        }

        override fun onActive() {
            value = current()
            connectivityManager.registerDefaultNetworkCallback(callback)
        }

        override fun onInactive() {
            connectivityManager.unregisterNetworkCallback(callback)
        }
    }

    private fun current() = if (isConnected) NetworkState.CONNECTED else NetworkState.DISCONNECTED

    override fun networkState(): LiveData<NetworkState> = state
}
