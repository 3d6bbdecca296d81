/*
 * Throwable that carries only a fixed no-network message.
 */
package co.rendavo.android.network

class NoNetworkThrowable : Throwable("No network")
