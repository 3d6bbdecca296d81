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
