package extensions

import logging.Logger

/** Logs this text at debug level. */
fun String.logd() {
    Logger.d(this)
}

/** Logs this throwable at error level. */
fun Throwable.log() {
    Logger.e(this)
}

/** The text shown to the user for a failure: its message, else its class name. */
fun toMessage(throwable: Throwable): String = throwable.message ?: throwable.javaClass.simpleName

/** Same as [toMessage], called on the failure. */
fun Throwable.fromThrowable(): String = toMessage(this)
