package com.oracle.commonsdk.sdk.mvvm.data.vo

/**
 * A value being loaded, with its [status]. While RUNNING, [data] may hold what was known before
 * (for example the local copy); on FAILED, [message] says why.
 */
data class Resource<out T>(val status: Status, val data: T?, val message: String?) {
    companion object {
        @JvmStatic
        fun <T> success(data: T?): Resource<T> = Resource(Status.SUCCESS, data, null)

        @JvmStatic
        fun <T> error(msg: String?, data: T?): Resource<T> = Resource(Status.FAILED, data, msg)

        @JvmStatic
        fun <T> loading(data: T?): Resource<T> = Resource(Status.RUNNING, data, null)
    }
}
