package co.lanrozo.module.upload

import logging.Logger

/**
 * Null messages are dropped silently; all three helpers share the same default tag.
 */
fun logInfo(message: String?, tag: String = "UploadTasK") {
    message?.let {
        Logger.tag(tag).info(message)
    }
}

fun logDebug(message: String?, tag: String = "UploadTasK") {
    message?.let {
        Logger.tag(tag).debug(message)
    }
}

fun logError(message: Throwable?, tag: String = "UploadTasK") {
    message?.let {
        Logger.tag(tag).e(message)
    }
}

/** The same three helpers, called as UploadLogger.x(...). */
object UploadLogger {
    fun logInfo(message: String?, tag: String = "UploadTasK") = co.lanrozo.module.upload.logInfo(message, tag)

    fun logDebug(message: String?, tag: String = "UploadTasK") = co.lanrozo.module.upload.logDebug(message, tag)

    fun logError(message: Throwable?, tag: String = "UploadTasK") = co.lanrozo.module.upload.logError(message, tag)
}
