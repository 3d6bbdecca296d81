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

/** A failure described in words rather than by a Throwable: logged at error level. */
fun logError(message: String?, tag: String = "UploadTasK") {
    message?.let {
        Logger.tag(tag).error(message)
    }
}

/** The receiver form, `"text".logDebug()`. */
@JvmName("logDebugOf")
fun String?.logDebug(tag: String = "UploadTasK") = logDebug(this, tag)

/** The same three helpers, called as UploadLogger.x(...). */
object UploadLogger {
    fun logInfo(message: String?, tag: String = "UploadTasK") = co.lanrozo.module.upload.logInfo(message, tag)

    fun logDebug(message: String?, tag: String = "UploadTasK") = co.lanrozo.module.upload.logDebug(message, tag)

    fun logError(message: Throwable?, tag: String = "UploadTasK") = co.lanrozo.module.upload.logError(message, tag)

    fun logError(message: String?, tag: String = "UploadTasK") = co.lanrozo.module.upload.logError(message, tag)
}
