package com.oracle.commonsdk.sdk.mvvm.data.api

/**
 * A response of the app's server as the LiveData services deliver it: the server's code and
 * message and the payload. The JSON converter parses the body into this class and, for an ok code,
 * hands on [success]'s result ([ApiSuccessResponse], or [ApiEmptyResponse] without data); a failed
 * call arrives as an [ApiErrorResponse] (see [error]).
 */
open class ApiResponse<T>(
    val code: String?,
    val msg: String?,
    val data: T?
) {
    companion object {
        @JvmStatic
        fun <T> success(code: String?, msg: String?, data: T?): ApiResponse<T> =
            if (data == null) ApiEmptyResponse(code, msg) else ApiSuccessResponse(code, msg, data)

        /** A call that failed before or after reaching the server; the message is the error's. */
        @JvmStatic
        fun <T> error(error: Throwable): ApiResponse<T> =
            ApiErrorResponse(null, error.message ?: error.javaClass.simpleName)
    }
}

/** An ok answer with a payload. */
class ApiSuccessResponse<T>(code: String?, msg: String?, data: T?) : ApiResponse<T>(code, msg, data)

/** An ok answer without a payload. */
class ApiEmptyResponse<T>(code: String?, msg: String?) : ApiResponse<T>(code, msg, null)

/** A failed call: [msg] says why, [code] is the server's code when the server answered. */
class ApiErrorResponse<T>(code: String?, msg: String?) : ApiResponse<T>(code, msg, null)
