package lorrevik.com.muslim.android.utils

import logging.Logger

/** A logger tagged with the simple name of the calling class, as the podcast module logs. */
fun Any.logger(): Logger.LogBuilder = Logger.tag(this::class.java.simpleName)

/** Logs at info level under the caller's class name; the message is built only when called. */
inline fun Any.logi(message: () -> String) = logger().info(message())
