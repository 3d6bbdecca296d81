/*
 * Writes live-stream log lines under one fixed tag, prefixing each with a LiveStreamLogMsg step;
 * failures go out at error level.
 */
package co.lanrozo.module.live.stream.data.log

import logging.Logger

object LiveStreamLogHelper {

    private const val TAG = "LiveStreamLog"

    fun logData(logMsg: LiveStreamLogMsg, s: String? = "") {
        Logger.tag(TAG).info("%s: %s", logMsg, s)
    }

    fun logSuccess(logMsg: LiveStreamLogMsg, s: String? = "") {
        // Yields for example "IM_LOGIN_Success: ..."; logError mirrors it with the _Failed suffix.
        Logger.tag(TAG).info("%s_Success: %s", logMsg.value, s)
    }

    fun logError(logMsg: LiveStreamLogMsg, s: String? = "") {
        Logger.tag(TAG).error("%s_Failed: %s", logMsg.value, s)
    }
}
