/*
 * Two connectivity states, each carrying whether the network counts as connected.
 */
package lorrevik.com.muslim.android.utils.connectivity

enum class NetworkState(val isConnected: Boolean) {
    CONNECTED(true),
    DISCONNECTED(false)
}
