package connectivity

import androidx.lifecycle.LiveData
import lorrevik.com.muslim.android.utils.connectivity.NetworkState

/** Whether the device is online now, and the connection state as it changes. */
interface NetworkConnectivity {
    val isConnected: Boolean

    fun networkState(): LiveData<NetworkState>
}
