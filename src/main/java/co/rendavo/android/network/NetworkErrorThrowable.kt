/*
 * Throwable that carries only a fixed network error message.
 */
package co.rendavo.android.network

class NetworkErrorThrowable : Throwable("Network error")
